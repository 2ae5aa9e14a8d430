/*
 * Callback that forwards the stored title, message, confirm handler and modifier to
 * ContactFormKt.a. In that call the changed value and the composer come first.
 */
package app.ui.weather;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    public final String title;
    public final Function1 onConfirm;
    public final v1.Modifier modifier;
    public final String message;

    public DialogLambda(int changed, String title, String message, Function1 onConfirm, v1.Modifier modifier) {
        super();

        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // A fixed 49 goes through g3_2.d on every call, whatever the incoming int or constructor
        // arguments.
        int changed = g3_2.d(49);
        ContactFormKt.a(changed, composer, title, message, onConfirm, modifier);
        return Unit.INSTANCE;
    }

}
