/*
 * Declares the stored WebcamLines choice, read as a Flow and changed through a suspend setter.
 */
package com.brinefen.shared.weather.domain.webcams

import kotlinx.coroutines.flow.Flow

interface WebcamsDataSource {
    fun webcamLinesFlow(): Flow<WebcamLines>

    suspend fun setWebcamLines(lines: WebcamLines)
}
