/*
 * Function0 selected by classId. With 0 it returns PreferenceItems.preferenceItemQ(). Any other
 * value returns the NoSelectedRegion.INSTANCE object, which this variant hands out to represent
 * the absence of a chosen region.
 */
package com.brinefen.shared.weather.impl.common.datastore;

import kotlin.jvm.functions.Function0;

import model.NoSelectedRegion;

public final class PreferenceItemQProvider implements Function0 {
    public final int classId;

    public PreferenceItemQProvider(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return PreferenceItems.preferenceItemQ();
            default:
                NoSelectedRegion noSelectedRegion = NoSelectedRegion.INSTANCE;
                return noSelectedRegion;
        }
    }
}
