/*
 * Runs one of two actions on invoke, chosen by kind: 0 builds a webcam DAO through
 * BrinefenDatabase_Impl.createWebcamDao from target. Any other value invokes target as a Function0
 * and returns Unit.
 */
package com.brinefen.shared.weather.impl.common.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DatabaseOrRunTask implements Function0 {

    public final int kind;
    public final Object target;

    public DatabaseOrRunTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrinefenDatabase_Impl.createWebcamDao((BrinefenDatabase_Impl) target);
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
