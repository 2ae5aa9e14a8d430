/*
 * Names the two kinds of content an INCA radar map can show.
 */
package radar

/**
 * What the INCA radar map shows: precipitation or temperature.
 */
enum class IncaRadarType {
    Precipitation,
    Temperature,
}
