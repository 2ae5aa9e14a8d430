/*
 * Renders a lazy-list item as a titled section card whose body is an ActionsRowContent built from
 * the three click callbacks.
 */
package app.settings.staging

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.choice.SectionCard
import app.theme2.ThemeProvider

class ActionsRowItem(
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onTertiaryClick: () -> Unit) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Top padding from the theme's section spacing separates this card from the item above it
        // in the list.
        val spacing = ThemeProvider.spacing.sectionSpacing
        SectionCard(
            modifier = Modifier.padding(top = spacing),
            title = StagingComposables.lambda4,
            content = { ActionsRowContent(onPrimaryClick, onSecondaryClick, onTertiaryClick)() }
        )
    }
}
