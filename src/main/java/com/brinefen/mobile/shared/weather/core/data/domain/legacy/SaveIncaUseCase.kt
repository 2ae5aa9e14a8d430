/*
 * Stores an Inca response in the database: the top-level record first, then, for the fixed country
 * id 1, the precipitation and temperature map lists and the two color tables. Each of the four
 * lists is passed with that country id to replaceAllByCountry on its own DAO. A null response
 * writes nothing, and a response without the austria group writes only the top-level record.
 */
package com.brinefen.mobile.shared.weather.core.data.domain.legacy

import com.brinefen.mobile.shared.weather.core.data.model.legacy.toEntities
import com.brinefen.mobile.shared.weather.core.data.model.legacy.toEntity
import com.brinefen.mobile.shared.weather.core.database.dao.IncaDao
import com.brinefen.mobile.shared.weather.core.database.dao.IncaPrecipitationColorTableDao
import com.brinefen.mobile.shared.weather.core.database.dao.IncaPrecipitationMapDao
import com.brinefen.mobile.shared.weather.core.database.dao.IncaTemperatureColorTableDao
import com.brinefen.mobile.shared.weather.core.database.dao.IncaTemperatureMapDao
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.IncaDto

class SaveIncaUseCase(
    private val incaDao: IncaDao,
    private val incaPrecipitationMapDao: IncaPrecipitationMapDao,
    private val incaTemperatureMapDao: IncaTemperatureMapDao,
    private val incaPrecipitationColorTableDao: IncaPrecipitationColorTableDao,
    private val incaTemperatureColorTableDao: IncaTemperatureColorTableDao
) {
    suspend operator fun invoke(incaDto: IncaDto?) {
        if (incaDto != null) {
            incaDao.insert(incaDto.toEntity())

            // The four replaceAllByCountry calls below all use this id.
            val countryId = 1L
            // Without map data for Austria nothing else is stored
            val valviToGroupDto = incaDto.austria ?: return
            // Maps whose srcImageUrl equals INVALID_IMAGE_URL exactly are dropped before
            // conversion. A null map list becomes an empty list, which is still passed to
            // replaceAllByCountry rather than skipping the call.
            val precipitationMapEntities = valviToGroupDto.incaPrecipitationMaps
                ?.filter { it.srcImageUrl != INVALID_IMAGE_URL }
                ?.toEntities(countryId) ?: emptyList()
            incaPrecipitationMapDao.replaceAllByCountry(countryId, precipitationMapEntities)

            val temperatureMapEntities = valviToGroupDto.incaTemperatureMaps
                ?.filter { it.srcImageUrl != INVALID_IMAGE_URL }
                ?.toEntities(countryId) ?: emptyList()
            incaTemperatureMapDao.replaceAllByCountry(countryId, temperatureMapEntities)

            // A missing color table also yields an empty list, so the replace call still runs.
            val precipitationColorTableEntities =
                incaDto.incaPrecipitationColorTable?.toEntities(countryId) ?: emptyList()
            incaPrecipitationColorTableDao.replaceAllByCountry(
                countryId,
                precipitationColorTableEntities
            )

            val temperatureColorTable = incaDto.incaTemperatureColorTable
            val temperatureColorTableEntities = temperatureColorTable?.toEntities(countryId) ?: emptyList()
            incaTemperatureColorTableDao.replaceAllByCountry(
                countryId,
                temperatureColorTableEntities
            )
        }
    }

    companion object {
        /**
         * Compared by exact string equality with each map's srcImageUrl, so a URL with any extra
         * path does not match.
         */
        private const val INVALID_IMAGE_URL = "https://vcdn.weatherservice.example"
    }
}
