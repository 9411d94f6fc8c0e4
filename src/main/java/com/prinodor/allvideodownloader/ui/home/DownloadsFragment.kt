/*
 * Lists downloaded videos and lets the user play one or open an options sheet for it. A view model
 * owned by this fragment supplies the list and per-row change events through LiveData. The adapter
 * shows the rows and calls back into playVideo or showOptions, and the options sheet calls back
 * into onOptionSelected. Loading starts only after both observers are attached.
 */
package com.prinodor.allvideodownloader.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.zendavia.jedy_core_sdk.providers.ads.requests.AdConfig
import com.zendavia.jedy_core_sdk.providers.ads.requests.BannerRequest
import com.zendavia.jedy_core_sdk.providers.ads.requests.JedyAdSize
import com.zendavia.jedy_core_sdk.providers.ads.requests.JedyBanner
import com.prinodor.allvideodownloader.databinding.FragmentDownloadsBinding
import com.prinodor.allvideodownloader.models.VideoEntity
import com.prinodor.allvideodownloader.ui.downloads.DownloadsAdapter
import com.prinodor.allvideodownloader.ui.downloads.DownloadsViewModel
import com.prinodor.allvideodownloader.ui.downloads.OptionSheetFragment
import java.io.File

class DownloadsFragment : Fragment(), DownloadsAdapter.Events,
    OptionSheetFragment.OnOptionClickListener {
    /**
     * Scoped to this fragment, so the data survives configuration changes but not removal of the
     * fragment.
     */
    private val viewModel: DownloadsViewModel by viewModels()
    private var binding: FragmentDownloadsBinding? = null
    /**
     * Created with the fragment rather than the view, so the same adapter is attached to each new
     * recycler view after the view is recreated.
     */
    private val adapter = DownloadsAdapter(this)

    override fun playVideo(entity: VideoEntity) {
        val videoPlayIntent = Intent(Intent.ACTION_VIEW)
        val videoFile = File(entity.fileLocation)
        // Turns the stored path into a content URI under the app's file provider authority;
        // FileProvider throws IllegalArgumentException if the file is outside its configured
        // paths.
        val videoURI = FileProvider.getUriForFile(
            requireContext(),
            "com.prinodor.allvideodownloader.fileprovider",
            videoFile
        )
        videoPlayIntent.setDataAndType(videoURI, "video/*")
        // Without this grant the receiving player app could not read the content URI.
        videoPlayIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Throws ActivityNotFoundException if no installed app handles viewing video.
        startActivity(videoPlayIntent)
    }

    // The sheet's preview and its first option play the download.
    override fun onOptionSelected(entity: VideoEntity) {
        playVideo(entity)
    }

    override fun showOptions(video: VideoEntity) {
        val optionSheetFragment = OptionSheetFragment()
        val bundle = Bundle()
        // The entity travels in the sheet's arguments under the key "video".
        bundle.putParcelable("video", video)
        optionSheetFragment.arguments = bundle
        // Gives the sheet a reference back to this fragment as its option listener.
        optionSheetFragment.downloadsFragment = this
        optionSheetFragment.show(parentFragmentManager, optionSheetFragment.tag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDownloadsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.let { binding ->
            binding.recyclerView.adapter = adapter

            // The banner goes inside the empty layout, so it shows only while that layout is
            // visible, that is, while there are no videos.
            ZendaViaSDK.loadBanner(
                viewLifecycleOwner,
                BannerRequest(
                    binding.emptyLayout,
                    AdConfig(JedyBanner(JedyAdSize.SMALL))
                )
            )

            viewModel.videosData.observe(viewLifecycleOwner) {
                // Null or empty data reveals the empty layout; any other list hides it and goes to
                // the adapter.
                if (it.isNullOrEmpty()) {
                    binding.emptyLayout.visibility = View.VISIBLE
                    adapter.submitList(emptyList())
                } else {
                    binding.emptyLayout.visibility = View.GONE
                    adapter.submitList(it)
                }
            }

            // Each event carries one adapter position, so only that row rebinds instead of the
            // whole list.
            viewModel.changeEvents.observe(viewLifecycleOwner) { position ->
                adapter.notifyItemChanged(position)
            }

            viewModel.loadVideos()
        }
    }

}
