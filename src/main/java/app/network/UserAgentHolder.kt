/*
 * Wraps a user agent string so it can be passed as one value.
 */
package app.network

class UserAgentHolder(userAgent: String) {
    val userAgent: String = userAgent
}
