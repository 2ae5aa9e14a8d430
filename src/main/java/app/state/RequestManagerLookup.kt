/*
 * Finds or creates the delegate for an image request. Targets that are not ViewBinding get an
 * EmptyRequestDelegate. View targets share one RequestManager kept in the view's tag, created
 * under a lock on the view and registered for attach-state changes. Under the manager's lock, the
 * existing delegate is reused once when on the main thread and marked reusable. Otherwise the
 * previous job is cancelled and a new delegate replaces it.
 */
package app.state

import android.os.Looper
import com.brinefen.mobile.weather.R
import coroutines.p0_2

object RequestManagerLookup {
    fun getRequestDelegate(request: ImageRequest, dispatcher: p0_2): RequestHandle {
        val target = request.target
        if (target !is ViewBinding) return EmptyRequestDelegate(dispatcher)
        val view = target.getView()
        // Unlocked read first, so the common case of an existing manager skips the view lock.
        var manager = view.getTag(R.id.coil3_request_manager) as? RequestManager
        if (manager == null) {
            synchronized(view) {
                // Re-checks inside the lock so two threads cannot each install their own manager
                // on the same view.
                manager = view.getTag(R.id.coil3_request_manager) as? RequestManager
                if (manager == null) {
                    manager = RequestManager(view)
                    view.addOnAttachStateChangeListener(manager)
                    view.setTag(R.id.coil3_request_manager, manager)
                }
            }
        }
        val m = manager!!
        synchronized(m) {
            val existing = m.getDelegate()
            if (existing != null &&
                Looper.myLooper() == Looper.getMainLooper() && m.isReusable()
            ) {
                // Clearing the flag means the next call on this manager builds a new delegate
                // unless something marks it reusable again.
                m.setReusable(false)
                existing.setDispatcher(dispatcher)
                return existing
            } else {
                val existingJob = m.getJob()
                // Any earlier job is cancelled before the new delegate is set, so at most one
                // request keeps running per view.
                if (existingJob != null) existingJob.cancel(null)
                m.setJob(null)
                val delegate = RequestDelegate(m.getView(), dispatcher)
                m.setDelegate(delegate)
                return delegate
            }
        }
    }
}
