/*
 * Supplies an indicator for a tab row that draws nothing.
 */
package app.radar2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composer

// Empty indicator for a SecondaryTabRow
@OptIn(ExperimentalMaterial3Api::class)
internal class SecondaryTabRowContent : (TabIndicatorScope, Composer, Int) -> Unit {
    /**
     * Ignores all three arguments, so nothing is composed.
     */
    override fun invoke(p1: TabIndicatorScope, p2: Composer, p3: Int) {
    }
}
