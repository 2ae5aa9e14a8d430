package testing

import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowShortcutManager

/**
 * Robolectric's shortcut manager keeps its shortcuts in a plain map, while the device's system service
 * takes one call at a time. The app sets its shortcuts from two coroutines on the IO dispatcher (the
 * migration and the favourites' updates), so the calls are taken one at a time here as well.
 */
@Implements(ShortcutManager::class)
class SynchronizedShortcutManager : ShadowShortcutManager() {
    @Implementation
    @Synchronized
    override fun setDynamicShortcuts(shortcutInfoList: List<ShortcutInfo>): Boolean = super.setDynamicShortcuts(shortcutInfoList)

    @Implementation
    @Synchronized
    override fun addDynamicShortcuts(shortcutInfoList: List<ShortcutInfo>): Boolean = super.addDynamicShortcuts(shortcutInfoList)

    @Implementation
    @Synchronized
    override fun getDynamicShortcuts(): List<ShortcutInfo> = super.getDynamicShortcuts()

    @Implementation
    @Synchronized
    override fun removeAllDynamicShortcuts() = super.removeAllDynamicShortcuts()
}
