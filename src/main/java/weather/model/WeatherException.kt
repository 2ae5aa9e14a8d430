/*
 * Runtime exception with no message or cause, so only its type carries information.
 */
package weather.model

class WeatherException : RuntimeException()
