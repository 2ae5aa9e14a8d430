/*
 * When the composer's D check passes, takes a vector from the static field z0.c_2.a, first
 * building it from a fixed list of path entries named "Outlined.ChevronRight" if the field is
 * null, and passes it to p3_2.b. Otherwise only y is called.
 */
package app.choice;

import app.ui.common.p3_2;

import c2.h1_2;
import c2.p2_2;

import h1.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.h0_2;
import kotlin.jvm.functions.Function2;

public final class ChevronRightIconPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The second argument to D is false only when the low two bits of i are 2, e.g. i = 2 or
        // 6; i = 0, 1 or 3 make it true.
        if (composer.D(i & 1, (i & 3) != 2)) {
            // Lazily builds and caches the chevron icon vector.
            i2.d_2 icon = z0.c_2.a;
            // Construction runs only while the static field is null; once the result is stored
            // there, later calls reuse that same object.
            if (icon == null) {
                i2.d_2.a_2 builder = new i2.d_2.a_2("Outlined.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                h0_2 pathFill = i2.n_2.a;
                p2_2 painter = new p2_2(h1_2.b);
                ArrayList args = new ArrayList(32);
                args.add(new i2.g_2.f_2(10.0f, 6.0f));
                args.add(new i2.g_2.e_2(8.59f, 7.41f));
                args.add(new i2.g_2.e_2(13.17f, 12.0f));
                args.add(new i2.g_2.m_2(-4.58f, 4.59f));
                args.add(new i2.g_2.e_2(10.0f, 18.0f));
                args.add(new i2.g_2.m_2(6.0f, -6.0f));
                args.add(new i2.g_2.m_2(-6.0f, -6.0f));
                args.add(i2.g_2.b_2.c);
                i2.d_2.a_2.a(builder, args, painter);
                icon = builder.b();
                z0.c_2.a = icon;
            }
            p3_2.b(icon, null, null, 0L, composer, 48, 12);
        } else {
            // When D fails nothing is built or handed to p3_2.b.
            composer.y();
        }
    }
}
