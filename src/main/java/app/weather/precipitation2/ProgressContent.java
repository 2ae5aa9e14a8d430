package app.weather.precipitation2;

import app.navigation.NavigateBackAction;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p1.i_2;

/**
 * Re-invokes the content card with the captured content.
 */
public final class ProgressContent implements Function2 {
    public final NavigateBackAction onBack;
    public final i_2 content;
    public final int changed;

    public ProgressContent(NavigateBackAction navigateBackAction, i_2 composableLambda, int i) {
        this.onBack = navigateBackAction;
        this.content = composableLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ORs in 1 so the recomposition is forced while keeping the captured change bits.
        PrecipitationScreenKt.ContentCard(this.onBack, this.content, (q_2) obj, g3_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
