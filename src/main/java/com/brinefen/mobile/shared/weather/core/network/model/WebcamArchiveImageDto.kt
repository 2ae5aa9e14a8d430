/*
 * Describes one archived webcam image decoded from JSON, with its hour, minute, source and file
 * time in numeric and text form.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys without SerialName match the property name, and absent keys decode to null.
 */
@Serializable
data class WebcamArchiveImageDto(
    val hour: Int? = null,
    val min: Int? = null,
    @SerialName("filetime")
    val fileTime: Long? = null,
    val src: String? = null,
    @SerialName("sfiletime")
    val sFileTime: String? = null,
)
