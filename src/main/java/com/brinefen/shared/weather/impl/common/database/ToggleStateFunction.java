package com.brinefen.shared.weather.impl.common.database;

import h1.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * caseIndex selects the action; case 0 needs a BrinefenDatabase_Impl receiver, and any other index
 * needs a MutableState that holds a Boolean.
 */
public final class ToggleStateFunction implements Function0 {
    public final int caseIndex;
    public final Object receiver;

    public ToggleStateFunction(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrinefenDatabase_Impl.createStateDao((BrinefenDatabase_Impl) this.receiver);
            default:
                MutableState mutableState = (MutableState) this.receiver;
                // Flips the stored Boolean. A null value throws NullPointerException on unboxing,
                // and a non-Boolean value throws ClassCastException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
