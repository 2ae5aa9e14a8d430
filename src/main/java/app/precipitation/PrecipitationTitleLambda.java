/*
 * Implements a two-argument function with two bodies chosen by kind. Kind 0 takes a Composer and
 * changed flags and either shows the title_precipitation string through se_2.b or calls
 * composer.y. Any other kind takes an s1.x_2 and a g3.u_2 and returns a list of nine entries, one
 * for each field a through i. Each entry is passed through y1_2.a with its own saver object and
 * the same listSaver.
 */
package app.precipitation;

import app.ui.common.se_2;

import com.brinefen.mobile.weather.R;

import g3.e2_2;
import g3.y1_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrecipitationTitleLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int kind;

    public PrecipitationTitleLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The second argument is false when the low two bits of changed equal 2, for
                // example changed = 2.
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    se_2.b(b3.e_2.a(R.string.title_precipitation, composer), null, 0L, null, 0L, k3.d0_2.v, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            default:
                // Index positions follow the field order a to i, so any code that reads this list
                // by index depends on that order.
                Object[] saved = new Object[9];
                s1.x_2 listSaver = (s1.x_2) obj;
                g3.u_2 it = (g3.u_2) obj2;
                // Fields a, b, c, g and h are wrapped in new r3 or u3 objects before they go to
                // y1_2.a, while d, e, f and i are passed as they are.
                saved[0] = y1_2.a(new r3.h_2(it.a), y1_2.q, listSaver);
                saved[1] = y1_2.a(new r3.j_2(it.b), y1_2.r, listSaver);
                saved[2] = y1_2.a(new u3.s_2(it.c), y1_2.v, listSaver);
                r3.n_2 companionForD = r3.n_2.c;
                saved[3] = y1_2.a(it.d, y1_2.l, listSaver);
                g3.x_2 companionForE = g3.x_2.c;
                saved[4] = y1_2.a(it.e, e2_2.a, listSaver);
                r3.f_2 companionForF = r3.f_2.d;
                saved[5] = y1_2.a(it.f, y1_2.A, listSaver);
                saved[6] = y1_2.a(new r3.e_2(it.g), e2_2.c, listSaver);
                saved[7] = y1_2.a(new r3.d_2(it.h), y1_2.s, listSaver);
                saved[8] = y1_2.a(it.i, e2_2.d, listSaver);
                return kotlin.collections.w_2.e(saved);
        }
    }
}
