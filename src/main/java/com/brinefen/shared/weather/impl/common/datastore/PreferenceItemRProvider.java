/*
 * Function0 serving three lambdas through classId. With 0 it returns
 * PreferenceItems.preferenceItemR(), and with 1 it returns Unit.INSTANCE.
 */
package com.brinefen.shared.weather.impl.common.datastore;

import cache.RegionCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import region.RegionRepositoryImpl;

public final class PreferenceItemRProvider implements Function0 {
    public final int classId;

    public PreferenceItemRProvider(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return PreferenceItems.preferenceItemR();
            case 1:
                return Unit.INSTANCE;
            default:
                // For any other classId, each invoke() builds a new RegionRepositoryImpl around
                // its own freshly created RegionCache, so the repositories returned by separate
                // calls never receive the same cache object.
                return new RegionRepositoryImpl(new RegionCache());
        }
    }
}
