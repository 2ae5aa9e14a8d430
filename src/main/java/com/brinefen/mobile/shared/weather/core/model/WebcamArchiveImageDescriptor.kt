package com.brinefen.mobile.shared.weather.core.model

import Ld.k_2

/**
 * Webcam image descriptor.
 * @property webcamId Webcam id for this image
 * @property hour Time information, hour part
 * @property min Time information, minute part
 * @property fileTime Time information of the image file
 * @property src relative image path
 * @property sFileTime Time information as text value
 * @property timezone Webcam timezone information
 */
public data class WebcamArchiveImageDescriptor(
    public val webcamId: Long? = null,
    public val hour: Int? = null,
    public val min: Int? = null,
    public val fileTime: k_2? = null,
    public val src: String? = null,
    public val sFileTime: String? = null,
    public val timezone: Timezone? = null,
)
