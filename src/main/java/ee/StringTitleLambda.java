/*
 * Composable content that emits one layout node holding PromotionCardKt.TitleText for the captured
 * title. The node is created on first composition and reused afterwards. Its properties are set
 * through e5_2 before the title is emitted. The whole body is skipped when the composer reports
 * unchanged input.
 */
package ee;

import a0.b0_2;
import a0.z_2;

import androidx.compose.ui.node.e_2$a;

import h1.e5_2;
import h1.w2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringTitleLambda implements Function2 {
    public final String title;

    public StringTitleLambda(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.q_2 composer = (h1.q_2) object;
        int changed = (Integer) object2;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            b0_2 measurePolicy = z_2.a(a0.d_2.c, v1.d_2.a_2.n, composer, 48);
            // The long from composer.z() is folded to int with Long.hashCode and written to the
            // node through e5_2.a below.
            int compositeKeyHash = Long.hashCode(composer.z());
            w2_2 localMap = composer.B();
            v1.j_2 modifier = v1.i_2.c(composer, v1.j_2.a_2.b);
            e_2$a constructor = v2.e_2.a_2.b_4;
            // Node work requires composer.u() to be non-null; otherwise h1.l_2.b() is called and
            // throw null ends the branch before any node is touched.
            if (composer.u() == null) {
                h1.l_2.b();
                throw null;
            }
            // Row node: create it or reuse the existing one, then set its properties.
            composer.r();
            if (composer.m()) {
                composer.w(constructor);
            } else {
                composer.C();
            }
            e5_2.c(composer, measurePolicy, v2.e_2.a_2.f_3);
            e5_2.c(composer, localMap, v2.e_2.a_2.e_4);
            e5_2.a(composer, compositeKeyHash, v2.e_2.a_2.g);
            e5_2.b(composer, v2.e_2.a_2.h);
            e5_2.c(composer, modifier, v2.e_2.a_2.d_4);
            // The title is passed with 0 flags, a 0L color value and a null modifier, not the
            // captured values of any other lambda.
            PromotionCardKt.TitleText(0, 0L, composer, this.title, null);
            composer.M(1592087988);
            composer.E();
            // composer.K() comes after the node's content and pairs with composer.r() before the
            // node was created or reused.
            composer.K();
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
