/*
 * Fills the top app bar row with two actions: a button whose click runs SetFlagAction on
 * scrollBehavior and whose icon comes from ErrorContentLambda for the given country, and a
 * navigation icon that calls navigationAction.
 */
package app.precipitation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.geo2.Country
import app.ui.common.ButtonBridge
import app.ui.common.NavigationIcon

internal class TopAppBarContent(
    private val scrollBehavior: MutableState<Boolean>?,
    private val navigationAction: () -> Unit,
    private val precipitationState: Country,
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        val precipitationState = precipitationState
        val navigationAction = navigationAction
        val scrollBehavior = scrollBehavior
        // Remembered per scrollBehavior instance, so the click handler stays the same object
        // across recompositions; a null scrollBehavior is passed on unchanged.
        val onClick = remember(scrollBehavior) { SetFlagAction(scrollBehavior) }
        ButtonBridge(onClick = onClick, icon = ErrorContentLambda(precipitationState), contentDescription = PrecipitationComposables.contentTwo)
        NavigationIcon(navigateBack = navigationAction, contentDescription = PrecipitationComposables.contentThree)
    }
}
