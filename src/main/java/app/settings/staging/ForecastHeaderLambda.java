/*
 * Composable content that draws the captured app description's icon as a 32 dp image, or skips its
 * group when the composer allows it.
 */
package app.settings.staging;

import app.ui.common.ProgressIndicatorKt;

import painting.Painter;

import ee.CrossPromotionAppDescription;

import resources.PainterLoader;

import runtime.ChangeFlagsKt;
import runtime.Composer;

import support.HeaderColorSpec;

import valvito.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForecastHeaderLambda implements Function2 {
    public final CrossPromotionAppDescription $state;

    public ForecastHeaderLambda(CrossPromotionAppDescription crossPromotionAppDescription) {
        this.$state = crossPromotionAppDescription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The int carries change flags. With flags 2, (2 & 3) != 2 is false, which lets the
        // composer skip; with flags 0 or 3 the body is requested.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The icon resource comes from the captured description, so each description shows its
            // own icon.
            Painter painterResource = PainterLoader.painterResource(this.$state.iconRes, 0, composer);
            float i = ChangeFlagsKt.toDp(32, composer);
            ProgressIndicatorKt.Image(painterResource, null, androidx.compose.foundation.layout.b_2.j(Modifier.Companion.INSTANCE, i), HeaderColorSpec.DEFAULT, composer, 3128, 0);
        } else {
            // Skipping must still move past this group, so the composer's slot positions stay
            // aligned for whatever follows.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
