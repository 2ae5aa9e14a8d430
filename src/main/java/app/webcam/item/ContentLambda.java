/*
 * Wraps an AnimatedPanel.PanelContent call as a function of a Composer and an Integer, replaying
 * the captured modifier, share-button flag and changed bits.
 */
package app.webcam.item;

import h1.ChangeFlagsKt;
import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

public final class ContentLambda implements Function2 {
    public final boolean $showShareButton;
    public final int $$changed;
    public final Modifier $modifier;

    public ContentLambda(int changed, Modifier modifier, boolean showShareButton) {
        this.$showShareButton = showShareButton;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // PanelContent takes the flags first, then the composer, the modifier and the share-button
        // flag, which differs from the field order here.
        AnimatedPanel.PanelContent(ChangeFlagsKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$showShareButton);
        return Unit.INSTANCE;
    }
}
