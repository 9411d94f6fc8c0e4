/*
 * Bottom sheet that shows one downloaded video's thumbnail and name and wires its option rows to
 * click handlers. The video arrives as a Parcelable argument under "video", which must be set
 * before the sheet is shown. The view binding exists only between onCreateView and onDestroyView,
 * and the host downloadsFragment reference is cleared on detach.
 */
package com.prinodor.allvideodownloader.ui.downloads

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prinodor.allvideodownloader.R
import com.prinodor.allvideodownloader.databinding.BottomSheetOptionsBinding
import com.prinodor.allvideodownloader.models.VideoEntity
import com.prinodor.allvideodownloader.ui.home.DownloadsFragment
import java.io.File

class OptionSheetFragment : BottomSheetDialogFragment() {
    /**
     * Non-null only while the view exists; cleared in onDestroyView so the sheet holds no
     * destroyed views.
     */
    private var binding: BottomSheetOptionsBinding? = null
    @JvmField
    var downloadsFragment: DownloadsFragment? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_options, container, false)
        binding = BottomSheetOptionsBinding.bind(view)
        return view
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun onDetach() {
        super.onDetach()
        downloadsFragment = null
    }
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Throws if no arguments or no "video" entry were supplied.
        val video = requireArguments().getParcelable<VideoEntity>("video")!!


        // Glide decodes a bitmap from the local file to use as the thumbnail.
        Glide.with(requireContext()).asBitmap().load(Uri.fromFile(File(video.fileLocation)))
            .into(binding.imageView)
        binding.fileNameTV.text = video.name



        // Each row gets the same video and a distinct code, 0 to 4, which is the only thing
        // telling the handlers apart.
        binding.imageView.setOnClickListener(OptionItemClickListener(this, video, 0))
        binding.copyTv.setOnClickListener(OptionItemClickListener(this, video, 1))
        binding.renameTv.setOnClickListener(OptionItemClickListener(this, video, 2))
        binding.playTv.setOnClickListener(OptionItemClickListener(this, video, 3))
        binding.videoPlayerTv.setOnClickListener(OptionItemClickListener(this, video, 4))

    }

    companion object

    interface OnOptionClickListener {
        fun onOptionSelected(entity: VideoEntity)
    }
}
