/*
 * Content block that, unless skipped, calls o8_2.a with nulls and zeros for the leading arguments.
 * Its last object slot is a wrapped ConfigurationContentLambda2 built from the stored index and
 * activity.
 */
package app.widget.configuration;

import app.ui.common.o8_2;

import com.brinefen.weather.ui.widget.fiveDayForecast.configuration.ConfigurationActivity;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigurationScaffoldLambda implements Function2 {
    public final int index;
    public final ConfigurationActivity activity;

    public ConfigurationScaffoldLambda(int i, ConfigurationActivity configurationActivity) {
        this.index = i;
        this.activity = configurationActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        ConfigurationActivity configurationActivity = this.activity;
        q_2 composer = (q_2) obj;
        int intValue = ((Integer) obj2).intValue();
        int i2 = ConfigurationActivity.DEFAULT_WIDGET_ID;
        // A value of 2 in the low bits with bit 0 clear takes the y() branch; anything else
        // renders.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            // p1.j_2.c receives a fixed int, true, the new lambda and the composer on each run.
            // Its result goes just before the composer argument.
            o8_2.a(null, null, null, null, null, 0, 0L, 0L, null, p1.j_2.c(-970987602, true, new ConfigurationContentLambda2(i, configurationActivity), composer), composer, 805306368, 511);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
