package app.weather.dimens

import androidx.compose.ui.unit.dp

/**
 * Height of one interval cell of the forecast table.
 */
val CellHeight = 48.dp
