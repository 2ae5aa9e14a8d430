/*
 * The camera modes the map controller switches between.
 */
package app.map2

/**
 * How the map camera follows the device: not at all, or tracking its location. A tracking mode is
 * kept only while location is usable; otherwise the controller falls back to None.
 */
enum class CameraMode {
    /**
     * Location is unavailable or not followed.
     */
    None,
    /**
     * The camera follows the device location.
     */
    Tracking,
}
