/*
 * Draws the title_email string resource through se_2.b, with every optional argument null or zero
 * and 262142 as the final mask. If composer.D returns false for the incoming flags, it calls
 * composer.y and draws nothing.
 */
package app.settings.about;

import b3.e_2;

import app.ui.common.se_2;

import com.brinefen.mobile.weather.R;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmailTitleContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            se_2.b(e_2.a(R.string.title_email_brinefen, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
