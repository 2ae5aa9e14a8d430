/*
 * Creates a ScreenContentLambda and a SettingsContentLambda, both with argument 0, on first
 * access.
 */
package app.precipitation2

object PrecipitationDetailComposables {
    val screenContent = ScreenContentLambda(0)

    init {
        SettingsContentLambda(0)
    }
}
