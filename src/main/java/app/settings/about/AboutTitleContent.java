/*
 * Renders a title from the title_about string resource, formatted with the stored version name,
 * through se_2.b. It passes k3.d0_2.v in the sixth slot and 1572864 as the first flag int. When
 * composer.D rejects the incoming flags, composer.y runs instead.
 */
package app.settings.about;

import b3.e_2;

import app.ui.common.se_2;

import com.brinefen.mobile.weather.R;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AboutTitleContent implements Function2 {
    public final String versionName;

    public AboutTitleContent(String str) {
        this.versionName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            se_2.b(e_2.b(R.string.title_about, new Object[]{this.versionName}, composer), null, 0L, null, 0L, k3.d0_2.v, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
