package com.brinefen.shared.foundation.permission

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PermissionLifecycleObserver : DefaultLifecycleObserver {
    private lateinit var singlePermissionLaunchers: Map<String, ActivityResultLauncher<String>>
    private lateinit var multiPermissionLaunchers: Map<String, ActivityResultLauncher<Array<String>>>

    /**
     * Unregisters every launcher in both maps. Both lateinit maps must be assigned before this
     * runs, or it throws.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        singlePermissionLaunchers.forEach { it.value.unregister() }
        multiPermissionLaunchers.forEach { it.value.unregister() }
    }
}
