/*
 * Keeps one shared composable-lambda instance wrapping the DropdownMenuHeaderContent lambda.
 */
package app.widget.config

import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("PropertyName")
object DropdownMenuSingletons {
    val content = composableLambdaInstance(108588773, false, DropdownMenuHeaderContent())
}
