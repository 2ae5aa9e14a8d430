/*
 * Restart lambda for PromotionCardKt.PromotionCard. It stores the title, both icons, the modifier,
 * colors, color, both callbacks and three masks. It replays all of them in the same order when
 * Compose restarts that scope.
 */
package ee;

import app.ui.common.nf_2;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WeatherSectionLambda implements Function2 {
    public final String title;
    public final i2.d_2 icon;
    public final i2.d_2 secondaryIcon;
    public final v1.j_2 modifier;
    public final nf_2 colors;
    public final long color;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public WeatherSectionLambda(String title, i2.d_2 icon, i2.d_2 secondaryIcon, v1.j_2 modifier, nf_2 colors, long color, Function0 onClick, Function0 onDismiss, int changed, int changed1, int defaults) {
        this.title = title;
        this.icon = icon;
        this.secondaryIcon = secondaryIcon;
        this.modifier = modifier;
        this.colors = colors;
        this.color = color;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.q_2 composer = (h1.q_2) object;
        // Only the first mask gets the low force bit.
        int updatedChanged = g3_2.d(this.changed | 1);
        // changed1 goes through g3_2.d as stored with no bit added, so the force bit is carried in
        // the first mask alone.
        int updatedChanged1 = g3_2.d(this.changed1);
        PromotionCardKt.PromotionCard(this.title, this.icon, this.secondaryIcon, this.modifier, this.colors, this.color, this.onClick, this.onDismiss, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
