/*
 * Resumes a suspended caller with false when the dialog is dismissed.
 */
package app.ui.compose3

import android.content.DialogInterface
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class DialogDismissListener(private val continuation: CancellableContinuation<Boolean>) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // After an earlier resume, for example by a confirm click, the dismiss is ignored.
        if (continuation.isActive) continuation.resume(false)
    }
}
