/*
 * Stores precipitation analysis images from a legacy API response, stamping each entity with the
 * response's start and next-update times converted from seconds.
 */
package com.brinefen.shared.weather.impl.common.data.domain.legacy

import com.brinefen.shared.weather.impl.common.data.model.legacy.toEntities
import com.brinefen.shared.weather.impl.common.database.dao.PrecipitationAnalysisDao
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.PrecipitationAnalysesDto
import app.flow.fromSeconds

public class SavePrecipitationAnalysesUseCase(
    private val precipitationAnalysisDao: PrecipitationAnalysisDao,
) {

    public suspend operator fun invoke(dto: PrecipitationAnalysesDto?) {
        dto ?: return

        // A missing timestamp or next-update timestamp ends the call before any write, leaving
        // stored analyses untouched.
        val from = dto.timestamp?.let(::fromSeconds) ?: return
        val to = dto.nextUpdateTimestamp?.let(::fromSeconds) ?: return

        // Null images skip the replace as well.
        dto.images?.toEntities(
            timestamp = from,
            nextUpdateTimestamp = to,
        )?.let { precipitationAnalysisDao.replaceAllPrecipitationAnalyses(it) }
    }
}
