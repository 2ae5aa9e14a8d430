/*
 * Picks one of two composables by kind and reads its three stored Object fields as that
 * composable's arguments. Kind 0 draws ForecastWidget from a Context, a SuccessState and a p_2.
 * Every other kind draws ForecastBadges.Badge from a String, an Integer and a Modifier.
 */
package ui.details;

import android.content.Context;

import app.forecast.ui.ForecastBadges;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u5.p_2;

import widget.WidgetState;

public final class ContentSwitcher implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ContentSwitcher(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The fields are cast without checks, so values that do not match kind fail with
        // ClassCastException here, not at construction; for example kind 0 with a String in first
        // throws on the Context cast.
        switch (kind) {
            case 0:
                {
                    Context context = (Context) this.first;
                    WidgetState.SuccessState state = (WidgetState.SuccessState) this.second;
                    p_2 modifier = (p_2) this.third;
                    Composer composer = (Composer) o;
                    // Both branches ignore o1 and pass updateChangedFlags(1) as the changed value,
                    // so no skipping is decided here.
                    ForecastWidgetKt.ForecastWidget(context, state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) this.first;
                    Integer iconRes = (Integer) this.second;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                    Composer composer = (Composer) o;
                    ForecastBadges.Badge(text, iconRes, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
