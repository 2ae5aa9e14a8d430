/*
 * Stores the arguments of a RatingScreen call and, when invoked with a composer, calls
 * RatingScreen again with them and g3_2.d(1) as its last argument. The changed argument is only
 * cast to Integer and has getClass called on it, so a null or non-Integer value throws before
 * RatingScreen runs.
 */
package app.feedback;

import app.navigation.GoBackAction;
import app.navigation.NavigateToLocationAction;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelWrapper implements Function2 {
    public final String title;
    public final int index;
    public final GoBackAction content;
    public final NavigateToLocationAction onClick;
    public final v1.j_2 modifier;

    public PanelWrapper(String title, int index, GoBackAction goBackAction, NavigateToLocationAction navigateToLocationAction, v1.j_2 modifier, int changed) {
        this.title = title;
        this.index = index;
        this.content = goBackAction;
        this.onClick = navigateToLocationAction;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.q_2 composer = (h1.q_2) composerArg;
        ((Integer) changedArg).getClass();
        RatingScreenKt.RatingScreen(this.title, this.index, this.content, this.onClick, this.modifier, composer, g3_2.d(1));
        return Unit.INSTANCE;
    }
}
