/*
 * Composable block that reads a float from the held z1_2 on every run that is not skipped. It
 * passes that float with Modifier.Companion through b_2.d into o2_2.a.
 */
package app.weather.search;

import a0.o2_2;

import androidx.compose.runtime.Composer;
import h1.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class VerticalSpacerLambda implements Function2 {
    public final z1_2 spacing;

    public VerticalSpacerLambda(z1_2 spacingState) {
        this.spacing = spacingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Runs unless the low two bits are 2 with bit 0 clear. Values 0 and 3 run, and 2 calls
        // skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
            float height = this.spacing.m();
            o2_2.a(composer, androidx.compose.foundation.layout.b_2.d(Modifier.Companion, height));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
