/*
 * Checks the Sentry event filter, whose execute returns null to drop an event and the same event
 * object to send it. Host lookup failures are dropped even when wrapped as the cause of another
 * exception. An IOException is dropped only when it carries the one message shown.
 */
package app.integration

import io.sentry.Hint
import io.sentry.SentryEvent
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.ExecutionException
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SentryEventFilterTest {
    private val filter = SentryEventFilter()

    @Test
    fun dropsNetworkFailuresAlsoWhenWrapped() {
        assertNull(filter.execute(SentryEvent(UnknownHostException("host")), Hint()))
        assertNull(filter.execute(SentryEvent(ExecutionException(UnknownHostException("host"))), Hint()))
        // Only this exact message is dropped: the same text with " yet" appended is still sent, as
        // sendsOtherErrors shows.
        assertNull(filter.execute(SentryEvent(IOException("Required SETTINGS preface not received")), Hint()))
    }

    @Test
    fun sendsOtherErrors() {
        val event = SentryEvent(IllegalStateException("bug"))
        assertSame(event, filter.execute(event, Hint()))
        val io = SentryEvent(IOException("Required SETTINGS preface not received yet"))
        assertSame(io, filter.execute(io, Hint()))
    }
}
