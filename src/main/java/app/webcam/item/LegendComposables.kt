package app.webcam.item

import p1.i_2

object LegendComposables {
    /**
     * The integer is the key for this composable lambda and must stay stable across builds.
     */
    val legendContent = i_2(2141269678, false, ComposableLambdaFactory(0))

    init {
        // a second lambda instance is created but not kept
        i_2(233187723, false, ComposableLambdaSwitch(0, 0))
    }
}
