/*
 * Holds one decoded webcam archive image entry.
 */
package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebcamArchiveImageDto(
    val hour: Int? = null,
    val min: Int? = null,
    @SerialName("filetime") val fileTime: Long? = null,
    val src: String? = null,
    @SerialName("sfiletime") val sFileTime: String? = null,
)
