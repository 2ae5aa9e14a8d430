package app.weather.ui3;

import a0.g2_2;
import a0.i2_2;

import androidx.compose.ui.node.e_2$a;

import app.theme2.SpacingLocals;

import app.ui.common.se_2;

import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition;

import h1.e5_2;
import h1.w2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda that lays out the below-table text position label followed by the
 * shared option content.
 */
public final class WeatherTextPositionSection implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        int flags = ((Integer) obj2).intValue();
        if (composer.D(flags & 1, (flags & 3) != 2)) {
            a0.d_2.e_2 arrangement = a0.d_2.a;
            // The horizontal spacing between children comes from the current local spacing value.
            i2_2 measurePolicy = g2_2.a(a0.d_2.g(SpacingLocals.getLocalSpacing(composer).value), v1.d_2.a_2.j, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.z());
            w2_2 localMap = composer.B();
            v1.j_2 modifier = v1.i_2.c(composer, v1.j_2.a_2.b);
            e_2$a nodeConstructor = v2.e_2.a_2.b_4;
            // A node can only be emitted under an applier, and without one l_2.b() throws before
            // anything is built.
            if (composer.u() == null) {
                h1.l_2.b();
                throw null;
            }
            // Emit a layout node holding the label text followed by the option content
            composer.r();
            // While inserting, a new node is created; otherwise the existing node is reused.
            if (composer.m()) {
                composer.w(nodeConstructor);
            } else {
                composer.C();
            }
            // The measure policy, locals, key hash and modifier are written to the node in a fixed
            // order that must not change.
            e5_2.c(composer, measurePolicy, v2.e_2.a_2.f_3);
            e5_2.c(composer, localMap, v2.e_2.a_2.e_4);
            e5_2.a(composer, compositeKeyHash, v2.e_2.a_2.g);
            e5_2.b(composer, v2.e_2.a_2.h);
            e5_2.c(composer, modifier, v2.e_2.a_2.d_4);
            // The label is limited to one line with overflow mode 2.
            se_2.b(WeatherSettingsScreen.textPositionLabel(WeatherTextPosition.BELOW_TABLE, composer), null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
            Integer contentFlags = 6;
            WeatherComposableLambdas.contentLambda1.invoke(composer, contentFlags);
            composer.K();
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
