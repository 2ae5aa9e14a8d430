/*
 * Does nothing and returns Unit.INSTANCE; ComposableWeatherSectionLambda keeps one as the
 * AddFavoritesSection callback.
 */
package app.widget.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
