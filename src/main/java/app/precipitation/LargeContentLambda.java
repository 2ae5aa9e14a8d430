/*
 * Holds ten values captured at construction. When invoked with a Composer, it passes all of them
 * in a fixed order to PrecipitationScreenKt.PrecipitationScreen together with g3_2.d(1). Field
 * names do not describe their slots: onClick, icon and theme are all PrecipitationUiState and fill
 * the second, third and fourth positions in that order.
 */
package app.precipitation;

import app.navigation.NavigatePrecipitationLambda;
import app.navigation.SnowForecastPaywallAction;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.geo2.Country;

public final class LargeContentLambda implements Function2 {
    public final SnowForecastPaywallAction listener;
    public final NavigatePrecipitationLambda onBack;
    public final PrecipitationUiState onClick;
    public final Function2 content;
    public final Function0 body;
    public final PrecipitationUiState icon;
    public final v1.j_2 header;
    public final Country settings;
    public final Function0 footer;
    public final PrecipitationUiState theme;

    /**
     * The trailing int is not stored, and the Integer later passed to invoke is discarded as well.
     */
    public LargeContentLambda(Country settings, PrecipitationUiState onClick, PrecipitationUiState icon, PrecipitationUiState theme, Function0 body, Function2 content, SnowForecastPaywallAction listener, Function0 footer, NavigatePrecipitationLambda onBack, v1.j_2 header, int i) {
        this.settings = settings;
        this.onClick = onClick;
        this.icon = icon;
        this.theme = theme;
        this.body = body;
        this.content = content;
        this.listener = listener;
        this.footer = footer;
        this.onBack = onBack;
        this.header = header;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = g3_2.d(1);
        // The order must match PrecipitationScreen's parameters exactly. Swapping the three
        // PrecipitationUiState values, or body and footer, would still compile but give each value
        // the wrong role.
        PrecipitationScreenKt.PrecipitationScreen(this.settings, this.onClick, this.icon, this.theme, this.body, this.content, this.listener, this.footer, this.onBack, this.header, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
