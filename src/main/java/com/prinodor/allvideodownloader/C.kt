package com.prinodor.allvideodownloader

/**
 * Singleton with no state, holding only an empty nested class, prefs.
 */
object C {

    class prefs

}
