package app.weather.main

import app.webcam.config.WidgetConfigSerializer

/** Builder lambda: [kind] 0 configures navigation options, any other value an optional format section. */
class NavOptionsBuilder(private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> { p1 as c9.l1_2
                p1.b = true
                c9.l1_2.a(p1, WidgetConfigSerializer)
            }

            else -> { p1 as ot.l_2.d_2
                // Unlike ColonOptionalBuilder, no colon is written here; only the zero-padded
                // field is added.
                p1.l(ot.o0_2.ZERO)
            }
        }
    }
}
