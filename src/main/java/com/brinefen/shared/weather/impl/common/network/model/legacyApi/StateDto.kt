/*
 * Serializable state record whose ID key is required; country id and name default to null when
 * absent.
 */
package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StateDto(
    @SerialName("ID")
    val id: Long,
    @SerialName("ID_Staat")
    val countryId: Long? = null,
    @SerialName("Name")
    val name: String? = null,
)
