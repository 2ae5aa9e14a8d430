package app.weather.model

/**
 * An item of content for the map. Symbol models are drawn as they are; other items are turned
 * into symbol models by the styled map content converter.
 */
interface MapContent
