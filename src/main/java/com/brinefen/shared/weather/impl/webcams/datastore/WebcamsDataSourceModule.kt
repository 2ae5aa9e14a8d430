/*
 * Declares the binding that exposes WebcamsDataSourceImpl as the WebcamsDataSource interface.
 */
package com.brinefen.shared.weather.impl.webcams.datastore

import com.brinefen.shared.weather.domain.webcams.WebcamsDataSource

abstract class WebcamsDataSourceModule {

    abstract fun bindWebcamsDataSource(webcamsDataSourceImpl: WebcamsDataSourceImpl): WebcamsDataSource
}
