/*
 * Function0 whose invoke dispatches on index. With 0 it returns
 * RadarDatabase_Impl.createLazyComponent for the target database. Any other value casts the target
 * to PrecipitationCache.Entry, passes it to v_2.c and returns that result.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.db;

import kotlin.collections.v_2;
import kotlin.jvm.functions.Function0;

import precipitation.PrecipitationCache;

public final class RadarDatabaseSupplier implements Function0 {
    public final int index;
    public final Object target;

    public RadarDatabaseSupplier(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return RadarDatabase_Impl.createLazyComponent((RadarDatabase_Impl) this.target);
            default:
                return v_2.c((PrecipitationCache.Entry) this.target);
        }
    }
}
