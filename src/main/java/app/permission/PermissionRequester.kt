/*
 * Shared holder for the permission launcher and the continuation that is waiting for a result.
 */
package app.permission

import androidx.activity.compose.ManagedActivityResultLauncher

class PermissionRequester {
    var launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>? = null
    var continuation: kotlinx.coroutines.CancellableContinuation<Boolean>? = null
}
