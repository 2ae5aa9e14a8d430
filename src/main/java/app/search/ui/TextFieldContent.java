/*
 * Content lambda that shows SearchFieldKt.clearButton for the current text. Visibility depends on
 * whether the text is non-empty, and the button's action is an InvokeEmptyStringCallback around
 * onValueChange. That wrapper is rebuilt only when L reports a changed function or the read slot
 * holds the sentinel.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import h1.q_2;

public final class TextFieldContent implements Function2 {
    public final String text;
    public final Function1 onValueChange;

    public TextFieldContent(String str, Function1 function1) {
        this.text = str;
        this.onValueChange = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs only when D accepts bit 0 and the two-low-bit comparison with 2; otherwise
        // y() is called.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            // For example, "" gives false and "a" gives true; text must be non-null because
            // length() is called on it.
            boolean hasText = this.text.length() > 0;
            Function1 function1 = this.onValueChange;
            // L is called before the g read, and its result forces a new wrapper, so a different
            // onValueChange is never paired with a wrapper built around the old one.
            boolean changed = composer.L(function1);
            Object rememberedOnClear = composer.g();
            if (changed || rememberedOnClear == q_2.a_2.a) {
                rememberedOnClear = new InvokeEmptyStringCallback(function1);
                composer.F(rememberedOnClear);
            }
            // The clear action is the wrapper, so triggering it calls onValueChange with "".
            SearchFieldKt.clearButton(hasText, (Function0) rememberedOnClear, composer, 0);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
