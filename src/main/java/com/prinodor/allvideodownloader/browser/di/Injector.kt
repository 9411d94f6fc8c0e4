/*
 * Reaches the graph held by App from any context. The cast throws ClassCastException if the
 * application is not App.
 */
package com.prinodor.allvideodownloader.browser.di

import android.content.Context
import com.prinodor.allvideodownloader.App

/**
 * Finds the app's dependency graph from any context.
 */
object Injector {

    @JvmStatic
    fun getInjector(context: Context): AppComponent = (context.applicationContext as App).appComponent
}
