/*
 * Each instance runs one of three callback bodies, chosen by variant, and casts target and arg to
 * the types that body expects. A mismatched target or arg throws ClassCastException when invoked.
 * Variant 0 opens the log screen for a file, variant 1 updates a ParentSemanticsNode, and every
 * other variant forwards a scope's values into a two-argument function. Variants 0 and 2 return
 * Unit and variant 1 returns false.
 */
package app.navigation

import android.net.Uri
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.navigation.NavHostController
import app.diagnostics.ActivityCategory
import app.diagnostics.LogLocalizationResources
import kotlinx.serialization.json.Json
import logview.LogAppDefaults
import java.io.File

// Several single-argument callbacks sharing one class; variant selects the body to run.
class DispatchLambda(
    private val variant: Int,
    private val target: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                val navController = target as NavHostController
                val logFile = arg as File
                val app = ActivityCategory.WETTER
                val logLocalizationResources = LogLocalizationResources()
                val defaultApp = LogAppDefaults.DEFAULT_APP
                val appSegment = app.routeSegment
                // Uri.encode also escapes slashes, so the absolute path stays one route segment;
                // "/data/x.log" becomes "%2Fdata%2Fx.log".
                val encodedPath = Uri.encode(logFile.absolutePath)
                // The route is "log/", the app segment, the JSON-encoded localization resources,
                // two literal "null" segments, then the encoded path.
                navController.navigate(
                    "log/" + appSegment + "/" +
                        Json.encodeToString(LogLocalizationResources.serializer(), logLocalizationResources) +
                        "/null/null/" + encodedPath,
                    null,
                )
                return Unit
            }
            1 -> {
                val parent = arg as ParentSemanticsNode
                parent.C = true
                parent.B.invoke(target as d3.j0_2)
                v2.i_2.f(parent).e0()
                // This variant returns a Boolean, unlike the other two, which return Unit.
                return false
            }
            else -> {
                // Any variant other than 0 and 1 lands here, so target must be a two-argument
                // function.
                @Suppress("UNCHECKED_CAST")
                val block = target as Function2<Any?, Any?, Any?>
                val scope = arg as s.l_2
                block.invoke(scope.e.value, s.d3_2.a.b.invoke(scope.f))
                return Unit
            }
        }
    }
}
