/*
 * Holds four shared ComposableLambda instances, created once when the object is first accessed.
 * Each wraps a content object under its own fixed key, with false as the second argument.
 */
package app.weather.ui3

import adapters.WeatherRowLambda
import lambdas.ComposableLambda
import material.WeatherFooterLambda
import material.WeatherHeaderLambda

object WeatherComposables {
    @JvmField
    val emptyStateLambda: ComposableLambda =
        ComposableLambda(-683400155, false, CustomizeLookTitle())

    @JvmField
    val headerLambda: ComposableLambda =
        ComposableLambda(421753525, false, WeatherHeaderLambda(1))

    @JvmField
    val footerLambda: ComposableLambda =
        ComposableLambda(-1141854602, false, WeatherFooterLambda(1))

    @JvmField
    val rowLambda: ComposableLambda =
        ComposableLambda(-574309115, false, WeatherRowLambda(1))
}
