// Stand-in for Firebase's app object (com.google.firebase), which no registry serves here. It only
// keeps the application context that the other Firebase stand-ins read, as FirebaseInitProvider
// hands it in at start.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @Volatile
        private var instance: FirebaseApp? = null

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
