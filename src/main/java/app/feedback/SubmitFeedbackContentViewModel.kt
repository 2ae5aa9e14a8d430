/*
 * Exposes the app's display name to the feedback screen through an application-scoped view model.
 */
package app.feedback

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.brinefen.mobile.weather.R

/** What the submit-feedback screen shows beside the form: the app's name. */
class SubmitFeedbackContentViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Resolved once, when the view model is created.
     */
    val appName: String = application.getString(R.string.app_name)
}
