/*
 * An injection hook; implementers fill in the initializer's dependencies before it runs.
 */
package app.integration

import com.brinefen.weather.impl.initializer.LoggingInitializer

/**
 * The entry point through which the logging initializer gets its settings, crash reporter and IO
 * scope.
 */
interface LoggingInitializerApi {
    /**
     * Must be called before the initializer uses its dependencies.
     */
    fun inject(initializer: LoggingInitializer)
}
