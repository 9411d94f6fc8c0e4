package com.anthonycr.mezzanine

import com.prinodor.allvideodownloader.browser.html.ListPageReader
import com.prinodor.allvideodownloader.browser.html.bookmark.BookmarkPageReader
import com.prinodor.allvideodownloader.browser.html.homepage.HomePageReader
import com.prinodor.allvideodownloader.browser.js.InvertPage
import com.prinodor.allvideodownloader.browser.js.TextReflow
import com.prinodor.allvideodownloader.browser.js.ThemeColor

/** The empty page that the page factories fill. */
private const val PAGE_TEMPLATE =
    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title></title></head><body></body></html>"

class _Mezzanine_TextReflow : TextReflow {
    override fun provideJs() = "(function() { document.body.style.width = window.innerWidth + 'px'; })()"
}

class _Mezzanine_InvertPage : InvertPage {
    override fun provideJs() = "(function() { var style = document.createElement('style');" +
        " style.innerHTML = 'html, img, video { filter: invert(100%); }';" +
        " document.head.appendChild(style); })()"
}

class _Mezzanine_ThemeColor : ThemeColor {
    override fun provideJs() =
        "(function() { var meta = document.querySelector('meta[name=\"theme-color\"]');" +
            " return meta ? meta.content : ''; })()"
}

class _Mezzanine_BookmarkPageReader : BookmarkPageReader {
    override fun provideHtml() = PAGE_TEMPLATE
}

class _Mezzanine_HomePageReader : HomePageReader {
    override fun provideHtml() = PAGE_TEMPLATE
}

class _Mezzanine_ListPageReader : ListPageReader {
    override fun provideHtml() = PAGE_TEMPLATE
}
