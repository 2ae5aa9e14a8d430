/*
 * A Robolectric shadow of ShortcutManager that runs every dynamic shortcut call under one lock
 * shared by all instances. Set, add, get and remove calls from different threads therefore cannot
 * interleave on the shadow's maps. Each override only wraps the parent's implementation in that
 * lock.
 */
package testing

import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowShortcutManager

/**
 * Robolectric's shortcut manager keeps its shortcuts in plain maps, while the device's system service
 * takes one call at a time. The app sets its shortcuts from two coroutines on the IO dispatcher (the
 * migration and the favourites' updates), through the application's and the activity's managers
 * alike, so the calls are taken one at a time here as well, across all instances.
 */
@Implements(ShortcutManager::class)
class SynchronizedShortcutManager : ShadowShortcutManager() {
    @Implementation
    override fun setDynamicShortcuts(shortcutInfoList: List<ShortcutInfo>): Boolean =
        synchronized(LOCK) { super.setDynamicShortcuts(shortcutInfoList) }

    @Implementation
    override fun addDynamicShortcuts(shortcutInfoList: List<ShortcutInfo>): Boolean =
        synchronized(LOCK) { super.addDynamicShortcuts(shortcutInfoList) }

    /**
     * Reads take the lock too, so a reader never sees a list halfway through a change.
     */
    @Implementation
    override fun getDynamicShortcuts(): List<ShortcutInfo> = synchronized(LOCK) { super.getDynamicShortcuts() }

    @Implementation
    override fun removeAllDynamicShortcuts() = synchronized(LOCK) { super.removeAllDynamicShortcuts() }

    private companion object {
        /**
         * The lock sits in the companion rather than in each instance, so the application's and
         * the activity's managers wait on the same lock.
         */
        val LOCK = Any()
    }
}
