/*
 * Holds two composables, picked by kind. Kind 0 draws the button_privacy_policy string resource
 * with se_2.b. Any other kind gets a SimpleAction(1) kept in the composer and passes it, with 6
 * and null, to WeatherScreens.b. Both branches call composer.y instead of drawing when composer.D
 * returns false.
 */
package app.settings.about;

import app.ui.actions.SimpleAction;

import app.weather.ui4.WeatherScreens;

import b3.e_2;

import app.ui.common.se_2;

import com.brinefen.mobile.weather.R;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrivacyButtonContent implements Function2 {
    public final int kind;

    public PrivacyButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    se_2.b(e_2.a(R.string.button_privacy_policy, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    // The SimpleAction is created only when composer.g returns the Composer.a_2.a
                    // sentinel and is then stored with composer.F. Later passes hand
                    // WeatherScreens.b the same instance. No inputs are checked, so nothing forces
                    // it to be rebuilt.
                    Object remembered = composer.g();
                    if (remembered == Composer.a_2.a) {
                        remembered = new SimpleAction(1);
                        composer.F(remembered);
                    }
                    WeatherScreens.b(6, composer, (Function0) remembered, null);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
