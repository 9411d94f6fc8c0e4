/*
 * Adds one step before App's start: it attaches Firebase's init provider to this application, and
 * attachInfo then runs the provider's onCreate as the system would.
 */
package com.prinodor.allvideodownloader

import android.content.pm.ProviderInfo
import com.google.firebase.provider.FirebaseInitProvider

/**
 * Robolectric runs this in place of the manifest's App (it looks for "Test" + the application's
 * name). On a device the manifest's content providers start before Application.onCreate, and App's
 * start needs the one that starts Firebase; Robolectric starts none, so this starts it the same way
 * and then runs App's own start.
 */
class TestApp : App() {

    override fun onCreate() {
        FirebaseInitProvider().attachInfo(this, ProviderInfo().apply {
            authority = "com.prinodor.allvideodownloader.firebaseinitprovider"
        })
        // This runs last, so App's start finds Firebase already set up.
        super.onCreate()
    }
}
