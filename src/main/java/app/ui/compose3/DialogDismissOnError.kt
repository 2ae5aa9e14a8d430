/*
 * Function of a nullable cause that dismisses the held dialog whatever the cause.
 */
package app.ui.compose3

import androidx.appcompat.app.AlertDialog

class DialogDismissOnError(private val dialog: AlertDialog) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        dialog.dismiss()
    }
}
