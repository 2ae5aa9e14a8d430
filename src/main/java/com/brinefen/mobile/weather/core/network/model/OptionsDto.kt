/*
 * Carries a set of optional settings as a kotlinx.serialization data class; every field is
 * nullable and defaults to null, so decoding succeeds when any key is absent.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class OptionsDto(
    @SerialName("t")
    val t: Long? = null,
    @SerialName("q")
    val q: List<String>? = null,
    @SerialName("v")
    val v: String? = null,
    val type: String? = null,
    val os: String? = null,
    val osv: String? = null,
    val devtype: String? = null,
    val uuid: String? = null,
    val debugOn: Boolean? = null,
    @SerialName("disable_pagination")
    val disablePagination: Boolean? = null,
    val lang: String? = null,
    val locale: String? = null,
    val ignore: String? = null,
    val include: String? = null,
    val appname: String? = null,
    @SerialName("ll")
    val ll: String? = null,
    val elevation: String? = null,
)
