/*
 * Callback that calls ContactFormKt.f again with the captured title, enabled flag, click handler
 * and modifier, passing g3_2.d(1) as the changed value on every call.
 */
package app.ui.weather;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final v1.Modifier modifier;
    public final boolean enabled;

    public SectionLambda(int changed, String title, Function0 onClick, v1.Modifier modifier, boolean enabled) {
        super();

        this.title = title;
        // The constructor order (changed, title, onClick, modifier, enabled) differs from the
        // order passed to ContactFormKt.f, so positional edits must follow each list separately.
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        int changed = g3_2.d(1);
        ContactFormKt.f(title, enabled, onClick, modifier, composer, changed);
        return Unit.INSTANCE;
    }

}
