/*
 * Keeps one shared composable-lambda instance wrapping the add-favorites button content.
 */
package app.widget.config

import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("PropertyName")
object ButtonSingletons {
    val content = composableLambdaInstance(908029532, false, AddFavoritesButtonContent())
}
