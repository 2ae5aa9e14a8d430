/*
 * Decides which Sentry events are sent: execute returns null to drop an event and returns it
 * unchanged otherwise. The checks run in order against the event's throwable, and the first match
 * drops it. An event with no throwable passes every check and is sent.
 */
package app.integration

import com.google.android.gms.common.api.ApiException
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.ExecutionException
import javax.net.ssl.SSLException

class SentryEventFilter : SentryOptions.BeforeSendCallback {
    override fun execute(event: SentryEvent, hint: Hint): SentryEvent? {
        // Filter out network-related exceptions
        val exception: Throwable? = event.throwable

        // Only the throwable itself is tested here; a network error wrapped in another exception
        // is caught only when the wrapper is an ExecutionException, below.
        val shouldSkip: Boolean = exception is SocketException ||
            exception is SocketTimeoutException ||
            exception is SSLException ||
            exception is UnknownHostException
        if (shouldSkip) {
            return null
        }

        // Filter ExecutionException with network causes
        if (exception is ExecutionException) {
            val cause: Throwable? = exception.cause
            val causeSkip: Boolean = cause is SocketException ||
                cause is SocketTimeoutException ||
                cause is SSLException ||
                cause is UnknownHostException
            if (causeSkip) {
                return null
            }

            // Filter ExecutionExceptions related to Glide image loading
            val exceptionMessage: String? = exception.message
            // An ExecutionException that matches neither the cause test nor this marker falls
            // through the later checks and is sent.
            val messageContainssignaturePrefix: Boolean = exceptionMessage != null && exceptionMessage.contains("GlideException#logRootCauses(")
            if (messageContainssignaturePrefix) {
                return null
            }
        }

        // Filter all ApiException exceptions
        if (exception is ApiException) {
            return null
        }

        // Filter specific IOExceptions
        if (exception is IOException) {
            // Both messages must match exactly; any other wording, even with extra text, goes on
            // to the Glide marker check.
            if (
                exception.message == "Required SETTINGS preface not received" ||
                exception.message == "write failed: ENOSPC (No space left on device)"
            ) {
                return null
            }

            // Filter IOExceptions related to Glide image loading
            val exceptionMessage: String? = exception.message
            // Same marker test as for ExecutionException, applied to IOExceptions whose message
            // matched neither exact text.
            val messageContainssignaturePrefix: Boolean = exceptionMessage != null && exceptionMessage.contains("GlideException#logRootCauses(")
            if (messageContainssignaturePrefix) {
                return null
            }
        } else if (exception is ApiException) {
            val code: Int = exception.statusCode
            if (code == 17 || code == 40002) {
                return null
            }
        }

        return event
    }
}
