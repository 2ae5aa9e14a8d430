/*
 * Content lambda that shows a left-chevron vector icon sized and padded from SpacingLocals. On
 * first use it builds the 24x24 "Outlined.ChevronLeft" vector from path commands and stores it in
 * the static field z0.b_2.a. Later invocations find that field non-null and reuse the stored
 * vector. When the mask check fails, it calls composer.y() instead of drawing.
 */
package app.search.ui;

import a0.u1_2;

import app.theme2.SpacingLocals;

import app.ui.common.p3_2;

import c2.h1_2;
import c2.p2_2;

import h1.q_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.h0_2;
import kotlin.jvm.functions.Function2;

public final class ChevronLeftIconContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        int intValue = ((Number) obj2).intValue();
        // The low bit of the mask and whether the two low bits differ from 2 go to D; a mask of 2
        // gives false for the second value.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            // A null value in this static field is the only trigger for building the vector.
            i2.d_2 icon = z0.b_2.a;
            // Build the vector once and cache it for later compositions.
            if (icon == null) {
                // The name plus 24.0f default width, height, viewport width and viewport height
                // describe a 24-unit square icon.
                i2.d_2.a_2 builder = new i2.d_2.a_2("Outlined.ChevronLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                h0_2 emptyPath = i2.n_2.a;
                p2_2 fill = new p2_2(h1_2.b);
                // Initial capacity 32 leaves room for the eight commands added below without
                // resizing.
                List fillAndStroke = new ArrayList(32);
                fillAndStroke.add(new i2.g_2.f_2(15.41f, 7.41f));
                fillAndStroke.add(new i2.g_2.e_2(14.0f, 6.0f));
                fillAndStroke.add(new i2.g_2.m_2(-6.0f, 6.0f));
                fillAndStroke.add(new i2.g_2.m_2(6.0f, 6.0f));
                fillAndStroke.add(new i2.g_2.m_2(1.41f, -1.41f));
                fillAndStroke.add(new i2.g_2.e_2(10.83f, 12.0f));
                fillAndStroke.add(new i2.g_2.m_2(4.58f, -4.59f));
                fillAndStroke.add(i2.g_2.b_2.c);
                // The command list and the fill built from h1_2.b are passed together to
                // i2.d_2.a_2.a before builder.b() produces the vector.
                i2.d_2.a_2.a(builder, fillAndStroke, fill);
                icon = builder.b();
                z0.b_2.a = icon;
            }

            // SpacingLocals.current is read twice: verticalPadding goes to u1_2.j, and iconSize
            // goes to b_2.j, which wraps that result before it reaches p3_2.b.
            float verticalPadding = SpacingLocals.current(composer).verticalPadding;
            p3_2.b(icon,
                    null,
                    androidx.compose.foundation.layout.b_2.j(u1_2.j(v1.j_2.a_2.b, 0.0f, verticalPadding, 0.0f, 0.0f, 13), SpacingLocals.current(composer).iconSize),
                    0L, composer, 48, 8);
        } else {
            // Reached when D returns false; nothing is drawn in this pass.
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
