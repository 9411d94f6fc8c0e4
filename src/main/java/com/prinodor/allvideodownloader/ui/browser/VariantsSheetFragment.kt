/*
 * The host fills allVariants and calls refreshList. refreshList rebuilds variants, the list that
 * the grid's adapter wraps, and notifies the adapter. onCreate reads the title and takes the host
 * activity as listener. onCreateView builds the adapter, so before that refreshList only fills the
 * list.
 */
package com.prinodor.allvideodownloader.ui.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prinodor.allvideodownloader.databinding.BottomSheetDownloadsBinding
import com.prinodor.allvideodownloader.databinding.ItemVariantBinding
import com.prinodor.allvideodownloader.models.Variant

/**
 * The sheet of the videos found on a page. Its argument "name" is the page title, which names the
 * download; a tap on a variant goes through VariantItemClickListener.
 */
class VariantsSheetFragment : BottomSheetDialogFragment() {

    interface OnVariantClickListener {
        fun onVariantClick(url: String, title: String, shouldSubscribe: Boolean)
    }

    /**
     * Overwritten in onCreate from the arguments, so any value set earlier is lost. It is null
     * when there is no "name" argument.
     */
    @JvmField
    var title: String? = null

    /** What the grid lists: allVariants without repeats, highest quality first. */
    @JvmField
    val variants = ArrayList<Variant>()

    /** Every variant found on the page. */
    val allVariants = ArrayList<Variant>()

    var autoShow = true

    @JvmField
    var onVariantClickListener: OnVariantClickListener? = null

    private var adapter: ArrayAdapter<Variant>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString("name")
        // Null when the host activity does not implement the interface.
        onVariantClickListener = activity as? OnVariantClickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetDownloadsBinding.inflate(inflater, container, false)
        binding.titleText.text = title
        // Resource 0 is never used, because getView builds every row itself. The adapter holds the
        // variants list directly, so refilling that list shows up after notifyDataSetChanged.
        adapter = object : ArrayAdapter<Variant>(inflater.context, 0, variants) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // Recycled rows are reused as TextViews, so the item layout's root must be a
                // TextView.
                val view = convertView as TextView? ?: ItemVariantBinding.inflate(inflater, parent, false).root
                // label is destructured, so its type must provide component1 and component2.
                val (quality, size) = getItem(position)!!.label
                view.text = "$quality  $size"
                return view
            }
        }
        binding.downloadsGrid.adapter = adapter
        binding.downloadsGrid.onItemClickListener = VariantItemClickListener(this)
        return binding.root
    }

    fun refreshList() {
        variants.clear()
        // distinct relies on Variant.equals and sorted on Variant's compareTo, so those two decide
        // what the grid shows and in what order.
        variants.addAll(allVariants.distinct().sorted())
        adapter?.notifyDataSetChanged()
    }
}
