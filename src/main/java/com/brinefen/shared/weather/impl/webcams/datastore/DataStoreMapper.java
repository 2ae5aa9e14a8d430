/*
 * Adapts a one-argument function call to DataStoreModule.handleDatastoreCorruption, casting the
 * argument to d_2 and returning the result unchanged.
 */
package com.brinefen.shared.weather.impl.webcams.datastore;

import h5.d_2;

import kotlin.jvm.functions.Function1;

public final class DataStoreMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return DataStoreModule.handleDatastoreCorruption((d_2) value);
    }
}
