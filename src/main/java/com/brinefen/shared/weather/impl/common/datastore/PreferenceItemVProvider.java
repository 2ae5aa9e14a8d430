/*
 * One Function0 class covering three lambdas by classId. With 0 it returns
 * PreferenceItems.preferenceItemV() and with 1 it returns Unit.INSTANCE. Every other value returns
 * NoMigrationVersion.INSTANCE, the object used when no migration version is supplied.
 */
package com.brinefen.shared.weather.impl.common.datastore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.NoMigrationVersion;

public final class PreferenceItemVProvider implements Function0 {
    public final int classId;

    public PreferenceItemVProvider(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return PreferenceItems.preferenceItemV();
            case 1:
                return Unit.INSTANCE;
            default:
                NoMigrationVersion noMigrationVersion = NoMigrationVersion.INSTANCE;
                return noMigrationVersion;
        }
    }
}
