/*
 * Activity-result callback that finishes the given InAppUpdateActivity when the result is
 * RESULT_CANCELED or RESULT_FIRST_USER; any other code, including RESULT_OK, leaves the activity
 * running.
 */
package app.weather.main

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.brinefen.weather.ui.main.InAppUpdateActivity

class InAppUpdateResultListener(val activity: InAppUpdateActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> activity.finish() // The flexible update was cancelled
            Activity.RESULT_FIRST_USER -> activity.finish()
        }
    }
}
