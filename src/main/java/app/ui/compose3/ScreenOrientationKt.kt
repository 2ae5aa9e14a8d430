package app.ui.compose3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

/**
 * Requests the given screen orientation for the activity hosting this composition;
 * `null` leaves the orientation unchanged. Valid values can be found in [ActivityInfo].
 *
 * @param orientation An Integer for the ActivityInfo_SCREEN_ORIENTATION_* (e.g. ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
 *
 */
@Composable
fun SetScreenOrientation(orientation: Int?) {
    // Returning before LaunchedEffect means a null leaves the current orientation in place.
    if (orientation == null) {
        return
    }

    val context = LocalContext.current
    // Keyed on orientation, so the request runs again only when the value changes.
    LaunchedEffect(orientation) {
        val activity = context.findActivity() ?: return@LaunchedEffect
        activity.requestedOrientation = orientation
    }
}

/**
 * Walks ContextWrapper base contexts until an Activity is found; null if the chain ends without
 * one.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
