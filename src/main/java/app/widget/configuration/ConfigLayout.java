/*
 * Restart lambda that calls ConfigurationScreenKt.ConfigurationRoute again with the two captured
 * Function0 values, the DetailClickAction, the j_2 and the ConfigurationViewModel. It takes the
 * composer, as a q_2, from Compose's first argument.
 */
package app.widget.configuration;

import app.weather.detail2.DetailClickAction;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import v1.j_2;

public final class ConfigLayout implements Function2 {
    public final Function0 content;
    public final Function0 header;
    public final DetailClickAction viewModel;
    public final j_2 modifier;
    public final ConfigurationViewModel state;

    public ConfigLayout(Function0 function0, Function0 function02, DetailClickAction detailClickAction, j_2 modifier, ConfigurationViewModel configurationViewModel, int i) {
        this.content = function0;
        this.header = function02;
        this.viewModel = detailClickAction;
        this.modifier = modifier;
        this.state = configurationViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        // g3_2.d(1) is the only changed value, so no flags from the original call are forwarded.
        // The Int argument is unboxed and dropped.
        int changed = g3_2.d(1);
        ConfigurationScreenKt.ConfigurationRoute(this.content, this.header, this.viewModel, this.modifier, this.state, composer, changed);
        return Unit.INSTANCE;
    }
}
