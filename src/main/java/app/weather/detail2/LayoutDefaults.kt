package app.weather.detail2

import c2.h1_2

object LayoutDefaults {
    /**
     * Spacing shared by the detail layouts; changing it changes every screen that reads it.
     */
    val defaultSpacing = h1_2.e
}
