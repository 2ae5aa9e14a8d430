/*
 * Holds seven shared ComposableLambda fields, all created when the object is first accessed. Each
 * wraps a title, text or label content object under a distinct fixed key, with false as the second
 * argument. Callers read the fields directly, so every caller shares the same wrapper instance
 * rather than building its own.
 */
package app.weather.ui3

import lambdas.ComposableLambda

object WeatherListComposables {
    @JvmField
    val topBarLambda: ComposableLambda =
        ComposableLambda(-1624211851, false, ThemedTextContent())

    @JvmField
    val listItemLambda: ComposableLambda =
        ComposableLambda(384075212, false, WeatherMapTitle())

    @JvmField
    val dividerLambda: ComposableLambda =
        ComposableLambda(-1931720651, false, RadarSpeedTitle())

    @JvmField
    val emptyListLambda: ComposableLambda =
        ComposableLambda(363193696, false, RadarAutoLoopTitle())

    @JvmField
    val loadingLambda: ComposableLambda =
        ComposableLambda(1754278205, false, RadarAutoLoopDescription())

    @JvmField
    val errorLambda: ComposableLambda =
        ComposableLambda(1223893589, false, RadarAutoLoopLabel())

    @JvmField
    val actionLambda: ComposableLambda =
        ComposableLambda(1379504946, false, WeatherRadarAutoLoopText())

    init {
        ComposableLambda(824238173, false, RadarPlaySpeedSection())
    }
}
