/*
 * Moves one detail section to a new position in the current sort order, then saves the whole
 * reordered list through wetterDataSource.
 */
package app.weather.settings

suspend fun CustomizeLookViewModel.reorderDetailSections(fromIndex: Int, toIndex: Int) {
            val currentOrder = weatherDetailSectionsSortOrder.value.toMutableList()
            val item = currentOrder.removeAt(fromIndex)
            // toIndex counts positions after the removal, so moving 0 to 2 in [A, B, C] gives [B,
            // C, A]; an index out of range throws.
            currentOrder.add(toIndex, item)
            wetterDataSource.setWeatherDetailSectionsSortOrder(currentOrder)
        }
