/*
 * Behaviour is chosen by the id given at construction: 0 passes the label "Item 1" to se_2.b, and
 * any other id calls RadarStateTabsKt.drawStateTabs with RadarMode.Precipitation and a selection
 * callback. In both branches the work happens only when the composer's D check passes; otherwise y
 * is called, and Unit is returned.
 */
package app.choice;

import a0.t1_2;

import app.radar2.RadarStateTabsKt;

import app.weather.radar.RadarMode;

import app.ui.common.se_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewPrecipitationLambdaE implements Function2 {
    public final int id;

    public PreviewPrecipitationLambdaE(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    se_2.b("Item 1", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            // Every id except 0 lands here, including negative values.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.D(intValue2 & 1, (intValue2 & 3) != 2)) {
                    RadarMode mode = RadarMode.Precipitation;
                    Object onSelect = composer2.g();
                    // A new t1_2(2) is built and given to F only when g returns
                    // Composer.Companion.a; otherwise the returned object is cast to Function1 and
                    // reused.
                    if (onSelect == Composer.Companion.a) {
                        onSelect = new t1_2(2);
                        composer2.F(onSelect);
                    }
                    RadarStateTabsKt.drawStateTabs(mode, (Function1) onSelect, composer2, 54);
                } else {
                    composer2.y();
                }
                return Unit.INSTANCE;
        }
    }
}
