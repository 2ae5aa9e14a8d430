/*
 * Parses any given address into a URI and starts a view intent for it in a new task.
 */
package app.media

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a web address in the browser. */
class OpenWebsiteUseCase(private val context: Context) {
    operator fun invoke(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
