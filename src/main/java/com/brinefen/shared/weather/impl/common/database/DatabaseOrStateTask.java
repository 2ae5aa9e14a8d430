/*
 * On invoke, kind 0 returns BrinefenDatabase_Impl.createWeatherDao applied to target, and any
 * other kind returns b() of a j_2 target. The target's type must therefore match the kind given at
 * construction.
 */
package com.brinefen.shared.weather.impl.common.database;

import kotlin.jvm.functions.Function0;

import v0.j_2;

public final class DatabaseOrStateTask implements Function0 {

    public final int kind;
    public final Object target;

    public DatabaseOrStateTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrinefenDatabase_Impl.createWeatherDao((BrinefenDatabase_Impl) target);
            default:
                return ((j_2) target).b();
        }
    }
}
