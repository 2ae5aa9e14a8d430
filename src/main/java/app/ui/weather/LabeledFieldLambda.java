package app.ui.weather;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda redrawing a labeled form field with the captured label, enabled flag, value and
 * change handler.
 */
public final class LabeledFieldLambda implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final String value;
    public final v1.Modifier modifier;
    public final boolean enabled;

    /**
     * The changed argument is dropped; invoke always passes a fixed mask of 1.
     */
    public LabeledFieldLambda(String label, boolean enabled, String value, Function1 onValueChange, v1.Modifier modifier, int changed) {
        super();

        this.label = label;
        this.enabled = enabled;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        int changed = g3_2.d(1);
        ContactFormKt.b(label, enabled, value, onValueChange, modifier, composer, changed);
        return Unit.INSTANCE;
    }

}
