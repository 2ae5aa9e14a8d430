/*
 * Hands the chosen webcam lines value unchanged to webcamsDataSource to store.
 */
package app.weather.settings

import com.brinefen.shared.weather.domain.webcams.WebcamLines

suspend fun CustomizeLookViewModel.setWebcamLines(value: WebcamLines) {
            webcamsDataSource.setWebcamLines(value)
        }
