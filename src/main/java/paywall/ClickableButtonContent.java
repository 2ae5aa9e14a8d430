/*
 * Composable content that passes a remembered click handler, built from onClick, together with
 * PaywallComposables.OkButtonContent to b1_2.c, or calls composer.y() when composer.D returns
 * false.
 */
package paywall;

import app.ui.common.b1_2;

import com.brinefen.shared.weather.impl.common.database.DatabaseOrRunTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableButtonContent implements Function2<h1.q_2, Integer, Unit> {
    @Override
    public Unit invoke(h1.q_2 composer, Integer integer) {
        int changedFlags = integer.intValue();
        // With changedFlags = 2 the second argument is false; with 0 or 3 it is true.
        if (composer.D(changedFlags & 1, (changedFlags & 3) != 2)) {
            Function0<Unit> input = this.onClick;
            boolean changed = composer.L(input);
            Object obj = composer.g();

            // Recreate the remembered click handler when the input changed or nothing is remembered yet.
            if (changed || obj == h1.q_2.a_2.a) {
                // The handler wraps input in DatabaseOrRunTask with kind 1, then is stored with
                // composer.F.
                obj = new DatabaseOrRunTask(1, input);

                composer.F(obj);
            }

            b1_2.c((Function0) obj, null, false, null, null, null, PaywallComposables.OkButtonContent, composer, 805306368, 510);
        } else
            composer.y();
        return Unit.INSTANCE;
    }

    public final Function0<Unit> onClick;
    public ClickableButtonContent(Function0<Unit> onClick) {
        this.onClick = onClick;
    }
}
