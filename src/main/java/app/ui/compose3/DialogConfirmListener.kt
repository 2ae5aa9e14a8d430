/*
 * Resumes a suspended caller with true when a dialog button is clicked.
 */
package app.ui.compose3

import android.content.DialogInterface
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class DialogConfirmListener(private val continuation: CancellableContinuation<Boolean>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Resuming only while active leaves an already resumed or cancelled continuation
        // untouched.
        if (continuation.isActive) continuation.resume(true)
    }
}
