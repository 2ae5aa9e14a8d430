/*
 * Draws one of two previews chosen by variant. Variant 0 builds a Success UI state from two
 * UserFavorite entries with ids "1" and "2" and passes it, with eight callbacks, to
 * FavoritesSettingsContent. Any other variant draws the text "Icons" through se_2.b. Both branches
 * gate on composer.D, using bit 0 of the flags and whether the low two bits differ from 2, and
 * call composer.y() when it returns false. Each callback is built and passed to composer.F only
 * when composer.g() returns q_2.a_2.a.
 */
package app.settings.favorites;

import app.functions.ComposableFunction3;
import app.weather.precipitation.UnitLambda;

import app.ui.common.se_2;

import com.brinefen.shared.weather.domain.common.model.UserFavorite;

import h1.q_2;

import inca.radar.IncaDtoFallbackTask;
import inca.radar.IncaDtoTask;
import inca.radar.LegacyApiTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FavoritesAndIconsPreview implements Function2 {
    /**
     * 0 picks the favorites list preview; any other value picks the Icons text.
     */
    public final int variant;


    public FavoritesAndIconsPreview(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        if (variant == 0) {
            q_2 composer = (q_2) param1;
            int changedFlags = (Integer) param2;
            if (composer.D((changedFlags & 1), (changedFlags & 3) != 2)) {
                // The array goes to kotlin.collections.w_2.h in the order Fernitz, then Kalsdorf,
                // before it is wrapped in Success.
                UserFavorite fern = new UserFavorite("1", "Fernitz");
                UserFavorite fail = new UserFavorite("2", "Kalsdorf");
                SettingsFavoritesViewModel.UiState.Success state = new SettingsFavoritesViewModel.UiState.Success(kotlin.collections.w_2.h(new UserFavorite[]{fern, fail}));

                // Each callback is remembered once and reused on recomposition.
                Object scopeObj = composer.g();
                if (scopeObj == q_2.a_2.a) {
                    scopeObj = new FavoritesPreviewLambdas.IconsLambda(3, null);
                    composer.F(scopeObj);
                }
                ComposableFunction3 scope = (ComposableFunction3) scopeObj;

                Object onClickObj = composer.g();
                if (onClickObj == q_2.a_2.a) {
                    onClickObj = new UnitLambda(1);
                    composer.F(onClickObj);
                }
                Function0 onClick = (Function0) onClickObj;

                Object onItemClickObj = composer.g();
                if (onItemClickObj == q_2.a_2.a) {
                    // IgnoreWeatherLocation and IgnoreUserFavorite are built without arguments,
                    // unlike the variant-indexed callbacks around them.
                    onItemClickObj = new IgnoreWeatherLocation();
                    composer.F(onItemClickObj);
                }
                Function1 onItemClick = (Function1) onItemClickObj;

                Object onShareObj = composer.g();
                if (onShareObj == q_2.a_2.a) {
                    onShareObj = new IgnoreUserFavorite();
                    composer.F(onShareObj);
                }
                Function1 onShare = (Function1) onShareObj;

                Object onSaveObj = composer.g();
                if (onSaveObj == q_2.a_2.a) {
                    // ItemPricePreview(0) fills the Function2 slot; its variant 0 only unboxes two
                    // Integers and returns Unit, so whatever invokes onSave must pass Integers.
                    onSaveObj = new ItemPricePreview(0);
                     composer.F(onSaveObj);
                }
                Function2 onSave = (Function2) onSaveObj;


                Object onRemoveObj = composer.g();
                if (onRemoveObj == q_2.a_2.a) {
                    onRemoveObj = new LegacyApiTask(1);
                    composer.F(onRemoveObj);
                }
                Function0 onRemove = (Function0) onRemoveObj;

                Object onRetryObj = composer.g();
                if (onRetryObj == q_2.a_2.a) {
                    onRetryObj = new IncaDtoTask(1);
                    composer.F(onRetryObj);
                }
                Function0 onRetry = (Function0) onRetryObj;

                Object onDismissObj = composer.g();
                if (onDismissObj == q_2.a_2.a) {
                    onDismissObj = new IncaDtoFallbackTask(1);
                    composer.F(onDismissObj);
                }
                Function0 onDismiss = (Function0) onDismissObj;

                // These are the same trailing constants the error preview uses, so the two
                // previews differ only in state, scope and callbacks.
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
                // Every argument except the text, the composer and the last three ints is null,
                // zero or false; ItemPricePreview calls se_2.b the same way with "Item 1".
                se_2.b("Icons", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.y();
            }
            return Unit.INSTANCE;
        }
    }
}
