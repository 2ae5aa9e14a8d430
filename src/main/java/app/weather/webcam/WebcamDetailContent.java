/*
 * Renders the webcam screen inside a composable lambda. It reads the current WebcamUiState from
 * the stored state holder, caches two view-model callbacks in the composition, and passes both,
 * with the three navigation actions, to WebcamsScreen.
 */
package app.weather.webcam;

import app.navigation.NavigationLambda;
import app.navigation.ReturnToHomeAction;
import app.navigation.WebcamVideoNavigation;

import app.webcams.ui.WebcamUiState;
import app.webcams.ui.WebcamViewModel;
import app.webcams.ui.WebcamsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebcamDetailContent implements Function2 {
    /**
     * Read through getValue() on each executed pass, so WebcamsScreen gets the state current at
     * that moment.
     */
    public final h1.a5_2 detailState;
    public final NavigationLambda onBack;
    public final WebcamVideoNavigation onFilter;
    public final ReturnToHomeAction onOpen;
    public final WebcamViewModel webcamViewModel;

    public WebcamDetailContent(h1.b2_2 state, WebcamViewModel webcamViewModel, NavigationLambda navigationLambda, WebcamVideoNavigation webcamVideoNavigation, ReturnToHomeAction returnToHomeAction) {
        this.detailState = state;
        this.webcamViewModel = webcamViewModel;
        this.onBack = navigationLambda;
        this.onFilter = webcamVideoNavigation;
        this.onOpen = returnToHomeAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Low two bits equal to 2 mean no inputs changed: with changed = 2 the composer may skip,
        // while 0 or 1 makes the body run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            WebcamUiState webcamUiState = (WebcamUiState) this.detailState.getValue();
            WebcamViewModel webcamViewModel = this.webcamViewModel;
            // A new handler is built only on first composition, when the remembered value is
            // Empty, or when the view model instance differs from the recorded one; otherwise the
            // cached handler is reused.
            boolean shareChanged = composer.changed(webcamViewModel);
            Object shareCallback = composer.rememberedValue();
            if (shareChanged || shareCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Handler of arity 1, bound to webcamViewModel and naming onShareWebcamImage;
                // WebcamsScreen receives it as a Function1.
                shareCallback = new WebcamSelectionHandler(1, webcamViewModel, WebcamViewModel.class, "onShareWebcamImage", "onShareWebcamImage(Lcom/brinefen/shared/weather/ui/webcams/ui/webcamImageScreen/WebcamUiModel;)V", 0);
                composer.updateRememberedValue(shareCallback);
            }
            xs.c_2 shareFunction = (xs.c_2) shareCallback;
            // Same caching rule for the onWebcamChanged handler; composer slots are used by
            // position, so both changed/remember pairs must run in this order on every pass.
            boolean webcamChanged = composer.changed(webcamViewModel);
            Object webcamCallback = composer.rememberedValue();
            if (webcamChanged || webcamCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                webcamCallback = new WebcamIdHandler(1, webcamViewModel, WebcamViewModel.class, "onWebcamChanged", "onWebcamChanged(J)V", 0);
                composer.updateRememberedValue(webcamCallback);
            }
            WebcamsScreenKt.WebcamsScreen(webcamUiState, this.onBack, this.onFilter, this.onOpen, (Function1) shareFunction, (Function1) ((xs.c_2) webcamCallback), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
