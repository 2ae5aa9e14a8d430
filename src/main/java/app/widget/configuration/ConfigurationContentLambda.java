/*
 * Top-level content block for ConfigurationActivity. When it is not skipped, it reads the
 * activity's ProStatusViewModel through the u0_2 holder and builds two c3_2 values from its pro
 * status and unit formatter. It passes them to k0_2.b with a wrapped ConfigurationDismissLambda,
 * which then renders the activity's ConfigurationContent for the stored index.
 */
package app.widget.configuration;

import androidx.lifecycle.u0_2;

import com.brinefen.weather.ui.widget.fiveDayForecast.configuration.ConfigurationActivity;

import app.adapters.ConverterAdapterHolder;
import ee.RatingState;
import h1.c3_2;
import h1.k0_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigurationContentLambda implements Function2 {
    public final ConfigurationActivity activity;
    public final int index;

    public ConfigurationContentLambda(int i, ConfigurationActivity configurationActivity) {
        this.activity = configurationActivity;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ConfigurationActivity configurationActivity = this.activity;
        u0_2 viewModelLazy = configurationActivity.viewModel;
        q_2 composer = (q_2) obj;
        int intValue = ((Integer) obj2).intValue();
        int i = ConfigurationActivity.DEFAULT_WIDGET_ID;
        // The skip test is the same as in the other blocks, with the two arguments in the other
        // order. A value of 2 takes the y() branch, and 0 or 3 render.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            // Both reads go through the same u0_2 holder. Unboxing the pro status throws
            // NullPointerException if its value is null.
            c3_2[] providedValues = {ConverterAdapterHolder.converterAdapter.a(((Boolean) p6.b_2.a(((ProStatusViewModel) viewModelLazy.getValue()).proStatus, composer).getValue()).booleanValue()), RatingState.state.a(((ProStatusViewModel) viewModelLazy.getValue()).unitFormatter)};
            k0_2.b(providedValues, p1.j_2.c(1831597461, true, new ConfigurationDismissLambda(this.index, configurationActivity), composer), composer, 56);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
