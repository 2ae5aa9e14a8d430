/*
 * Enum of the forecast table columns; ordinals follow the listed order, with DATE first.
 */
package weather.ui.table

/**
 * The columns of the forecast table, in the order they stand in a row.
 */
enum class TableColumnType {
    DATE,
    TICK,
    TEMPERATURE,
    WEATHER_SYMBOL,
    PRECIPITATION,
    SUN,
    WIND,
}
