package app.media

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens this app's page in the store app. */
class OpenPlayStoreUseCase(private val context: Context) {
    operator fun invoke() {
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the context is not an activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
