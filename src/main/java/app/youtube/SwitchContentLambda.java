/*
 * Function2 composable body that sends the stored label and scope, the composer and g3_2.d(1) to
 * one of two composables chosen by kind; the Integer argument only gets a null check.
 */
package app.youtube;

import app.favorites.ui.FavoriteItemKt;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchContentLambda implements Function2 {
    public final int kind;
    public final String label;
    public final v1.j_2 scope;

    public SwitchContentLambda(int preorder, int kind, String label, v1.j_2 scope) {
        this.kind = kind;
        this.label = label;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int conPropChanged;
        h1.q_2 currentComposer = (h1.q_2) composer;

        ((Integer) changed).getClass();

        // Only 0 selects VideoUrlPlayer.showVideo; every other kind, negative values included,
        // goes to FavoriteItemKt.ItemTitle.
        switch (this.kind) {
            case 0:
                conPropChanged = g3_2.d(1);
                VideoUrlPlayer.showVideo(this.label, this.scope, currentComposer, (conPropChanged));
                return Unit.INSTANCE;
            default:
                conPropChanged = g3_2.d(1);
                FavoriteItemKt.ItemTitle(this.label, this.scope, currentComposer, (conPropChanged));
                return Unit.INSTANCE;
        }
    }
}
