/*
 * Composable lambda that passes the platform cancel string, looked up through e_2.a, to se_2.b.
 */
package app.feedback

import a0.j2_2
import b3.e_2
import app.ui.common.se_2
import h1.Composer
import kotlin.Unit

internal class CancelButtonContent : (j2_2, Composer, Int) -> Unit {
    override fun invoke(p1: j2_2, p2: Composer, p3: Int) {
        // The second argument is false only when bit 4 of p3 is set and bit 0 is clear, e.g. p3 =
        // 16.
        if (p2.D(p3 and 1, (p3 and 0x11) != 16)) {
            se_2.b(
                e_2.a(android.R.string.cancel, p2), null, 0L, null, 0L,
                null, 0L, null, 0L, 2, false,
                1, 0, null, p2, 0, 24960, 241662
            )
        } else {
            p2.y()
        }
    }
}
