/*
 * Composable content lambda that draws a fixed string with Text, leaving every other text
 * parameter at its default.
 */
package app.webcam.screen;

import app.ui.common.TextBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class TextLabelContent implements Function2 {
    public final String text;

    public TextLabelContent(String str) {
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The arguments are the lowest flag bit and whether the low two bits differ from 2; for
        // example, flags 2 give (0, false). When execution is declined, the group is skipped and
        // the earlier text stays.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            TextBridge.Text(this.text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
