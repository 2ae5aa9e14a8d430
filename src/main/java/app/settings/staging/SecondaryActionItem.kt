/*
 * Renders a lazy-list item as a titled section card whose body is SecondaryActionContent wired to
 * two click callbacks.
 */
package app.settings.staging

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.choice.SectionCard
import app.theme2.ThemeProvider

class SecondaryActionItem(
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val spacing = ThemeProvider.spacing.sectionSpacing
        // Padded on top by the section spacing like the other staging cards, and its content is
        // built again from the stored callbacks each time it composes.
        SectionCard(
            modifier = Modifier.padding(top = spacing),
            title = StagingComposables.lambda11,
            content = { SecondaryActionContent(onPrimaryClick, onSecondaryClick)() }
        )
    }
}
