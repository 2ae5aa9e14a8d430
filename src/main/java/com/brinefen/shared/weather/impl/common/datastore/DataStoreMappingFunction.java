package com.brinefen.shared.weather.impl.common.datastore;

import kotlin.jvm.functions.Function1;

/**
 * One class serving two lambdas, chosen by classId; 0 runs the store's corruption handler, any
 * other value tests a Character.
 */
public final class DataStoreMappingFunction implements Function1 {
    public final int classId;

    public DataStoreMappingFunction(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return DataStoreModule.INSTANCE.datastoreCorruptionHandler((androidx.datastore.core.CorruptionException) obj);
            default:
                // Any classId other than 0 expects a Character and reports whether it is a hyphen,
                // e.g. '-' gives true.
                return Boolean.valueOf(((Character) obj).charValue() == '-');
        }
    }
}
