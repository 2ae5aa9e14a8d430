/*
 * Callback that calls WebViewInvokerKt.WebPage again with the captured label, modifier and flags.
 * It ignores the int it receives apart from unboxing it.
 */
package app.ui.compose;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final String label;
    public final v1.Modifier modifier;
    public final int flags;

    public IconLambda(String label, v1.Modifier modifier, int flags) {
        super();

        this.label = label;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Stored flags gain bit 0 before g3_2.d, so 0 becomes 1 and 3 stays 3. The trailing 0 goes
        // in as WebPage's last argument.
        int changed = g3_2.d(flags | 1);
        WebViewInvokerKt.WebPage(label, modifier, composer, changed, 0);
        return Unit.INSTANCE;
    }

}
