/*
 * Computes grid cell sizes and cell positions from a density and constraints. b_2.a gives the
 * sizes for the maximum width and for horizontal.a() converted through density.m1, and the
 * arrangement e then fills in a position for each cell with direction Ltr.
 */
package d0;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class g_2 implements Function2 {
    public final b_2 d;
    public final a0.d_2.e_2 e;

    public g_2(b_2 d, a0.d_2.e_2 e) {
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        u3.d_2 density = (u3.d_2) first;
        u3.b_2 constraints = (u3.b_2) second;
        // An unbounded maximum width, signalled by Integer.MAX_VALUE, is reported to z.d_2.a
        // together with an explanatory message.
        if (u3.b_2.i(constraints.a) == Integer.MAX_VALUE) {
            z.d_2.a("LazyVerticalGrid's width should be bound by parent.");
        }
        int maxWidth = u3.b_2.i(constraints.a);
        a0.d_2.e_2 horizontal = this.e;
        int[] cellSizes = CollectionsKt.e0(this.d.a(density, maxWidth, density.m1(horizontal.a())));
        // positions has one slot per cell and is filled in place by horizontal.b.
        int[] positions = new int[cellSizes.length];
        horizontal.b(density, maxWidth, cellSizes, u3.q_2.Ltr, positions);
        return new n0_2(cellSizes, positions);
    }
}
