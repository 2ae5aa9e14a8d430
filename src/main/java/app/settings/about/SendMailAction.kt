/*
 * Starts a send-to intent with a mailto address so an email app can open a message to support.
 */
package app.settings.about

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

fun onSendMailToBrinefen(context: Context) {
    Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:android-weather@weather-app.example")
    }.also {
        try {
            context.startActivity(it, null)
        } catch (_: ActivityNotFoundException) {
            Timber.e("Could not write mail to support")
        }
    }
}
