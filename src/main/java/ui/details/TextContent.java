/*
 * Calls ForecastHeader with the stored title, header style and p_2 modifier.
 */
package ui.details;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u5.p_2;

public final class TextContent implements Function2 {
    public final String title;
    public final int headerStyle;
    public final p_2 modifier;

    public TextContent(String title, int headerStyle, p_2 modifier, int flags) {
        this.title = title;
        this.headerStyle = headerStyle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // o1 is unused; updateChangedFlags(1) is forwarded on every call, so no skip check happens
        // before the header is composed.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ForecastWidgetLayoutKt.ForecastHeader(title, headerStyle, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
