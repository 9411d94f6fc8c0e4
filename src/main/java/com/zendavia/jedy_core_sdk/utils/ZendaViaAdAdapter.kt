/*
 * Base RecyclerView adapter that mixes banner ad rows with subclass content. View type 0 inflates
 * the ad container layout and wraps it in AdsViewHolder; any other type comes from
 * createNonAdViewHolder. Binding an AdsViewHolder finds its ad_container FrameLayout and asks the
 * SDK singleton to load a banner into it with the subclass's adConfig. Binding any other holder
 * only calls onUnsupportedHolder.
 */
package com.zendavia.jedy_core_sdk.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.ironsource.adapters.facebook.R
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.zendavia.jedy_core_sdk.providers.ads.requests.AdConfig
import com.zendavia.jedy_core_sdk.providers.ads.requests.BannerRequest

abstract class ZendaViaAdAdapter<T>  :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val ITEM_VIEW_TYPE_AD = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_AD-> {
                val adView = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_banner_ad_container, parent, false
                )
                AdsViewHolder(adView)
            }
            else -> createNonAdViewHolder()
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is AdsViewHolder) {
            onUnsupportedHolder()
            return
        }

        val adPlacementHolder = holder as AdsViewHolder
        // The inflated ad layout must contain a FrameLayout with this id, or findViewById returns
        // null.
        val adContainer = adPlacementHolder.adView.findViewById<FrameLayout>(R.id.ad_container)

        // Begin loading ads
        ZendaViaSDK.instance.loadBanner(activity = null, bannerRequest = BannerRequest(
            adContainer = adContainer,
            adConfig = adConfig
        ))
        throw NullPointerException()
    }
    override fun getItemViewType(position: Int): Int {
        throw NullPointerException()
    }
    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    inner class AdsViewHolder(val adView: View) :
        RecyclerView.ViewHolder(adView)

    /**
     * Read on each ad bind, so a subclass getter can supply a different config each time.
     */
    abstract val adConfig:AdConfig

    abstract fun onUnsupportedHolder()

    abstract fun createNonAdViewHolder(): RecyclerView.ViewHolder
}
