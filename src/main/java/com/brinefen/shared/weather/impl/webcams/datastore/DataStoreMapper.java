package com.brinefen.shared.weather.impl.webcams.datastore;

import androidx.datastore.core.CorruptionException;

import kotlin.jvm.functions.Function1;

/**
 * Hands a CorruptionException to DataStoreModule.handleDatastoreCorruption and returns its result.
 */
public final class DataStoreMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return DataStoreModule.INSTANCE.handleDatastoreCorruption((CorruptionException) value);
    }
}
