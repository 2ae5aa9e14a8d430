/*
 * Holds a group of optional values that kotlinx.serialization can encode and decode; every field
 * defaults to null, so any subset may be set.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only disablePagination is serialized under a different name, disable_pagination; every other
 * field keeps its Kotlin name.
 */
@Serializable
data class OptionsDto(
    val t: Long? = null,
    val q: List<String>? = null,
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
    val ll: String? = null,
    val elevation: String? = null
)
