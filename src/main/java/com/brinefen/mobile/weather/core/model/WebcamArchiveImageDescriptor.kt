/*
 * Describes one archived webcam image; every field is optional and defaults to null.
 */
package com.brinefen.mobile.weather.core.model

import go.Instant

data class WebcamArchiveImageDescriptor(
    val webcamId: Long? = null,
    val hour: Int? = null,
    val min: Int? = null,
    val fileTime: Instant? = null,
    val src: String? = null,
    val sFileTime: String? = null,
)
