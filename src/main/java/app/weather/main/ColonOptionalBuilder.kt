package app.weather.main

import app.webcam.config.WidgetConfigSerializer

/** Builder lambda: [kind] 0 configures navigation options, any other value an optional format section. */
class ColonOptionalBuilder(private val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> { p1 as c9.l1_2
            // Set before the serializer call, so the flag is in place when the options are built.
            p1.b = true
            c9.l1_2.a(p1, WidgetConfigSerializer)
            Unit
             }

        else -> { p1 as ot.l_2.d_2
            // A colon is appended before the zero-padded field, so the colon and the field stay
            // optional together.
            ot.m_2.b(p1, ':')
            p1.l(ot.o0_2.ZERO)
            Unit
             }
    }
}
