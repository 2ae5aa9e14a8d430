/*
 * Forwards each Timber log call to a single SLF4J logger. It maps the debug, info, warn and error
 * priorities to the matching SLF4J methods and passes the throwable when one is present.
 */
package app.diagnostics.impl

import android.util.Log
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import timber.log.Timber

/**
 * Custom Timber Tree that forwards logs to SLF4J
 */
class Slf4jTree : Timber.Tree() {
    private val logger: Logger = LoggerFactory.getLogger(Slf4jTree::class.java)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // A null tag is interpolated as the text "null", so untagged messages read "null:
        // message".
        val fullMessage = "$tag: $message"

        // Priorities outside the four mapped ones, such as verbose and assert, produce no output.
        when (priority) {
            Log.DEBUG -> {
                if (t != null) {
                    logger.debug(fullMessage, t)
                } else {
                    logger.debug(fullMessage)
                }
            }

            Log.INFO -> {
                if (t != null) {
                    logger.info(fullMessage, t)
                } else {
                    logger.info(fullMessage)
                }
            }

            Log.WARN -> {
                if (t != null) {
                    logger.warn(fullMessage, t)
                } else {
                    logger.warn(fullMessage)
                }
            }

            Log.ERROR -> {
                if (t != null) {
                    logger.error(fullMessage, t)
                } else {
                    logger.error(fullMessage)
                }
            }

            Log.VERBOSE -> {
                // Verbose logs are skipped
            }
        }
    }
}
