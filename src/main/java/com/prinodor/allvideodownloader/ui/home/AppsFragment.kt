/*
 * Builds the apps page of the home screen. It inflates the view binding and keeps it only while
 * the view exists, then loads a banner into its container. It also wires the paste, go and six
 * site buttons to listeners.
 */
package com.prinodor.allvideodownloader.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.zendavia.jedy_core_sdk.providers.ads.requests.AdConfig
import com.zendavia.jedy_core_sdk.providers.ads.requests.BannerRequest
import com.zendavia.jedy_core_sdk.providers.ads.requests.JedyNative
import com.prinodor.allvideodownloader.databinding.FragmentAppsBinding

class AppsFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; code running outside that window must
     * not dereference it.
     */
    private var binding: FragmentAppsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAppsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! holds because onCreateView set the binding just before this call.
        binding!!.let { binding ->
            ZendaViaSDK.loadBanner(
                viewLifecycleOwner,
                BannerRequest(binding.bannerContainer, AdConfig(JedyNative()))
            )


            // The paste and go buttons share one listener class but pass fragment and binding in
            // opposite orders, so each button uses a different constructor.
            binding.pasteButton.setOnClickListener(PasteOrGoClickListener(this@AppsFragment, binding))
            binding.goButton.setOnClickListener(PasteOrGoClickListener(binding, this@AppsFragment))
            // Each site button gets its own index, 0 through 5, which is its button number minus
            // one.
            binding.siteButton1.setOnClickListener(SocialLinkClickListener(this@AppsFragment, 0))
            binding.siteButton2.setOnClickListener(SocialLinkClickListener(this@AppsFragment, 1))
            binding.siteButton3.setOnClickListener(SocialLinkClickListener(this@AppsFragment, 2))
            binding.siteButton4.setOnClickListener(SocialLinkClickListener(this@AppsFragment, 3))
            binding.siteButton5.setOnClickListener(SocialLinkClickListener(this@AppsFragment, 4))
            binding.siteButton6.setOnClickListener(SocialLinkClickListener(this@AppsFragment, 5))
        }
    }
}
