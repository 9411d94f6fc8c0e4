/*
 * Forwards suggestion clicks to the adapter's optional onSuggestionClick callback, passing the
 * WebPage kept in the view's tag.
 */
package com.prinodor.allvideodownloader.browser.search

import android.view.View
import com.prinodor.allvideodownloader.browser.database.WebPage

class SuggestionClickListener(val adapter: SuggestionsAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onSuggestionClick?.invoke(v.tag as WebPage)
    }
}
