/*
 * Runs one of two actions on invoke, chosen by kind: 0 builds a DAO through
 * BrinefenDatabase_Impl.createWeatherStationDao from target. Any other kind runs the J callback of
 * a b_2 target and answers true.
 */
package com.brinefen.shared.weather.impl.common.database;

import kotlin.jvm.functions.Function0;

import u.b_2;

public final class DatabaseOrDismissTask implements Function0 {

    public final int kind;
    public final Object target;

    public DatabaseOrDismissTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrinefenDatabase_Impl.createWeatherStationDao((BrinefenDatabase_Impl) target);
            default:
                b_2 dismissableHost = (b_2) target;
                dismissableHost.J.invoke();
                return Boolean.TRUE;
        }
    }
}
