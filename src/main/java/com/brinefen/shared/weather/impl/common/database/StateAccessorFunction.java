package com.brinefen.shared.weather.impl.common.database;

import kotlin.jvm.functions.Function0;

import w.AnchoredState;

/**
 * caseIndex selects the result; case 0 needs a BrinefenDatabase_Impl receiver, and any other index
 * needs an AnchoredState receiver.
 */
public final class StateAccessorFunction implements Function0 {
    public final int caseIndex;
    public final Object receiver;

    public StateAccessorFunction(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrinefenDatabase_Impl.createFederalStateWeatherStationDao((BrinefenDatabase_Impl) this.receiver);
            default:
                // Returns the state's converter itself each time it is invoked, not a value
                // captured when the function was created.
                return ((AnchoredState) this.receiver).getConverter();
        }
    }
}
