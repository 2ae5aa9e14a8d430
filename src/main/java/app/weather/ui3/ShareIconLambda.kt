/*
 * One two-argument function that does one of three things, chosen by kind. The two drawing kinds
 * treat p1 as a GroupComposer and p2 as int flags, and return Unit. They run their content only
 * when shouldExecute allows it; otherwise they skip to the group end. Kind 1 treats p1 as a
 * ClassRef and p2 as type arguments, and returns a nullable serializer or null. The share icon
 * vector is built on its first draw and kept in ShareIconCache for every later draw.
 */
package app.weather.ui3

import builtins.BuiltinSerializers
import com.brinefen.mobile.weather.R
import graphics.ColorConstants
import graphics.SolidBrush
import handlers.TypeListProvider
import icons.ShareIconCache
import material.IconViews
import material.Texts
import modules.EmptyModule
import reflection.ClassRef
import resources.StringResources
import runtime.GroupComposer
import serialization.Serializers
import vector.PathBuilder
import vector.VectorDefaults
import vector.VectorImage

/**
 * Kind 0 draws the text placement description, kind 1 resolves a nullable parametrized
 * serializer, any other kind draws the share icon.
 */
class ShareIconLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = kind
        when (variant) {
            0 -> {
                val composer = p1 as GroupComposer
                val flags = p2 as Int
                // flags and 1 goes in as the first argument. The second is false only when the low
                // two bits equal 2: flags 2 gives false, and flags 0 or 3 gives true.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Draws the localized placement description. Every styling argument is left at
                    // null, 0L, 0 or false.
                    Texts.text(
                        StringResources.stringResource(R.string.description_weather_text_placement, composer),
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    // Nothing is drawn; the composer moves past the rest of this group.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val clazz = p1 as ClassRef<Any>
                val types = p2 as List<*>
                // Serializers for the type arguments come from EmptyModule. The !! throws
                // NullPointerException if forParameters returns null.
                val serializers = Serializers.forParameters(EmptyModule.instance, types, true)
                val serializer = Serializers.parametrizedOrNull(clazz, serializers!!, TypeListProvider(1, types))
                // ContentLambda returns the parametrized serializer as it is. This kind instead
                // passes TypeListProvider, wraps a found serializer in
                // BuiltinSerializers.nullable, and returns null when none is found.
                return if (serializer != null) BuiltinSerializers.nullable(serializer) else null
            }
            else -> {
                val composer = p1 as GroupComposer
                val flags = p2 as Int
                // Same skip rule as kind 0: the content is skipped only if shouldExecute returns
                // false, and the second argument is false only when flags and 3 equals 2.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Only a null cached value triggers the build below. Later draws reuse the
                    // stored image and do none of the path work.
                    var icon = ShareIconCache.icon
                    val name = "Outlined.Share"
                    val defaultWidth = 24.0f
                    val defaultHeight = 24.0f
                    // Default size and viewport are both 24 units, so the path coordinates below
                    // map one to one onto the default size.
                    val viewportSize = 24.0f
                    // Build the icon once and cache it.
                    if (icon == null) {
                        // The viewport size is passed for both viewport dimensions. The remaining
                        // arguments are zero, false or constants.
                        val builder = VectorImage.Builder(
                            name, defaultWidth, defaultHeight, viewportSize, viewportSize, 0L, 0, false, 96
                        )
                        val defaultNodes = VectorDefaults.defaultNodes
                        // Every subpath below is filled with this single solid colour.
                        val fill = SolidBrush(ColorConstants.iconFill)
                        val path = PathBuilder()
                        // The first closed subpath is the outline. Relative calls are offsets from
                        // the current point: the first relative curve starts at (18, 16.08) and
                        // ends at (16.04, 16.85).
                        path.moveTo(18.0f, 16.08f)
                        path.relativeCurveTo(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                        path.lineTo(8.91f, 12.7f)
                        path.relativeCurveTo(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                        // A reflective curve mirrors the previous curve's second control point, so
                        // it gives only one control point and the end point.
                        path.relativeReflectiveCurveTo(-0.04f, -0.47f, -0.09f, -0.7f)
                        path.relativeLineTo(7.05f, -4.11f)
                        path.relativeCurveTo(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                        path.relativeCurveTo(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                        path.relativeReflectiveCurveTo(-1.34f, -3.0f, -3.0f, -3.0f)
                        path.relativeReflectiveCurveTo(-3.0f, 1.34f, -3.0f, 3.0f)
                        path.relativeCurveTo(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                        path.lineTo(8.04f, 9.81f)
                        path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                        path.relativeCurveTo(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        path.relativeReflectiveCurveTo(1.34f, 3.0f, 3.0f, 3.0f)
                        path.relativeCurveTo(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                        path.relativeLineTo(7.12f, 4.16f)
                        path.relativeCurveTo(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                        path.relativeCurveTo(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                        path.relativeReflectiveCurveTo(2.92f, -1.31f, 2.92f, -2.92f)
                        path.relativeCurveTo(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f)
                        path.close()
                        // Three more closed subpaths start at (18, 4), (6, 13) and (18, 20.02).
                        // Each takes four steps of one unit and returns to its start: for example
                        // (18, 4) to (19, 5), (18, 6), (17, 5) and back to (18, 4).
                        path.moveTo(18.0f, 4.0f)
                        path.relativeCurveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                        path.relativeReflectiveCurveTo(-0.45f, 1.0f, -1.0f, 1.0f)
                        path.relativeReflectiveCurveTo(-1.0f, -0.45f, -1.0f, -1.0f)
                        path.relativeReflectiveCurveTo(0.45f, -1.0f, 1.0f, -1.0f)
                        path.close()
                        path.moveTo(6.0f, 13.0f)
                        path.relativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        path.relativeReflectiveCurveTo(0.45f, -1.0f, 1.0f, -1.0f)
                        path.relativeReflectiveCurveTo(1.0f, 0.45f, 1.0f, 1.0f)
                        path.relativeReflectiveCurveTo(-0.45f, 1.0f, -1.0f, 1.0f)
                        path.close()
                        path.moveTo(18.0f, 20.02f)
                        path.relativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        path.relativeReflectiveCurveTo(0.45f, -1.0f, 1.0f, -1.0f)
                        path.relativeReflectiveCurveTo(1.0f, 0.45f, 1.0f, 1.0f)
                        path.relativeReflectiveCurveTo(-0.45f, 1.0f, -1.0f, 1.0f)
                        path.close()
                        // All four subpaths go into the builder as one node list with the solid
                        // fill.
                        VectorImage.Builder.addPath(builder, path.nodes, fill)
                        icon = builder.build()
                        // Storing the built image here is what lets later calls skip the build.
                        ShareIconCache.icon = icon
                    }
                    // Draws either the cached image or the one just built.
                    IconViews.icon(icon, null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
