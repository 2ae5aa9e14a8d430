/*
 * Saves the arguments of a ChoiceSurface call and replays them unchanged, apart from the flag
 * adjustment, each time invoke runs with a composer.
 */
package app.choice;

import h1.g3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 重组时把保存的参数转发给 ChoiceSurface
 */
public final class ForwardedComposableU implements Function2 {
    public final v1.j_2 style;
    public final Function2 content;
    public final p1.i_2 backgroundContent;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor renames its inputs: modifier is stored as style and switcher as
     * backgroundContent, and invoke passes them to ChoiceSurface in that same order.
     */
    public ForwardedComposableU(v1.j_2 modifier, Function2 function2, p1.i_2 switcher, int changedFlags, int defaultFlags) {
        this.style = modifier;
        this.content = function2;
        this.backgroundContent = switcher;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        ((Integer) obj2).getClass();
        // Only the low bit of changedFlags is forced on before g3_2.d, so 4 becomes 5, while
        // defaultFlags goes through as given.
        int flags = g3_2.d(changedFlags | 1);
        ChoiceViewsKt.ChoiceSurface(style, content, backgroundContent, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
