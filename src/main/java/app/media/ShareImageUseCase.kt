/*
 * Builds an ACTION_SEND intent carrying the image URI, an optional text and a read grant, then
 * wraps it in a chooser so the user picks the receiving app.
 */
package app.media

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the system share sheet for an image that a FileProvider serves; the text goes along as
 * the message.
 */
class ShareImageUseCase(private val context: Context) {
    /**
     * Only forwards to share, so calling the object and calling share behave the same.
     */
    operator fun invoke(uri: Uri, text: String?) = share(uri, text)

    fun share(uri: Uri, text: String?) {
        val send = Intent(Intent.ACTION_SEND).apply {
            // The generic image type lets every app that accepts any image appear in the chooser.
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // With a null text no EXTRA_TEXT is set, so the receiver gets only the image.
            if (text != null) putExtra(Intent.EXTRA_TEXT, text)
            // The receiving app may read the content URI only through this grant.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Started from the application context, so the chooser needs a task of its own.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
