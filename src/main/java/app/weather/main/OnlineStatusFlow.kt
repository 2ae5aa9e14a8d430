package app.weather.main

/** Emits the negation of every value emitted by [source]. */
class OnlineStatusFlow(private val source: ft.p1_2) : ft.g_2<Boolean> {
    /**
     * Every source value passes through Inverter, so collectors receive each value negated.
     */
    override suspend fun collect(collector: ft.h_2<Boolean>) {
        source.collect(Inverter(collector))
    }

    class Inverter(private val downstream: ft.h_2<Boolean>) : ft.h_2<Boolean> {
        override suspend fun emit(value: Boolean) {
            downstream.emit(!value)
        }
    }
}
