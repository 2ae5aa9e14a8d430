/*
 * Composable content that shows the PreviewScope preview icon with a null description, or skips
 * its group when the composer permits.
 */
package app.settings.staging;

import app.ui.common.ProgressIndicatorKt;

import icons.PreviewScope;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambdaAlt implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Flags 2 pass false here and may let the draw be skipped. Flags 0, 1 or 3 in the low bits
        // ask for it.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ProgressIndicatorKt.Icon(PreviewScope.getPreview(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
