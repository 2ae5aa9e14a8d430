/*
 * Activity-result callback that ignores RESULT_OK and logs every other result code, with the
 * returned data, as a warning under the InAppUpdateActivity tag.
 */
package app.weather.main

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import timber.log.Timber

class AppUpdateCallbacks : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {} // The flexible update succeeded
            else -> Timber.tag("InAppUpdateActivity").w("Flexible Update failed: ${result.resultCode} ${result.data}")
        }
    }
}
