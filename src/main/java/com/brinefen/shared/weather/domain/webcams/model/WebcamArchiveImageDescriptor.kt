/*
 * Every field, webcamId included, defaults to null, so a descriptor may carry partial data and
 * callers must check each value before use.
 */
package com.brinefen.shared.weather.domain.webcams.model

import app.geo2.Timezone
import kotlin.time.Instant

data class WebcamArchiveImageDescriptor(
    val webcamId: Long? = null,
    val hour: Int? = null,
    val min: Int? = null,
    val fileTime: Instant? = null,
    val src: String? = null,
    val sFileTime: String? = null,
    val timezone: Timezone? = null,
)
