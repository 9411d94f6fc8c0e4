/*
 * Sets up the browser page of the home screen. It inflates the view binding and holds it for the
 * view's lifetime, then loads a banner. It wires the bookmark button, the search field, two site
 * buttons, the menu button and the navigation drawer. The fragment itself handles item selection
 * in the drawer.
 */
package com.prinodor.allvideodownloader.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.zendavia.jedy_core_sdk.providers.ads.requests.AdConfig
import com.zendavia.jedy_core_sdk.providers.ads.requests.BannerRequest
import com.zendavia.jedy_core_sdk.providers.ads.requests.JedyNative
import com.prinodor.allvideodownloader.browser.core.bookmarks.BookmarkClickListener
import com.prinodor.allvideodownloader.databinding.FragmentBrowserBinding

class BrowserFragment : Fragment(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Cleared in onDestroyView so the fragment holds no views after the view is gone; the !! in
     * onViewCreated relies on onCreateView having set it first.
     */
    private var binding: FragmentBrowserBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBrowserBinding.inflate(inflater, container, false)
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
            ZendaViaSDK.loadBanner(
                viewLifecycleOwner,
                BannerRequest(binding.bannerContainer, AdConfig(JedyNative()))
            )

            binding.bookmarkButton.setOnClickListener(BookmarkClickListener(2, binding, this))
            // Editor actions on the search field, such as the keyboard's submit key, go to a
            // listener that gets the current binding.
            binding.searchInput.setOnEditorActionListener(SearchEditorListener(binding))
            // Both site buttons use the same listener class and differ only by index, 0 or 1.
            binding.siteButton1.setOnClickListener(SearchLinkClickListener(this, 0))
            binding.siteButton2.setOnClickListener(SearchLinkClickListener(this, 1))
            binding.menuButton.setOnClickListener(DrawerOpenClickListener(binding))
            binding.navigationView.setNavigationItemSelectedListener(this@BrowserFragment)
        }
    }

    /**
     * Returning false for every item means the drawer never marks a tapped item as selected, and
     * nothing else happens here.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return false
    }
}
