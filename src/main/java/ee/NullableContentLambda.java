/*
 * Composable content that shows PromotionCardKt.ShowDialog for the captured icon, or emits nothing
 * when the icon is null. It skips its body when the composer reports unchanged input.
 */
package ee;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NullableContentLambda implements Function2 {
    public final i2.d_2 icon;
    public final long color;
    public final Function0 onClick;

    public NullableContentLambda(i2.d_2 icon, long color, Function0 onClick) {
        this.icon = icon;
        this.color = color;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.q_2 composer = (h1.q_2) object;
        int changed = (Integer) object2;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            i2.d_2 icon = this.icon;
            // The two cases pass different keys to composer.M, -1864086387 for a null icon and
            // -1864086386 otherwise, and each ends with composer.E, so the two cases are never
            // mixed under one key.
            if (icon == null) {
                composer.M(-1864086387);
                composer.E();
            } else {
                composer.M(-1864086386);
                // The local non-null icon is passed with changed 0, along with the captured color
                // and click handler.
                PromotionCardKt.ShowDialog(icon, this.color, this.onClick, composer, 0);
                composer.E();
            }
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
