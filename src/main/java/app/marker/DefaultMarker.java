/*
 * Marker implementation that has no members of its own.
 */
package app.marker;

public final class DefaultMarker implements Marker {}
