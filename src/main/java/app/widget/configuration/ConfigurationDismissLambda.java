/*
 * Inner content block created by ConfigurationContentLambda. Unless it is skipped, it calls
 * ConfigurationActivity.ConfigurationContent for the stored index with a changed value of 0 and
 * the current composer.
 */
package app.widget.configuration;

import com.brinefen.weather.ui.widget.fiveDayForecast.configuration.ConfigurationActivity;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigurationDismissLambda implements Function2 {
    public final ConfigurationActivity activity;
    public final int index;

    public ConfigurationDismissLambda(int i, ConfigurationActivity configurationActivity) {
        this.activity = configurationActivity;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        ConfigurationActivity configurationActivity = this.activity;
        q_2 composer = (q_2) obj;
        int intValue = ((Integer) obj2).intValue();
        int i = ConfigurationActivity.DEFAULT_WIDGET_ID;
        // Takes the y() branch only when the low two bits equal 2 and bit 0 is clear; for example,
        // 0 or 1 still render.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            configurationActivity.ConfigurationContent(index, 0, composer);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
