/*
 * Composable slot that shows the captured string as text with everything else left at Text's
 * defaults, skipping when the composer allows.
 */
package app.webcam.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.common.TextBridge;

import runtime.Composer;

public final class TextContentRenderer implements Function2 {
    public final String $text;

    public TextContentRenderer(String str) {
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Only the string is supplied; every other argument is null or zero.
            TextBridge.Text(this.$text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
