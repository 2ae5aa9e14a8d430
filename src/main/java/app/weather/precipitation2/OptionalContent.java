/*
 * Compose content body with two variants chosen by kind: kind 0 draws an InfoCard, any other kind
 * draws nothing. Both ask the composer whether to run and, when it declines, skip to the group
 * end.
 */
package app.weather.precipitation2;

import app.components.InfoCardKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionalContent implements Function2 {
    public final int kind;

    public OptionalContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Mask 15 sets bits 0 through 3, so the first four parameters take their
                    // defaults rather than the null and 0L given.
                    InfoCardKt.InfoCard(null, 0L, composer, 0, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // This branch has no content, so executing and skipping differ only in the
                // skipToGroupEnd call.
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
