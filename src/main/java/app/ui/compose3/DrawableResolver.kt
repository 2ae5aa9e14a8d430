/*
 * Resolves drawable resource ids by name and caches each result in one concurrent map shared by
 * every caller.
 */
package app.ui.compose3

import android.annotation.SuppressLint
import android.content.Context
import java.util.concurrent.ConcurrentHashMap

object DrawableResolver {
    private val cache = ConcurrentHashMap<String, Int>()

    @SuppressLint("DiscouragedApi")
    fun getDrawableId(context: Context, drawableName: String): Int {
        // A name with no matching drawable gives 0, which is cached too.
        return cache.getOrPut(drawableName) {
            context.resources.getIdentifier(
                drawableName,
                "drawable",
                context.packageName
            )
        }
    }
}
