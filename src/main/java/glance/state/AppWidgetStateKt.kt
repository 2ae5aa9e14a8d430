package glance.state

import app.di.BaseWeatherApplication
import h6.f_2
import h6.i_2
import l5.c_2
import l5.h_2
import u5.o_2
import w5.d_2
import w5.q_2

/**
 * Throws IllegalArgumentException for any ID that is not the app widget kind.
 */
suspend fun getAppWidgetState(context: BaseWeatherApplication, glanceId: o_2): h_2 {
    require(glanceId is d_2) {
        "The glance ID is not the one of an App Widget"
    }
    return f_2.a.a(
        context,
        i_2.a,
        q_2.a(glanceId.a)
    )
}

suspend fun updateAppWidgetState(
    context: BaseWeatherApplication,
    glanceId: o_2,
    updateState: suspend (c_2) -> Unit
) {
    require(glanceId is d_2) {
        "The glance ID is not the one of an App Widget"
    }
    f_2.a.d(
        context,
        i_2.a,
        q_2.a(glanceId.a)
    ) {
        // The block returns the preferences it passed to updateState, so those edits are what gets
        // stored.
        val mutablePreferences = it.c()
        updateState(mutablePreferences)
        mutablePreferences
    }
}
