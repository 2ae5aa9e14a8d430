/*
 * Compile-time constant ids for particular states, so callers can compare state ids without bare
 * numbers.
 */
@file:JvmName("StateKt")

package com.brinefen.mobile.weather.core.model

const val STATE_ID_BAVARIA: Long = 104

const val STATE_ID_SOUTH_TYROL: Long = 26
const val STATE_ID_TRENTO: Long = 22
const val STATE_ID_LOMBARDY: Long = 23
const val STATE_ID_AOSTA_VALLEY: Long = 24

/**
 * Ids within a group are neither contiguous nor ascending (139, 133, 132), so match each constant
 * rather than a range.
 */
const val STATE_ID_SOUTH_BOHEMIAN_REGION: Long = 139
const val STATE_ID_VYSOCINA_REGION: Long = 133
const val STATE_ID_SOUTH_MORAVIAN_REGION: Long = 132
const val STATE_ID_BRATISLAVA_REGION: Long = 143
const val STATE_ID_TRNAVA_REGION: Long = 144
