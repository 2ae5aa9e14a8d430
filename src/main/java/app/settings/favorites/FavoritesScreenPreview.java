/*
 * Draws the favorites settings content in its Loading state. When composer.D accepts bit 0 and the
 * low-two-bit test of the flags, it gets or creates eight callbacks from composer slots and passes
 * them with UiState.Loading.INSTANCE to FavoritesSettingsContent; otherwise it calls composer.y().
 * Each slot is read with composer.g() and is filled through composer.F only when g returns
 * q_2.a_2.a. Any other object g returns is cast and used without building a new one.
 */
package app.settings.favorites;

import app.defaults.MeasurementSystemDefault;
import app.functions.ComposableFunction3;
import app.preview.ContentPreviewLambda;

import lazygrid.y0_2;
import lazygrid.z0_2;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FavoritesScreenPreview implements Function2 {

    public FavoritesScreenPreview() {
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        q_2 composer = (q_2) param1;
        int changedFlags = (Integer) param2;
        // Example: changedFlags 2 gives 0 and false; changedFlags 1 gives 1 and true.
        if (composer.D((changedFlags & 1), (changedFlags & 3) != 2)) {
            // The state is read from the static Loading.INSTANCE field rather than constructed,
            // unlike the Error and Success previews.
            SettingsFavoritesViewModel.UiState.Loading state = SettingsFavoritesViewModel.UiState.Loading.INSTANCE;

            Object scopeObj = composer.g();
            if (scopeObj == q_2.a_2.a) {
                scopeObj = new FavoritesPreviewLambdas.LoadingLambda(3, null);
                composer.F(scopeObj);
            }
            ComposableFunction3 scope = (ComposableFunction3) scopeObj;

            Object onClickObj = composer.g();
            if (onClickObj == q_2.a_2.a) {
                onClickObj = new MeasurementSystemDefault(2);
                composer.F(onClickObj);
            }
            Function0 onClick = (Function0) onClickObj;

            Object onItemClickObj = composer.g();
            if (onItemClickObj == q_2.a_2.a) {
                onItemClickObj = new y0_2(1);
                composer.F(onItemClickObj);
            }
            Function1 onItemClick = (Function1) onItemClickObj;

            Object onShareObj = composer.g();
            if (onShareObj == q_2.a_2.a) {
                onShareObj = new z0_2(1);
                composer.F(onShareObj);
            }
            Function1 onShare = (Function1) onShareObj;

            Object onSaveObj = composer.g();
            if (onSaveObj == q_2.a_2.a) {
                // ContentPreviewLambda(1) fills the Function2 slot, where the other previews put
                // FilledAndroidIconPreview(0) or ItemPricePreview(0).
                onSaveObj = new ContentPreviewLambda(1);
                composer.F(onSaveObj);
            }
            Function2 onSave = (Function2) onSaveObj;

            Object onRemoveObj = composer.g();
            if (onRemoveObj == q_2.a_2.a) {
                onRemoveObj = new NoOpUnitFunction(0);
                composer.F(onRemoveObj);
            }
            Function0 onRemove = (Function0) onRemoveObj;

            Object onRetryObj = composer.g();
            if (onRetryObj == q_2.a_2.a) {
                onRetryObj = new NoOpUnitSupplier(0);
                composer.F(onRetryObj);
            }
            Function0 onRetry = (Function0) onRetryObj;

            Object onDismissObj = composer.g();
            if (onDismissObj == q_2.a_2.a) {
                onDismissObj = new NoOpUnitThunk(0);
                composer.F(onDismissObj);
            }
            Function0 onDismiss = (Function0) onDismissObj;

            // The first trailing int, 920350128, differs from the 920349744 passed by the Error
            // and Success previews; the other two, 0 and 1024, match.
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
                920350128,
                0,
                1024
            );

        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
