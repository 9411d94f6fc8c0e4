/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.prinodor.allvideodownloader.browser.database.bookmark;

public final class BookmarkExporter {
}
