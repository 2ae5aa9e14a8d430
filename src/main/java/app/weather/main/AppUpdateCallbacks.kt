package app.weather.main

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.firebase.concurrent.ExecutorsRegistrar
import timber.log.Timber
import java.util.concurrent.ScheduledExecutorService

class AppUpdateCallbacks : ActivityResultCallback<ActivityResult>, f8.g_2.a_2, r7.r_2, xp.e_2<ScheduledExecutorService> {
    override fun onResult(result: ActivityResult) {
        when (result.resultCode) {
            // Success needs no action; every other code, including cancellation, is only logged as
            // a warning.
            Activity.RESULT_OK -> {} // The flexible update succeeded
            else -> Timber.tag("InAppUpdateActivity").w("Flexible Update failed: ${result.resultCode} ${result.data}")
        }
    }

    companion object {
        @JvmStatic
        fun configureWindow(composer: h1.u_2, value: Int, flag: Boolean): bs.n_2 {
            composer.M(value)
            composer.V(flag)
            return bs.n_2(0)
        }
    }

    override fun b(container: xp.y_2): ScheduledExecutorService {
        // Hands out the shared scheduled executor held by the registrar instead of creating one,
        // cast to the requested type.
        return ExecutorsRegistrar.b.get() as ScheduledExecutorService
    }

    override fun c(): Array<r7.n_2> {
        return arrayOf<r7.n_2>(l8.i_2(o8.p_2.a_2.a, 16))
    }

    /**
     * Always returns false, whatever the five arguments are.
     */
    override fun e(p0: Int, p1: Int, p2: Int, p3: Int, p4: Int): Boolean {
        return false
    }
}
