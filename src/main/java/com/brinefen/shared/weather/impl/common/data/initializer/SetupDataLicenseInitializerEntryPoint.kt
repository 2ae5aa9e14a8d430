/*
 * A Hilt entry point on the singleton component, so SetupDataLicenseInitializer can receive its
 * @Inject fields through member injection.
 */
package com.brinefen.shared.weather.impl.common.data.initializer

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
public interface SetupDataLicenseInitializerEntryPoint {
    public fun inject(initializer: SetupDataLicenseInitializer)
}
