package com.prinodor.allvideodownloader.browser.adblock

import android.app.Application
import com.core.Logger
import com.prinodor.allvideodownloader.browser.adblock.source.HostsDataSourceProvider
import com.prinodor.allvideodownloader.browser.database.adblock.HostsRepository
import com.prinodor.allvideodownloader.browser.database.adblock.HostsRepositoryInfo
import io.reactivex.Scheduler

/**
 * Ad blocker that checks hosts against a bloom filter of the hosts list.
 */
class BloomFilterAdBlocker(
    private val logger: Logger,
    private val hostsDataSourceProvider: HostsDataSourceProvider,
    private val hostsRepository: HostsRepository,
    private val hostsRepositoryInfo: HostsRepositoryInfo,
    private val application: Application,
    private val databaseScheduler: Scheduler,
    private val mainScheduler: Scheduler
)
