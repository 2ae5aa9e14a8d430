/*
 * Returns a value picked by kind: 0 creates a state DAO from a BrinefenDatabase_Impl, 1 returns
 * S() of a u_2, and 2 reads a List from a b2_2. Any other kind computes a float fraction from a
 * j_2. It finds the positions of the f and g values through b().c, then places the h value between
 * them.
 */
package com.brinefen.shared.weather.impl.common.database;

import h1.a5_2;
import h1.b2_2;
import h1.i4_2;
import h1.u_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

import v0.j_2;

public final class OffsetFractionTask implements Function0 {

    public final int kind;
    public final Object target;

    public OffsetFractionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrinefenDatabase_Impl.createStateDao((BrinefenDatabase_Impl) target);
            case 1:
                return ((u_2) target).S();
            case 2: {
                a5_2 mutableState = (b2_2) target;
                // A null target yields null instead of throwing.
                return mutableState != null ? (List) mutableState.getValue() : null;
            }
            default: {
                j_2 anchoredDragState = (j_2) target;
                float positionOf = anchoredDragState.b().c(anchoredDragState.f.getValue());
                // The signed span from the f position to the g position; it is negative when g
                // sits below f.
                float positionOf2 = anchoredDragState.b().c(anchoredDragState.g.getValue()) - positionOf;
                float abs = Math.abs(positionOf2);
                float fraction;
                // Fraction of the way between the two anchors, clamped to [0, 1]
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    i4_2 floatState = anchoredDragState.h;
                    if (Float.isNaN(floatState.h())) {
                        throw new IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?");
                    }
                    // Example: positions 100 and 300 give a span of 200, so an h value of 150
                    // gives (150 - 100) / 200 = 0.25.
                    fraction = (floatState.h() - positionOf) / positionOf2;
                    if (fraction < 1.0E-6f) {
                        fraction = 0.0f;
                    } else if (fraction > 0.999999f) {
                        fraction = 1.0f;
                    }
                } else {
                    // A NaN, zero or near-zero span counts as fully reached, which also avoids
                    // dividing by it.
                    fraction = 1.0f;
                }
                return fraction;
            }
        }
    }
}
