/*
 * Composes the five-day widget body. When the configuration asks for a header, it first composes a
 * header slot through d6.f_2.a, with ItemContent as a remembered composable lambda. It always
 * composes ForecastWidget afterward with the same context and success state.
 */
package ui.details;

import android.content.Context;

import d6.f0_2;
import d6.v_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.Spacing;

import u5.p_2;

import app.widget.FiveDayForecastWidgetConfiguration;
import widget.WidgetState;

public final class ProgressOverlay implements Function2 {
    public final FiveDayForecastWidgetConfiguration configuration;
    public final Context context;
    public final WidgetState.SuccessState state;

    public ProgressOverlay(FiveDayForecastWidgetConfiguration configuration, Context context,
            WidgetState.SuccessState state) {
        this.configuration = configuration;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            FiveDayForecastWidgetConfiguration configuration = this.configuration;
            boolean showHeader = configuration.showHeader;
            WidgetState.SuccessState state = this.state;
            // Each branch opens its own replace group with a distinct key, so toggling showHeader
            // swaps the header in or out without disturbing the slots of ForecastWidget.
            if (showHeader) {
                composer.startReplaceGroup(1674880843);
                p_2 headerModifier = v_2.b(f0_2.a(p_2.a_2.a), Spacing.current(composer).itemSpacing, 0);
                // The header lambda is remembered under its key, so its identity is stable across
                // passes while it wraps the current state and configuration.
                androidx.compose.runtime.internal.ComposableLambda header = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(460654729, true, new ItemContent(state, configuration), composer);
                d6.f_2.a(headerModifier, d6.a_2.e, header, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1675348850);
                composer.endReplaceGroup();
            }
            // ForecastWidget runs in both branches, after any header, with no modifier and changed
            // flags of 0.
            ForecastWidgetKt.ForecastWidget(context, state, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
