/*
 * Copies a sun DTO's value and index unchanged into a database entity.
 */
package com.brinefen.shared.weather.impl.common.data.model

import com.brinefen.shared.weather.impl.common.database.model.SunEntity
import com.brinefen.shared.weather.impl.common.network.model.SunDto

fun SunDto.toEntity(): SunEntity {
    return SunEntity(
        value = this.value,
        index = this.index
    )
}
