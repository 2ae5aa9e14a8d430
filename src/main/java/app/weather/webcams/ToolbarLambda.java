package app.weather.webcams;

import app.ui.common.p3_2;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared Function2 body whose branch is picked by kind: 0 draws the photo placeholder, any other
 * value draws an icon. Both branches follow the same skip-or-draw pattern.
 */
public final class ToolbarLambda implements Function2 {
    public final int kind;

    public ToolbarLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                q_2 composer = (q_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 of the changed mask is passed on, and bits 0..1 equal to 2 mean nothing
                // changed. When D returns false the composer is told to skip this group through
                // y().
                if (!composer.D(intValue & 1, (intValue & 3) != 2)) {
                    composer.y();
                } else {
                    WebcamItemKt.PhotoPlaceholder(null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                q_2 composer2 = (q_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.D(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.y();
                } else {
                    // The draw call passes 48 and 12 as trailing int arguments. The same pair is
                    // used for the close icon in CloseIconLambda.
                    p3_2.b(y0.w_2.a(), null, null, 0L, composer2, 48, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
