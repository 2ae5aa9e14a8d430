/*
 * Lays out an optional leading slot, a weighted padded box holding content, and an optional
 * trailing slot, in that order. Padding on the leading and trailing sides is spacing only when the
 * matching slot exists, otherwise 0. The box node is built through the composer in a fixed order:
 * node creation or reuse, then measure policy, locals, hash, modifier, then content, then K().
 */
package app.choice;

import a0.h1_2;
import a0.u1_2;
import androidx.compose.ui.node.e_2$a;
import h1.e5_2;
import h1.w2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import t2.t0_2;

/**
 * 带权重和内边距的 Box，两侧可选起始与结尾内容
 */
public final class WeightedRowComposable implements Function2 {
    public final Function2 startContent;
    public final float spacing;
    public final Function2 endContent;
    public final Function2 content;

    public WeightedRowComposable(Function2 function2, float f, Function2 function22, Function2 content) {
        this.startContent = function2;
        this.spacing = f;
        this.endContent = function22;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        int intValue = (Integer) obj2;
        Integer num = 0;
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            // Each optional slot takes one of two distinct keys in composer.M depending on null,
            // and composer.E() follows both branches, so the calls stay paired either way.
            Function2 startContent = this.startContent;
            if (startContent == null) {
                composer.M(735143031);
            } else {
                composer.M(-1361759030);
                startContent.invoke(composer, num);
            }
            composer.E();
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                b0.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight is fixed at 1; the clamp to Float.MAX_VALUE leaves it at 1.0.
            h1_2 layoutWeight = new h1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            float spacing = this.spacing;
            // Worked case: spacing 8 with no startContent and an endContent present gives u1_2.i
            // the values 0, 8, 8, 8.
            float start = startContent != null ? spacing : 0;
            Function2 endContent = this.endContent;
            v1.j_2 paddedModifier = u1_2.i(layoutWeight, start, spacing, endContent != null ? spacing : 0, spacing);
            // The measure policy comes from a0.m_2.d with v1.d_2.a_2.a and false; it is built
            // before the node so it can be written into it below.
            t0_2 measurePolicy = a0.m_2.d(v1.d_2.a_2.a, false);
            int hashCode = Long.hashCode(composer.z());
            w2_2 localMap = composer.B();
            v1.j_2 materializedModifier = v1.i_2.c(composer, paddedModifier);
            v2.e_2.p.getClass();
            e_2$a nodeFactory = v2.e_2.a_2.b_4;
            // If composer.u() returns null, h1.l_2.b() runs and the method ends by throwing, so no
            // node is created.
            if (composer.u() == null) {
                h1.l_2.b();
                throw null;
            }
            composer.r();
            // composer.m() chooses between creating the node with nodeFactory via w and calling C;
            // the writes below apply in both cases.
            if (composer.m()) {
                composer.w(nodeFactory);
            } else {
                composer.C();
            }
            // These writes use distinct v2.e_2.a_2 keys and happen before content runs, so the
            // children are composed into a configured node.
            e5_2.c(composer, measurePolicy, v2.e_2.a_2.f_3);
            e5_2.c(composer, localMap, v2.e_2.a_2.e_4);
            e5_2.a(composer, hashCode, v2.e_2.a_2.g);
            e5_2.b(composer, v2.e_2.a_2.h);
            e5_2.c(composer, materializedModifier, v2.e_2.a_2.d_4);
            // Content gets change bits of 0, like the optional slots, and composer.K() follows it
            // to close the node.
            content.invoke(composer, num);
            composer.K();
            if (endContent == null) {
                composer.M(736010039);
            } else {
                composer.M(-1361731062);
                endContent.invoke(composer, num);
            }
            composer.E();
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
