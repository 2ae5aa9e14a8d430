/*
 * Placement callback for a vertically scrolling text layout. It reads the cursor offset, the
 * mapped text and the latest text layout from the VerticalScrollLayout, then computes the cursor
 * rectangle. It asks the ScrollerPosition to update its offset along the vertical axis. Finally it
 * places the placeable shifted up by that offset.
 */
package app.ui.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import l3.MappedText;

import w.ScrollAxis;

public final class MeasureFunction1 implements Function1 {

    public final VerticalScrollLayout layout;
    public final t2.s1_2 placeable;
    public final int containerHeight;

    public MeasureFunction1(VerticalScrollLayout layout, t2.s1_2 placeable, int containerHeight) {
        this.layout = layout;
        this.placeable = placeable;
        this.containerHeight = containerHeight;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        t2.s1_2.a_2 scope = (t2.s1_2.a_2) obj;
        VerticalScrollLayout layout = this.layout;
        int cursorOffset = layout.cursorOffset;
        ScrollerPosition position = layout.scrollerPosition;
        MappedText mappedText = layout.transformedText;
        // Stays null until the provider has a result, and cursorRect then receives null.
        g3.TextLayout textLayout = null;
        LayoutResultHolder holder = layout.layoutResultProvider.invoke();
        if (holder != null) {
            textLayout = holder.layout;
        }
        t2.s1_2 placeable = this.placeable;
        b2.Bounds cursorRect = CursorGeometry.cursorRect(scope, cursorOffset, mappedText, textLayout, false, placeable.d_4);
        // update runs before placement, so the offset read on the next line already accounts for
        // the cursor.
        position.update(ScrollAxis.Vertical, cursorRect, this.containerHeight, placeable.e_4);
        // The offset is negated and then rounded, so offset 12.6 places the child at y = -13.
        t2.s1_2.a_2.x(scope, placeable, 0, Math.round(-position.offset.floatValue()));
        return Unit.INSTANCE;
    }
}
