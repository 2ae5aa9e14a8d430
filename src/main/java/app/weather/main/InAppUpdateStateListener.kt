/*
 * Reacts to in-app update install state changes, acting only when the status becomes DOWNLOADED
 * and ignoring every other status. It shows a long toast giving the wait in seconds, then waits
 * that same interval in the activity's lifecycle scope before asking the update manager to finish
 * installing.
 */
package app.weather.main

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.brinefen.mobile.weather.R
import com.brinefen.weather.ui.main.InAppUpdateActivity
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.time.DurationUnit

class InAppUpdateStateListener(val activity: InAppUpdateActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        when {
            state.installStatus() == InstallStatus.DOWNLOADED -> {
                // The update is downloaded: tell the user, then install it after a delay.
                Timber.tag("InAppUpdateActivity").i("[InAppUpdateActivity] App download successful, installing update")

                Toast.makeText(
                    activity, activity.getString(R.string.update_download_success, InAppUpdateActivity.APP_UPDATE_CHECK_INTERVAL.toLong(DurationUnit.SECONDS).toString()), Toast.LENGTH_LONG
                ).show()

                // Launched in lifecycleScope, so the pending install is cancelled if the activity
                // is destroyed first; with a null appUpdateManager nothing is completed.
                activity.lifecycleScope.launch {
                    // Wait before completing the update
                    delay(InAppUpdateActivity.APP_UPDATE_CHECK_INTERVAL)

                    // Complete the update
                    activity.appUpdateManager?.completeUpdate()
                }
            }
        }
    }
}
