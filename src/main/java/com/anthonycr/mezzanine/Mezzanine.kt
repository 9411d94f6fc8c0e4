/*
 * Maps a requested class, by its canonical name, to a fixed implementation, so callers get a ready
 * instance of one of six supported types.
 */
package com.anthonycr.mezzanine

fun <T : Any> createInstance(c: Class<T>): T {
  // A name not listed, or a class without a canonical name, falls to else and throws
  // IllegalStateException.
  return when (c.canonicalName) {
  "com.prinodor.allvideodownloader.browser.js.TextReflow" -> c.cast(_Mezzanine_TextReflow())
  "com.prinodor.allvideodownloader.browser.js.InvertPage" -> c.cast(_Mezzanine_InvertPage())
  "com.prinodor.allvideodownloader.browser.html.bookmark.BookmarkPageReader" -> c.cast(_Mezzanine_BookmarkPageReader())
  "com.prinodor.allvideodownloader.browser.html.homepage.HomePageReader" -> c.cast(_Mezzanine_HomePageReader())
  "com.prinodor.allvideodownloader.browser.html.ListPageReader" -> c.cast(_Mezzanine_ListPageReader())
  "com.prinodor.allvideodownloader.browser.js.ThemeColor" -> c.cast(_Mezzanine_ThemeColor())
  else -> throw IllegalStateException("Unsupported type $c")
  }
}
