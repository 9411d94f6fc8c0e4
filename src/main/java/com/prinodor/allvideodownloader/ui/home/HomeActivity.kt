/*
 * Hosts the home screen: it inflates the layout, counts app opens in preferences through
 * UserManager, wires the bottom bar to the navigation controller, and on each start asks for
 * notification permission on newer Android versions. The open count and last open time are written
 * in onCreate, before the navigation setup.
 */
package com.prinodor.allvideodownloader.ui.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import app.browser.callbacks.NavigationItemListener
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.prinodor.allvideodownloader.R
import com.prinodor.allvideodownloader.browser.core.activity.ThemableBrowserActivity
import com.prinodor.allvideodownloader.databinding.ActivityHomeBinding
import com.prinodor.allvideodownloader.user.UserManager

class HomeActivity : ThemableBrowserActivity() {
    lateinit var binding: ActivityHomeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ZendaViaSDK.showInterstitial(this, false)

        // Count app opens (the stored counter is compared before the increment) and remember the open time
        val userManager = UserManager(applicationContext)
        // getValue ignores the property argument and reads by the delegate's fixed key, so the
        // index only selects which KProperty is passed.
        val openCounter = userManager.openCounter.getValue(UserManager.properties[0])
        userManager.openCounter.setValue(UserManager.properties[0], openCounter + 1)
        // Example: a stored 1000 is written as 1001 and then replaced by 999, while a stored 999
        // becomes 1000 and is not clamped.
        if (openCounter > 999) userManager.openCounter.setValue(UserManager.properties[0], 999)
        userManager.lastOpenTime.setValue(UserManager.properties[1], System.currentTimeMillis())

        val navController = Navigation.findNavController(this, R.id.homeNav)
        binding.bottomBar.onItemSelected = NavigationItemListener(navController, this)
        // Posting defers HomeStartRunnable until the bottom bar's message queue runs it, after
        // onCreate returns.
        binding.bottomBar.post(HomeStartRunnable(this))
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0
            )
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
