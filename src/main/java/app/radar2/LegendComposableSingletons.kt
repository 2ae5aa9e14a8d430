/*
 * Holds one shared composable lambda instance, created once, wrapping favorite item content.
 */
package app.radar2

import androidx.compose.runtime.internal.composableLambdaInstance
import app.settings.favorites.FavoriteItemContent

object LegendComposableSingletons {
    @JvmField
    val lambda =  composableLambdaInstance( 1266470079, false, FavoriteItemContent( 1 ) )
}
