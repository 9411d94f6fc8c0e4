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

/** The web client holds these scripts but runs none of them, so they carry no script. */
class _Mezzanine_TextReflow : TextReflow {
    override fun provideJs() = ""
}

class _Mezzanine_InvertPage : InvertPage {
    override fun provideJs() = ""
}

class _Mezzanine_ThemeColor : ThemeColor {
    override fun provideJs() = ""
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
