/*
 * Two-mode function chosen by d. Mode 0 only unboxes its second argument and returns a new c_2(1).
 * Every other mode converts an f2_2 style into a fourteen-slot list, passing most fields through
 * g3.y1_2.a with a field-specific converter and the given scope.
 */
package d0;

import c2.h1_2;
import c2.l2_2;

import g3.f2_2;
import g3.y1_2;
import g3.z1_2;

import kotlin.jvm.functions.Function2;

public final class j_2 implements Function2 {
    public final int d;

    public j_2(int d) {
        this.d = d;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.d) {
            case 0:
                ((Number) second).intValue();
                return new c_2(1);
            default:
                // Slot order: 0 color, 1 font size, 2 font weight, 3 d, 4 e, 5 the constant -1, 6
                // g, 7 letter spacing, 8 i, 9 j, 10 text decoration, 11 background, 12 m, 13
                // shadow.
                Object[] values = new Object[14];
                s1.x_2 scope = (s1.x_2) first;
                f2_2 style = (f2_2) second;
                // Color longs are wrapped in h1_2, so the single converter y1_2.p serves both the
                // color in slot 0 and the background in slot 11.
                long color = style.a.b();
                h1_2 colorValue = new h1_2(color);
                z1_2 colorSaver = y1_2.p;
                values[0] = y1_2.a(colorValue, colorSaver, scope);
                long fontSize = style.b;
                // Font size and letter spacing are both wrapped in u3.s_2 and share the converter
                // y1_2.v.
                u3.s_2 fontSizeValue = new u3.s_2(fontSize);
                z1_2 unitSaver = y1_2.v;
                values[1] = y1_2.a(fontSizeValue, unitSaver, scope);
                k3.d0_2 fontWeight = style.c;
                k3.d0_2 defaultWeight = k3.d0_2.e;
                values[2] = y1_2.a(fontWeight, y1_2.m, scope);
                values[3] = y1_2.a(style.d, y1_2.t, scope);
                values[4] = y1_2.a(style.e, y1_2.u, scope);
                // Slot 5 always holds -1 rather than a value taken from the style.
                values[5] = -1;
                // Field g is stored as it is, without a converter.
                values[6] = style.g;
                long letterSpacing = style.h;
                values[7] = y1_2.a(new u3.s_2(letterSpacing), unitSaver, scope);
                values[8] = y1_2.a(style.i, y1_2.n, scope);
                values[9] = y1_2.a(style.j, y1_2.k, scope);
                n3.c_2 textDecoration = style.k;
                n3.c_2 defaultDecoration = n3.c_2.i;
                values[10] = y1_2.a(textDecoration, y1_2.y, scope);
                long background = style.l;
                values[11] = y1_2.a(new h1_2(background), colorSaver, scope);
                values[12] = y1_2.a(style.m, y1_2.j, scope);
                l2_2 shadow = style.n;
                l2_2 defaultShadow = l2_2.d;
                values[13] = y1_2.a(shadow, y1_2.o, scope);
                return kotlin.collections.w_2.e(values);
        }
    }
}
