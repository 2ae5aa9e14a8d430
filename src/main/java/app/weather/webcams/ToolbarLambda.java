/*
 * Composable lambda chosen by kind. Kind 0 draws WebcamItemKt.PhotoPlaceholder with no modifier;
 * any other kind passes y0.w_2.a() to p3_2.b. Both branches skip through skipToGroupEnd when the
 * composer allows.
 */
package app.weather.webcams;

import app.ui.common.p3_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarLambda implements Function2 {
    public final int kind;

    /**
     * Any value other than 0 selects the second branch.
     */
    public ToolbarLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Runs when the mask's low two bits differ from 2, or when the composer decides to
                // run; bit 0 is passed along as the force flag.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    WebcamItemKt.PhotoPlaceholder(null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    p3_2.b(y0.w_2.a(), null, null, 0L, composer2, 48, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
