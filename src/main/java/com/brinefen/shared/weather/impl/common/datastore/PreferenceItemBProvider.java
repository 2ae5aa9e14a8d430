/*
 * One Kotlin Function0 class that stands in for three lambdas, chosen by the classId fixed at
 * construction. With classId 0 it returns PreferenceItems.preferenceItemB(), with 1 it returns
 * Unit.INSTANCE, and with any other value it returns NoPrecipitationRegion.INSTANCE.
 */
package com.brinefen.shared.weather.impl.common.datastore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.NoPrecipitationRegion;

public final class PreferenceItemBProvider implements Function0 {
    public final int classId;

    public PreferenceItemBProvider(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return PreferenceItems.preferenceItemB();
            case 1:
                return Unit.INSTANCE;
            default:
                NoPrecipitationRegion noPrecipitationRegion = NoPrecipitationRegion.INSTANCE;
                return noPrecipitationRegion;
        }
    }
}
