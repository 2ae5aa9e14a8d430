/*
 * Bundles three composable bodies behind the variant given at construction. Variant 0 shows
 * AddFavoritesSection with a no-op callback kept in the composer. Variant 1 shows se_2.b with the
 * wind representation title. Any other value shows se_2.b with the restore error subtitle.
 */
package app.widget.config;

import b3.e_2;

import app.ui.common.se_2;

import com.brinefen.mobile.weather.R;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWeatherSectionLambda implements Function2 {
    public final int variant;

    public ComposableWeatherSectionLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                q_2 composer = (q_2) p0;
                int intValue = ((Integer) p1).intValue();
                // Every branch uses the same guard: for p1 = 2 the second argument to D is false,
                // and for p1 = 0 or 3 it is true. When D returns false, the branch calls y() and
                // emits nothing.
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    // reuse the remembered callback, creating it on first composition
                    Object onClick = composer.g();
                    if (onClick == q_2.a_2.a) {
                        onClick = new NoOpAction();
                        composer.F(onClick);
                    }
                    // AddFavoritesSection takes its int first, as (6, composer, callback, null),
                    // unlike the other content calls in this class.
                    AddFavoritesSection.AddFavoritesSection(6, composer, (Function0) onClick, null);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            case 1:
                q_2 composer2 = (q_2) p0;
                int intValue2 = ((Integer) p1).intValue();
                if (composer2.D(intValue2 & 1, (intValue2 & 3) != 2)) {
                    se_2.b(e_2.a(R.string.title_wind_representation, composer2), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.y();
                }
                return Unit.INSTANCE;
            default:
                q_2 composer3 = (q_2) p0;
                int intValue3 = ((Integer) p1).intValue();
                if (composer3.D(intValue3 & 1, (intValue3 & 3) != 2)) {
                    se_2.b(e_2.a(R.string.pro_restore_error_subtitle, composer3), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.y();
                }
                return Unit.INSTANCE;
        }
    }
}
