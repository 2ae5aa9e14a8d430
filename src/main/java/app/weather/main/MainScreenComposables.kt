package app.weather.main

object MainScreenComposables {

    // Composable lambda instance shared across compositions.
    val content = p1.i_2(-709251518, false, MainScreenContent())

}
