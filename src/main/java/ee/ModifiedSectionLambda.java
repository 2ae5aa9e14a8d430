/*
 * Restart lambda for PromotionCardKt.PromotionScaffold. It captures both icons, the modifier, the
 * content lambda, colors, color, both callbacks and the changed mask. It passes all of them back
 * in the constructor's order when Compose restarts that scope.
 */
package ee;

import app.ui.common.nf_2;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedSectionLambda implements Function2 {
    public final i2.d_2 icon;
    public final i2.d_2 secondaryIcon;
    public final v1.j_2 modifier;
    public final Function2 content;
    public final nf_2 colors;
    public final long color;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int changed;

    public ModifiedSectionLambda(i2.d_2 icon, i2.d_2 secondaryIcon, v1.j_2 modifier, Function2 content, nf_2 colors, long color, Function0 onClick, Function0 onDismiss, int changed) {
        this.icon = icon;
        this.secondaryIcon = secondaryIcon;
        this.modifier = modifier;
        this.content = content;
        this.colors = colors;
        this.color = color;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.q_2 composer = (h1.q_2) object;
        // Unlike ColoredContentLambda, this keeps the caller's changed mask and only adds the low
        // force bit, so the other flags from the caller are passed on to the replay instead of
        // being reset.
        int updatedChanged = g3_2.d(this.changed | 1);
        PromotionCardKt.PromotionScaffold(this.icon, this.secondaryIcon, this.modifier, this.content, this.colors, this.color, this.onClick, this.onDismiss, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
