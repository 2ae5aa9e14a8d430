/*
 * Base activity that wires in-app updates from Google Play. checkAppUpdate creates the
 * AppUpdateManager and stores it. It then requests update info and hands the result to
 * AppUpdateCheckAction. onResume and onDestroy act on that stored manager, so they do nothing
 * until a check has run. The result launchers and the install listener are fields, so they are set
 * up while the activity is constructed.
 */
package com.brinefen.weather.ui.main

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import timber.log.Timber
import app.weather.main.ActivityHolder
import app.weather.main.AppUpdateCallbacks
import app.weather.main.AppUpdateCheckAction
import app.weather.main.InAppUpdateResultListener
import app.weather.main.InAppUpdateStateListener
import app.weather.main.UpdateSuccessListener
import app.weather.main.UpdateSuccessLogger
import kotlin.time.Duration.Companion.seconds

abstract class InAppUpdateActivity : ComponentActivity() {
    /**
     * Stays null until checkAppUpdate runs, and the private setter means only that method replaces
     * it.
     */
    var appUpdateManager: AppUpdateManager? = null
        private set

    companion object {
        const val DEFAULT_UPDATE_TYPE = AppUpdateType.FLEXIBLE

        val APP_UPDATE_CHECK_INTERVAL = 5.seconds
    }

    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager?.unregisterListener(installStateListener)
    }

    /**
     * Declared final, so subclasses cannot change it; each resume asks the manager from the latest
     * check for update info again.
     */
    final override fun onResume() {
        super.onResume()

        appUpdateManager
            ?.appUpdateInfo
            ?.addOnSuccessListener(UpdateSuccessListener(UpdateSuccessLogger()))
    }

    /**
     * Each call creates a fresh manager and overwrites the stored one. Only FLEXIBLE registers the
     * install-state listener; for IMMEDIATE only the info request is made.
     */
    fun checkAppUpdate(type: Int = DEFAULT_UPDATE_TYPE) {
        val timber = Timber.tag("InAppUpdateActivity")
        timber.d("[checkAppUpdate] Trying to initiate App Update with type: $type")

        val updateManager = AppUpdateManagerFactory.create(this)
            .also { appUpdateManager = it }

        if (type == AppUpdateType.FLEXIBLE) updateManager.registerListener(installStateListener)

        updateManager.appUpdateInfo?.addOnSuccessListener(AppUpdateCheckAction(type, this)::invoke)
    }

    /**
     * One instance per activity, so the object registered in checkAppUpdate is the same one
     * removed in onDestroy.
     */
    private val installStateListener = InAppUpdateStateListener(this)

    /**
     * registerForActivityResult must run before the activity is STARTED; initializing these as
     * properties meets that.
     */
    val updateLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            InAppUpdateResultListener(this),
        )

    val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), AppUpdateCallbacks())

    val lifecycleObserver = ActivityHolder(this)
}
