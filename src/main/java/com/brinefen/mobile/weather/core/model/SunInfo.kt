/*
 * Immutable value type holding nullable i_2 values for sunrise, sunset and civil twilight bounds.
 */
package com.brinefen.mobile.weather.core.model

import go.i_2

data class SunInfo(val sunrise: i_2?, val sunset: i_2?, val civilTwilightBegin: i_2?, val civilTwilightEnd: i_2?)
