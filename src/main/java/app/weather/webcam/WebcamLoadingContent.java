package app.weather.webcam;

import app.adapters.ConverterAdapterHolder;

import app.navigation.NavigateUpAction;
import app.navigation.PaywallComposables;
import app.navigation.WebcamArchiveNavigation;

import app.webcam.ui.WebcamArchiveScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Chooses between the archive screen and a paywall based on a composition-local flag.
 */
public final class WebcamLoadingContent implements Function2 {
    public final ps.n_2 onContent;
    public final NavigateUpAction loadState;
    public final WebcamArchiveNavigation uiModel;

    public WebcamLoadingContent(NavigateUpAction navigateUpAction, WebcamArchiveNavigation webcamArchiveNavigation, ps.n_2 content) {
        this.loadState = navigateUpAction;
        this.uiModel = webcamArchiveNavigation;
        this.onContent = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            // The flag is read from the composition local, so changing it in the provider
            // recomposes this branch.
            if (((Boolean) composer.v(ConverterAdapterHolder.enabledLocal)).booleanValue()) {
                // Each branch opens its own group with a distinct key so the composer does not
                // reuse slots across the two branches; every start must be paired with the end
                // call below.
                composer.M(-703254717);
                WebcamArchiveScreenKt.WebcamArchiveScreen(this.loadState, this.uiModel, this.onContent, null, null, composer, 0);
                composer.E();
            } else {
                composer.M(-703245361);
                PaywallComposables.webcamArchivePaywall.c(this.loadState, this.onContent, composer, 0);
                composer.E();
            }
        } else {
            composer.y();
        }
        return Unit.a;
    }
}
