/*
 * Draws a forecast image inside an inline layout node and, when showBadge is set, a pro badge in
 * that same node. It is a two-argument function of a composer and flags.
 */
package app.precipitation2;

import ee.ProBadgeKt;

import h1.e5_2;
import h1.w2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingStateLambda implements Function2 {
    public final String image;
    public final boolean showBadge;

    public LoadingStateLambda(String str, boolean z) {
        this.image = str;
        this.showBadge = z;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        h1.q_2 composer = (h1.q_2) p1;
        int changed = (Integer) p2;
        // The node is built only when composer.D approves. Its first argument is changed & 1, and
        // its second is false only when the low two bits equal 2, so changed 2 passes false and
        // changed 3 passes true. Otherwise composer.y() runs.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            // Inlined box layout node holding the image and the optional badge
            t2.t0_2 measurePolicy = a0.m_2.d(v1.d_2.a_2.e, false);
            int currentCompositeKeyHash = Long.hashCode(composer.z());
            w2_2 composeLayoutDirection = composer.B();
            v1.j_2 composedModifier = v1.i_2.c(composer, v1.j_2.a_2.b);
            v2.e_2.p.getClass();
            androidx.compose.ui.node.e_2.a factory = v2.e_2.a_2.b_4;
            // With no value from composer.u(), h1.l_2.b() is called and the branch ends by
            // throwing.
            if (composer.u() == null) {
                h1.l_2.b();
                throw null;
            }
            composer.r();
            // composer.m() decides whether the node is created from factory through w or whether
            // C() is called instead.
            if (composer.m()) {
                composer.w(factory);
            } else {
                composer.C();
            }
            e5_2.c(composer, measurePolicy, v2.e_2.a_2.f_3);
            e5_2.c(composer, composeLayoutDirection, v2.e_2.a_2.e_4);
            e5_2.a(composer, currentCompositeKeyHash, v2.e_2.a_2.g);
            e5_2.b(composer, v2.e_2.a_2.h);
            e5_2.c(composer, composedModifier, v2.e_2.a_2.d_4);
            ForecastImageKt.ForecastImage(image, null, composer, 0, 2);
            if (showBadge) {
                // Both branches open and close a group under different keys, so the badge and
                // no-badge paths each keep a matched M/E pair.
                composer.M(247587970);
                ProBadgeKt.ProBadge(ForecastThemeKt.contentColor, 0L, null, composer, 6, 14);
                composer.E();
            } else {
                composer.M(247697524);
                composer.E();
            }
            composer.K();
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
