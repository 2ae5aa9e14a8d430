/*
 * Two-argument lambda that calls h_2.a again with the ten values captured at construction, plus
 * the composer taken from its first argument.
 */
package d0;

import a0.z1_2;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import u.a2_2;

import w.m1_2;

public final class f_2 implements Function2 {
    public final b_2 d;
    public final w0_2 e;
    public final z1_2 i;
    public final a0.d_2.m_2 q;
    public final a0.d_2.e_2 r;
    public final m1_2 s;
    public final boolean t;
    public final a2_2 u;
    public final Function1 v;
    public final int w;

    public f_2(b_2 d, w0_2 e, z1_2 i, a0.d_2.m_2 q, a0.d_2.e_2 r, m1_2 s, boolean t, a2_2 u, Function1 v, int w) {
        this.d = d;
        this.e = e;
        this.i = i;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        ((Number) second).intValue();
        // w is ORed with 1 before g3_2.d receives it, so that input always has its lowest bit set;
        // for example, w = 4 becomes 5.
        h_2.a(this.d, this.e, this.i, this.q, this.r, this.s, this.t, this.u, this.v, composer, g3_2.d(this.w | 1));
        return Unit.INSTANCE;
    }
}
