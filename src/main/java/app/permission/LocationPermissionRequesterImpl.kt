/*
 * Asks for fine and coarse location through a shared PermissionRequester and suspends until
 * PermissionResultCallback resumes the stored continuation. If the request is denied and the
 * activity is still alive, it suspends again on a dialog whose positive button can open the app's
 * settings page. It returns true only when the permission request itself is granted; every other
 * path returns false. The requester's launcher must be set before calling, or the call throws.
 */
package app.permission

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.core.net.toUri
import app.ui.compose3.DialogConfirmListener
import app.ui.compose3.DialogDismissListener
import app.ui.compose3.DialogDismissOnError
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brinefen.mobile.weather.R
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationPermissionRequesterImpl(
    private val activity: Activity,
    private val permissionRequester: PermissionRequester,
) {
    suspend fun request(): Boolean {
        val permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )

        val launcher = permissionRequester.launcher
            ?: throw IllegalStateException("PermissionRequester not initialized or not attached to composition")

        // The continuation is stored before launching so the result callback can find and resume
        // it. On cancellation it is cleared, so a later result finds nothing to resume.
        val grantedGroup = suspendCancellableCoroutine<Boolean> { continuation ->
            permissionRequester.continuation = continuation
            launcher.launch(permissions.toTypedArray())

            continuation.invokeOnCancellation {
                permissionRequester.continuation = null
            }
        }

        if (grantedGroup) {
            return true
        }
        // A dialog cannot be shown on a finishing or destroyed activity, so this path returns
        // false early.
        if (activity.isFinishing || activity.isDestroyed) {
            return false
        }

        val dialog = MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.title_permission_needed)
            .setMessage(R.string.promt_location_permission_denied)
            .create()

        // The confirm and dismiss listeners share this continuation, and whichever resumes it
        // decides the result. If the coroutine is cancelled, the dialog is handed to
        // DialogDismissOnError.
        val goToSettings = suspendCancellableCoroutine<Boolean> {
            dialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                dialog.context.getString(R.string.button_open_settings),
                DialogConfirmListener(it),
            )
            dialog.setOnDismissListener(DialogDismissListener(it))
            it.invokeOnCancellation(DialogDismissOnError(dialog))
            dialog.show()
        }

        if (goToSettings) {
            // Opens this app's details page in the system settings, started as a new task.
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = "package:${activity.packageName}".toUri()
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
        }

        // The result stays false even after opening settings, because any grant made there is not
        // known here.
        return false
    }
}
