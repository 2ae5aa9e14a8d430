/*
 * Shows a dialog through c1.q_2.a, reusing a stored DismissAction unless the callback's flag shows
 * a change. It then registers a DismissableDialogRestart with the scope.
 */
package app.imageviewer

fun showDismissableDialog(
    changed: Int,
    composer: h1.q_2,
    onDialogDismiss: () -> Unit,
    dialogModifier: v1.j_2?,
) {
    val restartComposer = composer.p(-485998593)
    // With changed = 0 and l returning true, dirty = 4 or 0x30 = 0x34. A preset low flag such as 2
    // is kept, giving 0x32.
    val dirty = (if (changed and 6 == 0) (if (restartComposer.l(onDialogDismiss)) 4 else 2) or changed else changed) or 0x30
    val modifier: v1.j_2?
    if (restartComposer.D(dirty and 1, dirty and 0x13 != 18)) {
        val dismissChanged = dirty and 0xe == 4
        var dismissAction = restartComposer.g()
        // A new action is built and stored when (dirty and 0xe) is 4 or the read value is
        // h1.q_2.a_2.a; otherwise the earlier one is reused.
        if (dismissChanged || dismissAction === h1.q_2.a_2.a) {
            dismissAction = DismissAction(0, onDialogDismiss)
            restartComposer.F(dismissAction)
        }
        val header = p1.j_2.c(1833951303, true, ConfirmButtonContent(onDialogDismiss), restartComposer)
        modifier = v1.j_2.a_2.b
        @Suppress("UNCHECKED_CAST")
        c1.q_2.a(
            dismissAction as () -> Unit,
            header,
            modifier,
            null,
            DialogLambdas.dialogBody,
            DialogLambdas.dialogFooter,
            null,
            0L,
            0L,
            0L,
            0L,
            0.0f,
            null,
            restartComposer,
            dirty shl 3 and 0x380 or 0x1b0030,
            16280,
        )
    } else {
        restartComposer.y()
        modifier = dialogModifier
    }
    val scope = restartComposer.X()
    if (scope != null) {
        // The restart gets the caller's original changed, not dirty, plus whichever modifier the
        // branch chose.
        scope.d = DismissableDialogRestart(onDialogDismiss, modifier, changed)
    }
}
