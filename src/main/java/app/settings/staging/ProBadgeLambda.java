/*
 * Composable content that renders the fixed text PRO with default styling, or skips its group when
 * the change flags allow.
 */
package app.settings.staging;

import app.ui.common.TextBridge;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProBadgeLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Flags 2 make the second argument false and allow a skip. Any other low two bits request
        // the text.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            TextBridge.Text("PRO", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            // This keeps the group consistent when the text call is skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
