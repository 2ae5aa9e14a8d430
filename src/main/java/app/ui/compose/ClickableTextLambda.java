/*
 * Calls TopBarKt.TopBar again with the stored title, click handler and flags, for use as a
 * composer-plus-int callback.
 */
package app.ui.compose;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableTextLambda implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final int flags;

    public ClickableTextLambda(String title, Function0 onClick, int flags) {
        this.title = title;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is forced on before the value goes to g3_2.d, so stored flags 4 become 5.
        int changed = g3_2.d(this.flags | 1);
        TopBarKt.TopBar(this.title, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }

}
