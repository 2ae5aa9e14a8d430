/*
 * Holds two composable bodies in one Function2, picked by the variant given at construction.
 * Variant 0 shows ClickableCardDefault with a remembered EmptyAction callback. Any other value
 * passes the weather text placement description string through e_2.a to se_2.b. invoke expects p0
 * to be a q_2 composer and p1 a boxed Integer; other types throw ClassCastException.
 */
package app.widget.config;

import b3.e_2;

import app.ui.common.se_2;

import com.brinefen.mobile.weather.R;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBodyLambda implements Function2 {
    public final int variant;

    public ComposableBodyLambda(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                q_2 composer = (q_2) p0;
                int intValue = ((Integer) p1).intValue();
                // The low bits of p1 feed the guard: for p1 = 3, D gets (1, true), and for p1 = 2
                // it gets (0, false). Content is emitted only when D returns true; otherwise y()
                // is called.
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    // reuse the remembered callback, creating it on first composition
                    Object onClick = composer.g();
                    if (onClick == q_2.a_2.a) {
                        onClick = new EmptyAction();
                        composer.F(onClick);
                    }
                    ClickableCardDefaultKt.ClickableCardDefault((Function0) onClick, null, composer, 6, 2);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            default:
                q_2 composer2 = (q_2) p0;
                int intValue2 = ((Integer) p1).intValue();
                if (composer2.D(intValue2 & 1, (intValue2 & 3) != 2)) {
                    se_2.b(e_2.a(R.string.description_weather_text_placement, composer2), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.y();
                }
                return Unit.INSTANCE;
        }
    }
}
