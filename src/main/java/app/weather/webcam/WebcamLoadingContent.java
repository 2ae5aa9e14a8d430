/*
 * Chooses between two screens on each executed pass. When the Boolean read from
 * ConverterAdapterHolder.enabledLocal is true, it shows WebcamArchiveScreen; otherwise it shows
 * the webcam archive paywall composable, each inside its own replace group.
 */
package app.weather.webcam;

import app.adapters.ConverterAdapterHolder;

import app.navigation.NavigateUpAction;
import app.navigation.PaywallComposables;
import app.navigation.WebcamArchiveNavigation;

import app.webcam.ui.WebcamArchiveScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebcamLoadingContent implements Function2 {
    public final kotlin.jvm.functions.Function3 onContent;
    public final NavigateUpAction loadState;
    public final WebcamArchiveNavigation uiModel;

    public WebcamLoadingContent(NavigateUpAction navigateUpAction, WebcamArchiveNavigation webcamArchiveNavigation, kotlin.jvm.functions.Function3 content) {
        this.loadState = navigateUpAction;
        this.uiModel = webcamArchiveNavigation;
        this.onContent = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The flag is read from the composition on every executed pass, so the chosen branch
            // can switch from one pass to the next.
            if (((Boolean) composer.consume(ConverterAdapterHolder.enabledLocal)).booleanValue()) {
                // Each branch has its own group key, so flipping the flag replaces the old
                // branch's content instead of matching it against the other branch's slots.
                composer.startReplaceGroup(-703254717);
                WebcamArchiveScreenKt.WebcamArchiveScreen(this.loadState, this.uiModel, this.onContent, null, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-703245361);
                // The paywall branch receives the navigate-up action and the content lambda, but
                // not uiModel.
                PaywallComposables.webcamArchivePaywall.c(this.loadState, this.onContent, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
