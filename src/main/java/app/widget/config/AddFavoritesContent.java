/*
 * Composable body that builds one node from the g2_2.a result and places two children in it: the
 * localized add-favorites text, then a p3_2.b call whose modifier takes the theme's small spacing
 * as its first value. Nothing is emitted when the composer's D check on the incoming flags fails.
 */
package app.widget.config;

import a0.g2_2;
import a0.i2_2;
import a0.u1_2;

import androidx.compose.ui.node.e_2$a;

import app.components.DisplayTextKt;
import app.theme2.SpacingLocals;

import app.ui.common.p3_2;

import h1.e5_2;
import h1.w2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddFavoritesContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 0 of intValue and whether its low two bits differ from 2 drive the check. For
        // example, intValue 2 gives false as the second argument. When D returns false, the body
        // is skipped and y() is called instead.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            i2_2 boxScope = g2_2.a(a0.d_2.a, v1.d_2.a_2.k, composer, 48);
            int hashCode = Long.hashCode(composer.z());
            w2_2 layoutDirection = composer.B();
            v1.j_2.a_2 companion = v1.j_2.a_2.b;
            v1.j_2 modifier = v1.i_2.c(composer, companion);
            v2.e_2.p.getClass();
            e_2$a constructor = v2.e_2.a_2.b_4;
            // Building the node needs composer.u() to be non-null. Otherwise h1.l_2.b() runs and a
            // throw follows, so nothing after this point executes.
            if (composer.u() == null) {
                h1.l_2.b();
                throw null;
            }
            composer.r();
            // m() chooses between w(constructor), which is given the node factory, and C(). Both
            // paths then receive the same e5_2 updates.
            if (composer.m()) {
                composer.w(constructor);
            } else {
                composer.C();
            }
            // These calls apply the measure result, the layout direction, the hash of z() and the
            // modifier to the node, in this sequence, before any child is emitted.
            e5_2.c(composer, boxScope, v2.e_2.a_2.f_3);
            e5_2.c(composer, layoutDirection, v2.e_2.a_2.e_4);
            e5_2.a(composer, hashCode, v2.e_2.a_2.g);
            e5_2.b(composer, v2.e_2.a_2.h);
            e5_2.c(composer, modifier, v2.e_2.a_2.d_4);
            DisplayTextKt.DisplayText(b3.e_2.a(com.brinefen.mobile.weather.R.string.action_add_favorites, composer), null, composer, 0);
            p3_2.b(y0.c_2.a(), null, u1_2.j(companion, SpacingLocals.LocalSpacing(composer).small, 0.0F, 0.0F, 0.0F, 14), 0L, composer, 48, 8);
            // K() closes the group opened by r(). The two children must be emitted between them.
            composer.K();
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
