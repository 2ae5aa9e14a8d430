/*
 * Runs the logging initializer against the Robolectric application, sends one warning through
 * Timber, stops the logback context and reads back the log file under filesDir. The file is
 * expected to hold the priority letter, tag and message on one line.
 */
package com.brinefen.shared.diagnostics.impl

import android.content.Context
import org.robolectric.RuntimeEnvironment
import ch.qos.logback.classic.LoggerContext
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.slf4j.LoggerFactory
import timber.log.Timber
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LoggingInitializerTest {
    @After
    fun tearDown() {
        // Removes every planted tree so the initializer's tree does not receive messages from
        // later tests.
        Timber.uprootAll()
    }

    @Test
    fun timberMessagesReachTheLogFile() {
        val context = RuntimeEnvironment.getApplication() as Context
        LoggingInitializer().create(context)

        Timber.tag("LogTest").w("written to the log file")
        // Stopping the context drains the async appender and closes the file.
        (LoggerFactory.getILoggerFactory() as LoggerContext).stop()

        val logFile = File(context.filesDir, "logs/latest.log")
        assertTrue(logFile.exists())
        assertTrue(logFile.readText().contains("W - LogTest: written to the log file"))
    }
}
