/*
 * Captures text, expanded, onClick and modifier, and when invoked with a q_2 and a number calls
 * TextButtonKt.TextButton with them, then returns Unit.
 */
package app.components;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final String text;
    public final boolean expanded;
    public final Function0 onClick;
    public final v1.j_2 modifier;

    /**
     * expanded comes last in this constructor but is passed second to TextButton.
     */
    public ButtonLambda(int flags, String text, Function0 onClick, v1.j_2 modifier, boolean expanded) {
        this.text = text;
        this.expanded = expanded;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // The fixed 3457 goes through g3_2.d on every call, so it does not vary between instances.
        TextButtonKt.TextButton(this.text, this.expanded, this.onClick, this.modifier, composer, g3_2.d(3457));
        return Unit.INSTANCE;
    }
}
