/*
 * Builds the staging settings screen as a background-filled column with a top app bar and a padded
 * lazy list whose items come from StagingMenuListContent. The palette follows the dark-theme
 * composition local. The list builder is cached, so recompositions reuse it while its inputs stay
 * the same.
 */
package app.settings.staging

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme2.BrinefenColors
import app.theme2.ThemeProvider
import app.theme2.ThemeProvider.LocalDarkTheme
import com.brinefen.shared.billing.ui.data.PaywallPerk
import ee.CrossPromotionAppDescription

object CrossPromotionSection {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(
            crossPromotionApps: List<CrossPromotionAppDescription>,
            onEditFavoritesClick: () -> Unit,
            onForecastInformationClick: () -> Unit,
            onCustomizeLookClick: () -> Unit,
            onAboutClick: () -> Unit,
            onNavigateToPaywall: () -> Unit,
            onNavigateToRatingScreen: () -> Unit,
            onAppClick: (CrossPromotionAppDescription) -> Unit,
            paywallPerks: List<PaywallPerk>,
            modifier: Modifier = Modifier
    ) {
        val isDark = LocalDarkTheme.current
        // Both the column background and the app bar container use this palette's background
        // colour, so the bar blends into the screen.
        val colors = if (isDark) BrinefenColors.darkColors else BrinefenColors.lightColors
        Column(
                modifier = Modifier.fillMaxSize().background(colors.background)
        ) {
            TopAppBar(
                title = StagingComposables.lambda1,
                colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.background)
            )
            val outerSpacing = ThemeProvider.spacing.screenPadding
            // Keyed on all nine list inputs: a change to any callback or list instance creates a
            // new builder, and otherwise the same one is handed back to LazyColumn.
            val listContent = remember(
                onForecastInformationClick,
                onEditFavoritesClick,
                onNavigateToPaywall,
                paywallPerks,
                onCustomizeLookClick,
                onAboutClick,
                onNavigateToRatingScreen,
                crossPromotionApps,
                onAppClick
            ) {
                // Arguments are positional and must follow the constructor order of
                // StagingMenuListContent, which differs from this function's parameter order.
                StagingMenuListContent(
                    paywallPerks,
                    onNavigateToPaywall,
                    onEditFavoritesClick,
                    onForecastInformationClick,
                    onCustomizeLookClick,
                    onAboutClick,
                    onNavigateToRatingScreen,
                    crossPromotionApps,
                    onAppClick
                )
            }
            // Horizontal padding comes from the screen padding, not from the section spacing the
            // cards use vertically.
            LazyColumn(
                    modifier = Modifier.padding(horizontal = outerSpacing),
                    content = listContent
            )
        }
    }
}
