/*
 * Shows offer features as rows inflated from a layout id chosen by the caller. ListAdapter diffs
 * each submitted list on a background thread using the equality callback below. onBindViewHolder
 * then fills each row with an icon, a title, exactly one of two badges and an alternating divider.
 */
package com.zendavia.jedy_core_sdk.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zendavia.jedy_core_sdk.R
import com.zendavia.jedy_core_sdk.data.models.OfferFeature

class OfferFeaturesAdapter(private val layoutId: Int) : ListAdapter<OfferFeature, OfferFeaturesAdapter.FeatureViewHolder>(object : DiffUtil.ItemCallback<OfferFeature>() {
    /**
     * Identity is plain equality, so an edited feature is seen as one item removed and another
     * inserted rather than as a changed row.
     */
    override fun areItemsTheSame(oldItem: OfferFeature, newItem: OfferFeature): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: OfferFeature, newItem: OfferFeature): Boolean = oldItem == newItem
}) {
    inner class FeatureViewHolder(itemView: View) : BaseViewHolder<OfferFeature>(itemView)

    override fun onBindViewHolder(viewHolder: FeatureViewHolder, position: Int) {
        val item = getItem(position)
        viewHolder.view.apply {
            // The ?. lets layouts without an icon view still bind; the title and both badge
            // lookups are unguarded, so those ids must exist in the layout.
            findViewById<ImageView>(R.id.rv_item_ivIcon)?.setImageResource(item.icon)
            findViewById<TextView>(R.id.rv_item_tvTitle).text = item.title
            // A recycled row may hold the other badge, so it is hidden again.
            if(item.premiumOnly) {
                findViewById<View>(R.id.rv_item_tvPremium).visibility = View.VISIBLE
                findViewById<View>(R.id.rv_item_tvPro).visibility = View.GONE
            } else {
                findViewById<View>(R.id.rv_item_tvPro).visibility = View.VISIBLE
                findViewById<View>(R.id.rv_item_tvPremium).visibility = View.GONE
            }
            // Divider shows only on odd positions: row 0 has none, row 1 has one, row 2 has none.
            findViewById<View>(R.id.rv_item_divider)?.visibility = if (viewHolder.adapterPosition % 2 == 0) View.GONE else View.VISIBLE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // applies the row layout's own layout params.
        val view = inflater.inflate(layoutId, parent, false)
        return FeatureViewHolder(view)
    }
}
