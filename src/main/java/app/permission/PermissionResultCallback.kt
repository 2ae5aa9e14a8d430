package app.permission

import kotlin.coroutines.resume

class PermissionResultCallback(
    private val requester: PermissionRequester,
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(isGranted: Map<String, Boolean>) {
        // Every requested permission must be granted; an empty map counts as denied.
        val result = isGranted.isNotEmpty() && isGranted.values.all { it }
        requester.continuation?.resume(result)
        // Cleared after resuming so a second result cannot resume the same continuation again.
        requester.continuation = null
    }
}
