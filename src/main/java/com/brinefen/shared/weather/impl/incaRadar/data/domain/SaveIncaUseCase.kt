/*
 * Persists one downloaded INCA response into the local radar tables. The root entity is inserted
 * first. Then, only when the response has an austria section, four lists are written in turn: the
 * precipitation maps, the temperature maps and the two color tables. Each list goes through a
 * replace-by-country call keyed by 1L. Each run block works on its own, and the writes happen one
 * after another inside the suspend call.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.domain

import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaDao
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaPrecipitationColorTableDao
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaPrecipitationMapDao
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaTemperatureColorTableDao
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaTemperatureMapDao
import com.brinefen.shared.weather.impl.incaRadar.data.model.legacy.toEntities
import com.brinefen.shared.weather.impl.incaRadar.data.model.legacy.toEntity
import com.brinefen.shared.weather.impl.incaRadar.model.network.legacyApi.IncaDto

class SaveIncaUseCase(
    private val incaDao: IncaDao,
    private val incaPrecipitationMapDao: IncaPrecipitationMapDao,
    private val incaTemperatureMapDao: IncaTemperatureMapDao,
    private val incaPrecipitationColorTableDao: IncaPrecipitationColorTableDao,
    private val incaTemperatureColorTableDao: IncaTemperatureColorTableDao,
) {
    companion object {
        // Maps whose image URL is only the bare CDN host carry no image and are skipped.
        private const val INVALID_IMAGE_URL = "https://vcdn.example"
    }

    /**
     * A null dto ends the call before any write, so the stored data stays as it was.
     */
    suspend operator fun invoke(dto: IncaDto?) {
        if (dto == null) return

        val inca = dto.toEntity()
        incaDao.insert(inca)

        // Returning here skips all four replace calls. That includes the color tables, which are
        // read from dto rather than from country, so their old rows remain.
        val country = dto.austria ?: return

        run {
            val incaPrecipitationMapEntities =
                country.incaPrecipitationMaps?.mapNotNull {
                    // The match is exact string equality, so a URL with a trailing slash or any
                    // path is kept.
                    if (it.srcImageUrl == INVALID_IMAGE_URL) return@mapNotNull null
                    it
                }
            // A missing map list becomes an empty list. That empty list is still passed to
            // replaceAllByCountry for country 1L.
            val items = incaPrecipitationMapEntities?.toEntities(1L).orEmpty()
            incaPrecipitationMapDao.replaceAllByCountry(1L, items)
        }

        run {
            val incaTemperatureMapEntities =
                country.incaTemperatureMaps?.mapNotNull {
                    if (it.srcImageUrl == INVALID_IMAGE_URL) return@mapNotNull null
                    it
                }
            val items = incaTemperatureMapEntities?.toEntities(1L).orEmpty()
            incaTemperatureMapDao.replaceAllByCountry(1L, items)
        }

        // Unlike the maps, color table entries are not filtered, and a missing table is also
        // passed on as an empty list.
        run {
            val incaPrecipitationColorTableEntities =
                dto.incaPrecipitationColorTable?.toEntities(1L).orEmpty()
            incaPrecipitationColorTableDao.replaceAllByCountry(
                1L,
                incaPrecipitationColorTableEntities
            )
        }

        run {
            val incaTemperatureColorTableEntities =
                dto.incaTemperatureColorTable?.toEntities(1L).orEmpty()
            incaTemperatureColorTableDao.replaceAllByCountry(
                1L,
                incaTemperatureColorTableEntities
            )
        }
    }
}
