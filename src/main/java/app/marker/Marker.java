package app.marker;

/**
 * A point shown on the map; the default one carries nothing beyond its type.
 */
public interface Marker {}
