// Stand-in for Firebase's app object (com.google.firebase): the served one runs only with a Firebase
// project's configuration (app id, API key), which this app doesn't have, and Remote Config, which
// shares it, is not served. It only keeps the application context that the other Firebase
// stand-ins read, as FirebaseInitProvider hands it in at start.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @Volatile
        private var instance: FirebaseApp? = null

        /**
         * Always returns an app here; the real initializeApp returns null when the app has no
         * Firebase options resource.
         */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            instance ?: FirebaseApp(context.applicationContext ?: context).also { instance = it }

        /**
         * Android creates FirebaseInitProvider before Application.onCreate; on a host that creates
         * no providers (Robolectric), the running application is taken instead.
         */
        @JvmStatic
        fun getInstance(): FirebaseApp = instance ?: initializeApp(currentApplication())

        private fun currentApplication(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}
