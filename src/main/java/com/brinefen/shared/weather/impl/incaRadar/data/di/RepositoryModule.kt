/*
 * Declares two bindings from a repository implementation to its interface. The functions have no
 * bodies, so each binding is stated only by its parameter type and return type.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.di

import com.brinefen.shared.weather.domain.incaRadar.repository.IncaRepository
import com.brinefen.shared.weather.impl.incaRadar.data.repository.IncaLocalRepository
import com.brinefen.shared.weather.impl.incaRadar.data.repository.IncaLocalRepositoryImpl
import com.brinefen.shared.weather.impl.incaRadar.data.repository.IncaRepositoryImpl

internal interface RepositoryModule {
    public fun bindsIncaRepository(implementation: IncaRepositoryImpl): IncaRepository

    public fun bindsIncaLocalRepository(
        implementation: IncaLocalRepositoryImpl
    ): IncaLocalRepository
}
