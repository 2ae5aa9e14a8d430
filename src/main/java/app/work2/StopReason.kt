/*
 * Reports a CoroutineWorker's stop reason as text, or "Unknown" before Android 12.
 */
package app.work2

import android.os.Build
import androidx.work.CoroutineWorker

fun CoroutineWorker.stopReasonText(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        stopReason.toString()
    } else "Unknown"
}
