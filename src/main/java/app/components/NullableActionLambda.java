/*
 * Runs one of three actions on the stored object, chosen by index. Index 0 calls a Function0 that
 * may be null, and index 1 calls a Function0 without a null check. Any other index reads values
 * from a z_2. Indexes 0 and 1 return Unit; the default branch returns the value it reads.
 */
package app.components;

import d1.z_2;

import h1.l4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableActionLambda implements Function0 {
    public final int index;
    public final Object action;

    public NullableActionLambda(int index, Object obj) {
        this.index = index;
        this.action = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object value;
        int selected = this.index;
        Object obj = this.action;
        Unit unit = Unit.INSTANCE;
        switch (selected) {
            case 0:
                Function0 function0 = (Function0) obj;
                // A null action means there is nothing to run, and the call still returns Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 1:
                ((Function0) obj).invoke();
                return unit;
            default:
                z_2 state = (z_2) obj;
                l4_2 parcelableSnapshotMutableState = state.l;
                l4_2 parcelableSnapshotMutableState2 = state.g;
                Object result = parcelableSnapshotMutableState.getValue();
                // A non-null l value is returned as is. Only a null l falls back to g, which is
                // first passed through state.c with the float from j.h(); if that float is NaN, g
                // is returned directly.
                if (result == null) {
                    float offset = state.j.h();
                    if (!Float.isNaN(offset)) {
                        value = state.c(offset, 0.0f, parcelableSnapshotMutableState2.getValue());
                    } else {
                        value = parcelableSnapshotMutableState2.getValue();
                    }
                    result = value;
                }
                return result;
        }
    }
}
