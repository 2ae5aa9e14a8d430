/*
 * Declares fixed Long identifiers for specific states and regions as compile-time constants, so
 * code can name them instead of using raw numbers.
 */
package com.brinefen.mobile.shared.weather.core.model

const val STATE_ID_BAVARIA = 104L

const val STATE_ID_LOMBARDY = 23L

const val STATE_ID_AOSTA_VALLEY = 24L

const val STATE_ID_SOUTH_TYROL = 26L

const val STATE_ID_TRENTO = 22L

/**
 * Values are not in ascending order, so no id range can be assumed.
 */
const val STATE_ID_SOUTH_BOHEMIAN_REGION = 139L
const val STATE_ID_SOUTH_MORAVIAN_REGION = 132L
const val STATE_ID_VYSOCINA_REGION = 133L
const val STATE_ID_BRATISLAVA_REGION = 143L
const val STATE_ID_TRNAVA_REGION = 144L
