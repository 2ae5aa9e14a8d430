/*
 * Composable content that draws the preview icon from PreviewScope with no content description,
 * skipping the call when the change flags and composer allow.
 */
package app.settings.staging;

import app.ui.common.ProgressIndicatorKt;

import icons.PreviewScope;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // With flags 2, (2 & 3) != 2 is false and the composer may skip. Any other low two bits
        // request the draw.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ProgressIndicatorKt.Icon(PreviewScope.getPreview(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
