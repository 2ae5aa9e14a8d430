/*
 * Composable body that draws the precipitation pager content from states collected by its caller.
 * On each composition it reads the current UI state and page position, then passes them, the back
 * action and a callback bound to the view model's share method to PrecipitationContent. The
 * callback is remembered in the composition and rebuilt only when the view model changes, so
 * recompositions reuse the same function object.
 */
package app.weather.precipitation;

import app.navigation.NavigateBackAction;

import app.weather.precipitation2.PrecipitationPagerViewModel;
import app.precipitation.pager.PrecipitationScreenKt;
import app.precipitation.pager.PrecipitationUiState;

import callables.KFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PrecipitationChartLambda implements Function2 {
    public final NavigateBackAction navigateBack;

    public final State position;

    public final State uiState;

    public final PrecipitationPagerViewModel viewModel;

    public PrecipitationChartLambda(MutableState uiState, MutableState position, NavigateBackAction navigateBack, PrecipitationPagerViewModel viewModel) {
        this.uiState = uiState;
        this.position = position;
        this.navigateBack = navigateBack;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PrecipitationUiState state;
        int intValue;
        PrecipitationPagerViewModel precipitationPagerViewModel;
        Composer $composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // Bit 0 forces composition; when the low two bits are exactly 2 (binary 10), the caller
        // reported no change, so the composer may skip and jump to the group end.
        if ($composer.shouldRecompose(changedFlags & 1, (changedFlags & 3) != 2)) {
            // Reading both states here subscribes this scope, so a new uiState or position value
            // recomposes this body.
            state = (PrecipitationUiState) this.uiState.getValue();
            intValue = ((Number) this.position.getValue()).intValue();
            precipitationPagerViewModel = this.viewModel;
            boolean changed = $composer.changed(precipitationPagerViewModel);
            Object rememberedValue = $composer.rememberedValue();
            // EMPTY marks a slot that was never written, which is the case on the first
            // composition.
            if (changed || rememberedValue == Composer.ComposerEmpty.EMPTY) {
                final PrecipitationPagerViewModel viewModel = precipitationPagerViewModel;
                // Arity 1: the reference takes one precipitation item and forwards it to share on
                // this view model.
                PrecipitationSelectReference precipitationSelectReference = new PrecipitationSelectReference(1, viewModel, PrecipitationPagerViewModel.class, "share", "share(Lcom/brinefen/shared/weather/domain/common/model/IPrecipitation;)V", 0);
                $composer.updateRememberedValue(precipitationSelectReference);
                rememberedValue = precipitationSelectReference;
            }
            // Passing 0 as the changed flags makes the callee compare every argument itself.
            PrecipitationScreenKt.PrecipitationContent(state, intValue, this.navigateBack, (Function1) ((KFunction) rememberedValue), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
