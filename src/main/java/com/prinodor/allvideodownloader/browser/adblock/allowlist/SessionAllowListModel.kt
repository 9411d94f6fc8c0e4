package com.prinodor.allvideodownloader.browser.adblock.allowlist

import com.core.Logger
import com.prinodor.allvideodownloader.browser.database.allowlist.AdBlockAllowListRepository
import io.reactivex.Scheduler

/**
 * Allow list held for the session over the allow-list database.
 */
class SessionAllowListModel(
    private val adBlockAllowListRepository: AdBlockAllowListRepository,
    private val ioScheduler: Scheduler,
    @JvmField val logger: Logger
) : AllowListModel
