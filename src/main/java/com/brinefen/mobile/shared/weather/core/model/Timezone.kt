package com.brinefen.mobile.shared.weather.core.model

/**
 * Timezone information of a webcam location.
 *
 * @property name Timezone name.
 * @property offset Timezone offset.
 */
public data class Timezone(
    public val name: String,
    public val offset: Int,
)
