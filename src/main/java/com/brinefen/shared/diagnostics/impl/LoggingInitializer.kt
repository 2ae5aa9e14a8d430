/*
 * Configures logback in code at app startup. After clearing the logger context, it builds a
 * size-and-time rolling file appender under filesDir/logs, wraps it in an AsyncAppender and
 * attaches that to the root logger at DEBUG.
 */
package com.brinefen.shared.diagnostics.impl

import android.content.Context
import androidx.startup.Initializer
import ch.qos.logback.classic.AsyncAppender
import ch.qos.logback.classic.Level
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeAndTimeBasedRollingPolicy
import ch.qos.logback.core.util.FileSize
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import timber.log.Timber
import app.diagnostics.impl.Slf4jTree
import java.io.File

public class LoggingInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // The cast holds only when logback is the SLF4J binding. reset drops any appenders
        // configured earlier, so only the ones built here remain.
        val loggerContext: LoggerContext = LoggerFactory.getILoggerFactory() as LoggerContext
        loggerContext.reset()

        val logDir = File(context.filesDir, "logs").also { it.mkdirs() }

        val encoder = PatternLayoutEncoder().apply {
            this.context = loggerContext
            pattern = "%d{HH:mm:ss.SSS} %.-1level - %msg%n"
            start()
        }

        // Files roll each day and whenever one passes 4MB, with %i numbering the files within a
        // day. 21 days are kept under a 16MB total cap, so a 9MB day yields indices 0 and 1 plus
        // the active file.
        val logFilePolicy = SizeAndTimeBasedRollingPolicy<ILoggingEvent>().apply {
            this.context = loggerContext
            fileNamePattern =
                File(logDir, "timeBasedlogFile.%d{yyyy-MM-dd}.%i.log").absolutePath
            maxHistory = 21
            setTotalSizeCap(FileSize.valueOf("16MB"))
            setMaxFileSize(FileSize.valueOf("4MB"))
        }

        val logFileAppender = RollingFileAppender<ILoggingEvent>().apply {
            this.context = loggerContext
            file = File(logDir, "latest.log").absolutePath
            this.encoder = encoder
            rollingPolicy = logFilePolicy
            // The policy needs its parent appender before it starts, and it must be started before
            // the appender itself.
            logFilePolicy.setParent(this)
            logFilePolicy.start()
            start()
        }

        val fileAsyncAppender = AsyncAppender().apply {
            this.context = loggerContext
            addAppender(logFileAppender)
            start()
        }

        loggerContext.getLogger(Logger.ROOT_LOGGER_NAME).apply {
            level = Level.DEBUG
            addAppender(fileAsyncAppender)
        }

        // Add an slf4j tree to timber
        Timber.plant(Slf4jTree())
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
