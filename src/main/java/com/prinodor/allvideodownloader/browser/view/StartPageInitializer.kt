package com.prinodor.allvideodownloader.browser.view

import com.prinodor.allvideodownloader.browser.html.homepage.HomePageFactory
import io.reactivex.Scheduler

/**
 * Loads the page built by HomePageFactory into a tab.
 */
class StartPageInitializer(
    private val homePageFactory: HomePageFactory,
    private val diskScheduler: Scheduler,
    private val foregroundScheduler: Scheduler
)
