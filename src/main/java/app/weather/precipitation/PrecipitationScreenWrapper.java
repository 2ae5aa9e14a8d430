/*
 * Calls PrecipitationPager again with the arguments captured at construction and ignores the int
 * the composer passes in. This is the form Compose uses for a restart block that recomposes a
 * single function.
 */
package app.weather.precipitation;

import app.navigation.NavigatePrecipitationLambda;
import app.navigation.NavigateToItemLambda;
import app.navigation.SnowForecastPaywallAction;

import functions.ComposableFunction3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PrecipitationScreenWrapper implements Function2 {
    public final ComposableFunction3 content;
    public final NavigateToItemLambda navigateToItem;
    public final NavigatePrecipitationLambda navigatePrecipitation;
    public final SnowForecastPaywallAction paywall;
    public final boolean enabled;
    public final Function0 onClose;

    public PrecipitationScreenWrapper(ComposableFunction3 content, NavigateToItemLambda navigateToItem, NavigatePrecipitationLambda navigatePrecipitation, SnowForecastPaywallAction paywall, boolean enabled, Function0 onClose, int flags) {
        this.content = content;
        this.navigateToItem = navigateToItem;
        this.navigatePrecipitation = navigatePrecipitation;
        this.paywall = paywall;
        this.enabled = enabled;
        this.onClose = onClose;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // updateChangedFlags(1) keeps the force bit set, so the pager recomposes instead of
        // skipping, because the captured arguments carry no fresh change information.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PrecipitationScreenRouteContentKt.PrecipitationPager(this.content, this.navigateToItem, this.navigatePrecipitation, this.paywall, this.enabled, this.onClose, $composer, $changed);
        return Unit.INSTANCE;
    }
}
