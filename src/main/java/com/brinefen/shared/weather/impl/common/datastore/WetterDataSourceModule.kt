/*
 * Binds WetterDataSourceImpl as the WetterDataSource interface through one bodiless abstract
 * method.
 */
package com.brinefen.shared.weather.impl.common.datastore

import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource

public abstract class WetterDataSourceModule {
    public abstract fun bindWetterDataSource(dataSource: WetterDataSourceImpl): WetterDataSource
}
