/*
 * Shows the weather detail sections as a reorderable list item. Each section becomes a list entry
 * keyed by its name and titled from a string resource, and the entries go to ReorderDetailSection
 * together with the captured click callback, which takes two sections.
 */
package app.weather.ui3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brinefen.shared.weather.domain.common.datastore.WeatherDetailSection
import app.weather.detail.DetailSectionTitles
import locals.LocalHorizontalPadding
import reorderable.ReorderableListItem
import app.reorder.ui.ReorderDetailSection

class WeatherDetailSectionsItem(
    private val sections: List<WeatherDetailSection>,
    private val onSectionClick: (WeatherDetailSection, WeatherDetailSection) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope
    ) {
        val listItems = sections.map { section ->
            val titleRes = DetailSectionTitles.sectionTitles.getValue(section)
            ReorderableListItem(
                id = section.name,
                title = stringResource(titleRes)
            )
        }

        ReorderDetailSection(
            listItems = listItems,
            onClickItem = onSectionClick,
            modifier = Modifier.padding(horizontal = LocalHorizontalPadding.current)
        )
    }
}
