package com.prinodor.allvideodownloader.browser.html.homepage

import android.app.Application
import com.prinodor.allvideodownloader.browser.search.SearchEngineProvider

/**
 * Builds the home page.
 */
class HomePageFactory(
    private val application: Application,
    private val searchEngineProvider: SearchEngineProvider,
    private val homePageReader: HomePageReader
)
