package com.brinefen.shared.foundation.permission

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PermissionLifecycleObserver : DefaultLifecycleObserver {
    private lateinit var singlePermissionLaunchers: Map<String, ActivityResultLauncher<String>>
    private lateinit var multiPermissionLaunchers: Map<String, ActivityResultLauncher<Array<String>>>

    /**
     * Calls c on every launcher in both maps. Both lateinit maps must be assigned before this
     * runs, or it throws.
     */
    override fun b(owner: LifecycleOwner) {
        singlePermissionLaunchers.forEach { it.value.c() }
        multiPermissionLaunchers.forEach { it.value.c() }
    }
}
