/*
 * Holds lambda objects, each built by p1.i_2 from a fixed integer key, false and a content
 * instance; showDismissableDialog passes dialogBody and dialogFooter on. OkButtonContent passes
 * the string for android.R.string.ok to se_2.b.
 */
package app.imageviewer

import a0.j2_2
import app.ui.common.se_2

object DialogLambdas {
    val okButtonLambda = p1.i_2(-94050249, false, OkButtonContent())

    val dialogBody = p1.i_2(964940107, false, DialogBodyContent(0))

    val dialogFooter = p1.i_2(-1399796340, false, DialogFooterContent(0))

    private val unusedDialogLambda = p1.i_2(880402656, false, UnusedDialogContent(0))
}

/** Button content that shows the system "OK" text. */
class OkButtonContent : (j2_2, h1.q_2, Int) -> Unit {
    override operator fun invoke(rowScope: j2_2, composer: h1.q_2, changed: Int) {
        // When composer.D returns false for bit 0 of changed and the test (changed and 0x11) !=
        // 16, se_2.b is skipped and composer.y runs instead.
        if (composer.D(changed and 1, (changed and 0x11) != 16)) {
            se_2.b(
                b3.e_2.a(android.R.string.ok, composer), null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                composer, 0, 24960, 241662
            )
        } else {
            composer.y()
        }
    }
}
