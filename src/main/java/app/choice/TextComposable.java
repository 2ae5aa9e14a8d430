/*
 * Renders the stored string through se_2.b with the default typography's textStyle when the
 * composer check passes, and otherwise calls composer.y() without rendering.
 */
package app.choice;

import app.theme2.TypographyDefaults;
import app.ui.common.se_2;
import g3.r2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 以默认文字样式显示单行文本
 */
public final class TextComposable implements Function2 {
    public final String text;

    public TextComposable(String content) {
        this.text = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        int intValue = (Integer) obj2;
        // The check gets the low bit and whether the low two bits differ from 2; a value of 2
        // gives 0 and false.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            // The style is read from TypographyDefaults on each invoke, so a change there shows up
            // on the next run.
            r2_2 textStyle = TypographyDefaults.defaultTypography.textStyle;
            se_2.b(this.text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 0, 24576, 114686);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
