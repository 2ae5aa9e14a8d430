/*
 * Holds five shared composable lambda instances, each created once as a static field around one
 * content object, so callers reuse the same lambda rather than building a new one on each
 * composition.
 */
package app.radar2

import androidx.compose.runtime.internal.composableLambdaInstance
import app.choice.PreviewSwitchLambdaB
import app.choice.PreviewSwitchLambdaC
import app.choice.PreviewTemperatureLambdaD
import app.choice.PreviewPrecipitationLambdaE

object IncaRadarComposableSingletons {
    /**
     * The first wraps a tab indicator that draws nothing; the other four wrap preview content
     * objects, each built with 1.
     */
    @JvmField
    val `lambda-1` =  composableLambdaInstance( 483259806, false, SecondaryTabRowContent() )
    @JvmField
    val `lambda-2` =  composableLambdaInstance( 151974825, false, PreviewSwitchLambdaB( 1 ) )
    @JvmField
    val `lambda-3` =  composableLambdaInstance( -453631198, false, PreviewSwitchLambdaC( 1 ) )
    @JvmField
    val `lambda-4` =  composableLambdaInstance( 278390027, false, PreviewTemperatureLambdaD( 1 ) )
    @JvmField
    val `lambda-5` =  composableLambdaInstance( 547014866, false, PreviewPrecipitationLambdaE( 1 ) )
}
