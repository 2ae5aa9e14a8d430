/*
 * Draws one of two previews chosen by variant. Variant 0 passes FavoritesSettingsContent an Error
 * UI state, wrapping an Exception whose message is "Error", together with eight placeholder
 * callbacks. Any other variant draws PriceSectionKt.PriceActionButton with the fixed label "€
 * 4.99" and one click callback. Both branches first pass bit 0 of the flags and a test of the low
 * two bits to composer.D, and call composer.y() instead when it returns false. Each callback is
 * read from composer.g() and is only built and handed to composer.F when g returns the sentinel
 * q_2.a_2.a.
 */
package app.settings.favorites;

import app.functions.ComposableFunction3;
import app.navigation.SettingsGraphFactory;
import app.navigation.WeatherForecastGraphFactory;

import h1.q_2;

import inca.radar.LegacyApiTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.paywall2.PriceSectionKt;

public final class ErrorAndPricePreview implements Function2 {
    /**
     * 0 selects the favorites error preview; every other value, not just 1, selects the price
     * button.
     */
    public final int variant;


    public ErrorAndPricePreview(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        if (variant == 0) {
            q_2 composer = (q_2) param1;
            // Unboxing throws NullPointerException if param2 is null and ClassCastException if it
            // is not an Integer.
            int changedFlags = (Integer) param2;
            // Example: changedFlags 3 passes 1 and true; changedFlags 2 passes 0 and false.
            if (composer.D((changedFlags & 1), (changedFlags & 3) != 2)) {
                SettingsFavoritesViewModel.UiState.Error state = new SettingsFavoritesViewModel.UiState.Error(new Exception("Error"));

                Object scopeObj = composer.g();
                // Any object g returns other than the sentinel is cast and used as it is, so a
                // slot holding another type fails with ClassCastException at the cast below.
                if (scopeObj == q_2.a_2.a) {
                    scopeObj = new FavoritesPreviewLambdas.ErrorLambda(3, null);
                    composer.F(scopeObj);
                }
                ComposableFunction3 scope = (ComposableFunction3) scopeObj;

                Object onClickObj = composer.g();
                if (onClickObj == q_2.a_2.a) {
                    onClickObj = new NoOpUnitCallback(0);
                    composer.F(onClickObj);
                }
                Function0 onClick = (Function0) onClickObj;

                Object onItemClickObj = composer.g();
                if (onItemClickObj == q_2.a_2.a) {
                    onItemClickObj = new NoOpLocationCallback(0);
                    composer.F(onItemClickObj);
                }
                Function1 onItemClick = (Function1) onItemClickObj;

                Object onShareObj = composer.g();
                if (onShareObj == q_2.a_2.a) {
                    onShareObj = new NoOpFavoriteCallback(0);
                    composer.F(onShareObj);
                }
                Function1 onShare = (Function1) onShareObj;

                Object onSaveObj = composer.g();
                if (onSaveObj == q_2.a_2.a) {
                    onSaveObj = new FilledAndroidIconPreview(0);
                    composer.F(onSaveObj);
                }
                Function2 onSave = (Function2) onSaveObj;

                Object onRemoveObj = composer.g();
                if (onRemoveObj == q_2.a_2.a) {
                    onRemoveObj = new SettingsGraphFactory(1);
                    composer.F(onRemoveObj);
                }
                Function0 onRemove = (Function0) onRemoveObj;

                Object onRetryObj = composer.g();
                if (onRetryObj == q_2.a_2.a) {
                    onRetryObj = new WeatherForecastGraphFactory(1);
                    composer.F(onRetryObj);
                }
                Function0 onRetry = (Function0) onRetryObj;

                Object onDismissObj = composer.g();
                if (onDismissObj == q_2.a_2.a) {
                    onDismissObj = new EmptyUnitAction();
                    composer.F(onDismissObj);
                }
                Function0 onDismiss = (Function0) onDismissObj;

                // true fills the expanded position and null the modifier position; the three
                // trailing ints are passed unchanged.
                FavoritesSettingsScreenKt.FavoritesSettingsContent(
                    scope,
                    onClick,
                    state,
                    onItemClick,
                    onShare,
                    onSave,
                    onRemove,
                    onRetry,
                    onDismiss,
                    true,
                    null,
                    composer,
                    920349744,
                    0,
                    1024
                );

            } else {
                composer.y();
            }
            return Unit.INSTANCE;

        } else {
            q_2 composer = (q_2) param1;
            int changedFlags = (Integer) param2;
            if (composer.D((changedFlags & 1), (changedFlags & 3) != 2)) {
                Object onClickObj = composer.g();
                if (onClickObj == q_2.a_2.a) {
                    onClickObj = new LegacyApiTask(2);
                    composer.F(onClickObj);
                }
                Function0 onClick = (Function0) onClickObj;

                // The price text is the literal "€ 4.99", unrelated to the state built in variant
                // 0.
                PriceSectionKt.PriceActionButton(
                    54,
                    4,
                    composer,
                    "€ 4.99",
                    onClick,
                    null
                );
            } else {
                composer.y();
            }
            return Unit.INSTANCE;
        }
    }
}
