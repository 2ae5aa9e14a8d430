package app.weather.main

import app.remoteconfig.RemoteConfigWrapper

class WeatherDetailNavBuilder(private val kind: Int, private val arg: Any) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> { p1 as c9.l1_2
            val navState = arg as MainNavigationState
            // Pop up to the destination resolved from the current graph, inclusively.
            val startDestinationId = c9.c1_2.a_2.a(navState.navController.b_4.i()).e_4.d
            val popUpToBuilder = InclusivePopUpToBuilder()
            p1.d = startDestinationId
            val popUpTo = c9.v1_2()
            // Fills popUpTo with inclusive = true, which is copied into p1.e on the next line but
            // one.
            popUpToBuilder.invoke(popUpTo)
            p1.e = popUpTo.a
            p1.b = true
            p1.c = false
            Unit
        }

        else -> { (arg as RemoteConfigWrapper).a.i(null, true)
            Unit }
    }
}
