/*
 * Hands the modifier to u1_2.j with insets.m() as the second of four float arguments and zeros
 * elsewhere, between composer.M and composer.E.
 */
package app.imageviewer

import a0.u1_2
import h1.z1_2

class ConditionalBottomPadding(private val insets: z1_2) : (v1.j_2, h1.q_2, Int) -> v1.j_2 {
    override operator fun invoke(modifier: v1.j_2, composer: h1.q_2, dirty: Int): v1.j_2 {
        composer.M(1887285895)
        val padded = u1_2.j(modifier, 0.0f, insets.m(), 0.0f, 0.0f, 13)
        composer.E()
        return padded
    }
}
