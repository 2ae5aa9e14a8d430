/*
 * A lifecycle observer that holds launchers for single- and multi-permission requests and
 * unregisters all of them when its owner is destroyed.
 */
package com.brinefen.shared.foundation.permission

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PermissionLifecycleObserver : DefaultLifecycleObserver {
    /**
     * Each launcher here requests one permission string, while the next map's launchers request an
     * array of permissions at once.
     */
    private lateinit var singlePermissionLaunchers: Map<String, ActivityResultLauncher<String>>
    private lateinit var multiPermissionLaunchers: Map<String, ActivityResultLauncher<Array<String>>>

    /**
     * Unregisters every launcher in both maps. A lateinit map that was never assigned is
     * skipped.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        if (::singlePermissionLaunchers.isInitialized) singlePermissionLaunchers.forEach { it.value.unregister() }
        if (::multiPermissionLaunchers.isInitialized) multiPermissionLaunchers.forEach { it.value.unregister() }
    }
}
