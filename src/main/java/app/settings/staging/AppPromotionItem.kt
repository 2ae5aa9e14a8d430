/*
 * Renders a lazy-list item as a titled section card listing promoted apps, and sends each app
 * click to the given callback.
 */
package app.settings.staging

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.choice.SectionCard
import app.promotion.PromotedAppsContent
import app.theme2.ThemeProvider
import ee.CrossPromotionAppDescription

class AppPromotionItem(
    private val apps: List<CrossPromotionAppDescription>,
    private val onAppClick: (CrossPromotionAppDescription) -> Unit) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The Android context is captured from the composition here and passed to
        // PromotedAppsContent explicitly.
        val context = LocalContext.current
        val spacing = ThemeProvider.spacing.sectionSpacing
        // Uses the same section spacing as the other staging cards, so the list stays evenly
        // spaced.
        SectionCard(
            modifier = Modifier.padding(top = spacing),
            title = StagingComposables.lambda16,
            content = { PromotedAppsContent(apps, onAppClick, context)() }
        )
    }
}
