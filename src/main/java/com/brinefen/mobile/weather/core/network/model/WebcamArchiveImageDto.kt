/*
 * Holds one archived webcam image decoded from JSON: hour, minute, src, and file time as both
 * number and text.
 */
package com.brinefen.mobile.weather.core.network.model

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
