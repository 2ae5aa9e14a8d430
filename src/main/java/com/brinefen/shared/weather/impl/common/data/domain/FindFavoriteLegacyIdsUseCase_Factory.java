/*
 * Dependency-free Dagger factory for FindFavoriteLegacyIdsUseCase: create returns the lazily built
 * single factory from InstanceHolder, and get constructs a new use case on every call.
 */
package com.brinefen.shared.weather.impl.common.data.domain;

import dagger.internal.Provider;


public final class FindFavoriteLegacyIdsUseCase_Factory implements Provider {

    public static final class InstanceHolder {
        static final FindFavoriteLegacyIdsUseCase_Factory INSTANCE = new FindFavoriteLegacyIdsUseCase_Factory();

        private InstanceHolder() {}
    }

    public static FindFavoriteLegacyIdsUseCase_Factory create() {
        // Two calls to create return the same object.
        return InstanceHolder.INSTANCE;
    }

    public static FindFavoriteLegacyIdsUseCase newInstance() {
        return new FindFavoriteLegacyIdsUseCase();
    }

    @Override
    public FindFavoriteLegacyIdsUseCase get() {
        return newInstance();
    }
}
