/*
 * Runtime exception that carries only a cause, and its message is the cause's toString.
 */
package weather.model

class WrappedWeatherException(cause: Throwable) : RuntimeException(cause)
