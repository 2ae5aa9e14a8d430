/*
 * Draws the precipitation screen's top app bar. The title is a page indicator for the given index
 * and pager state, the navigation icon runs the given callback, and the actions show a share
 * button that hands the precipitation to onSelect. Each slot builds a small content class from the
 * constructor values and invokes it right away during composition. The bar sits on a gradient from
 * the theme surface color to transparent.
 */
package app.weather.precipitation2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.brinefen.shared.weather.domain.common.model.IPrecipitation
import androidx.compose.runtime.MutableIntState

class PrecipitationAnimatedContent(
    private val index: Int,
    private val pagerState: MutableIntState,
    private val scope: () -> Unit,
    private val onSelect: (IPrecipitation) -> Unit,
    private val precipitation: IPrecipitation,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Transparent top bar over a gradient that fades out towards the content.
        val background = Brush.verticalGradient(listOf(MaterialTheme.colorScheme.surface, Color.Transparent))
        // The container color is set to transparent below, so the gradient background modifier
        // shows through rather than being covered by the default bar color.
        CenterAlignedTopAppBar(
            title = { PageIndicatorContent(index, pagerState)() },
            modifier = Modifier.background(background),
            navigationIcon = { PrecipitationNavigationIcon(scope)() },
            actions = { PrecipitationTopBarContent(onSelect, precipitation)(this) },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors().copy(containerColor = Color.Transparent),
        )
    }
}
