/*
 * Holds one process-wide CacheSource slot and the monitor that guards its creation.
 */
package app.cache

/** The one disk cache of map snapshots, created on first use under lock. */
object CacheHolder {
    /**
     * Volatile, so a value written under lock is seen by threads that read without it.
     */
    @Volatile
    var instance: CacheSource? = null

    val lock = Any()
}
