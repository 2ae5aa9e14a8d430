/*
 * One two-argument function that does one of two unrelated things, chosen by the kind field. The
 * drawing branch returns Unit whether it draws or skips. The serializer branch returns whatever
 * Serializers.parametrizedOrNull yields for the class and its type arguments.
 */
package app.weather.ui3

import ee.ProBadge
import callbacks.TypeListLambda
import app.ui.common.ColorScheme
import material.ColorSchemeLocals
import modules.EmptyModule
import reflection.ClassRef
import runtime.GroupComposer
import serialization.Serializers

/** Kind 0 draws the pro badge; any other kind resolves a parametrized serializer. */
class ContentLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as GroupComposer
                val flags = p2 as Int
                // The second argument is false only when the low two bits of flags equal 2. For
                // example, flags 2 gives false, while flags 0 or 3 gives true.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The local is read twice: once for the text colour and once for the container
                    // colour passed to ProBadge.
                    val colorSchemeLocal = ColorSchemeLocals.local
                    ProBadge(
                        (composer.consume(colorSchemeLocal) as ColorScheme).textColor,
                        (composer.consume(colorSchemeLocal) as ColorScheme).containerColor,
                        null,
                        composer,
                        0,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val clazz = p1 as ClassRef<Any>
                val types = p2 as List<*>
                // Serializers for the type arguments are looked up against EmptyModule. The !!
                // throws NullPointerException if forParameters returns null. TypeListLambda(1,
                // types) is passed along with the result.
                val serializers = Serializers.forParameters(EmptyModule.instance, types, true)
                return Serializers.parametrizedOrNull(clazz, serializers!!, TypeListLambda(1, types))
            }
        }
    }
}
