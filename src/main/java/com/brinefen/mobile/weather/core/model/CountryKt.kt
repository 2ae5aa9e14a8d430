/*
 * Fixed country id constants under the JVM class name CountryKt; the ids skip numbers, so don't
 * derive them.
 */
@file:JvmName("CountryKt")

package com.brinefen.mobile.weather.core.model

const val COUNTRY_ID_ALPS = 0L

const val COUNTRY_ID_AUSTRIA = 1L

const val COUNTRY_ID_SWITZERLAND = 2L

const val COUNTRY_ID_SLOVENIA = 5L

const val COUNTRY_ID_LIECHTENSTEIN = 10L
