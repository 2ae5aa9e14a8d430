/*
 * Restart lambda that calls the activity's ConfigurationContent again for the stored index, with
 * g3_2.d(1) as the changed value. Unlike ConfigurationDismissLambda, it applies no skip test.
 */
package app.widget.configuration;

import com.brinefen.weather.ui.widget.fiveDayForecast.configuration.ConfigurationActivity;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigurationSectionLambda implements Function2 {
    public final ConfigurationActivity activity;
    public final int index;

    public ConfigurationSectionLambda(ConfigurationActivity configurationActivity, int i, int i2) {
        this.activity = configurationActivity;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        int i = ConfigurationActivity.DEFAULT_WIDGET_ID;
        int changed = g3_2.d(1);
        // The argument order is index, then changed, then composer.
        this.activity.ConfigurationContent(this.index, changed, composer);
        return Unit.INSTANCE;
    }
}
