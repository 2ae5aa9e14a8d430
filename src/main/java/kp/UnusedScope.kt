/*
 * Only a setter: the id can be written here but not read.
 */
package kp

/**
 * Where the signed-in user's id goes for analytics; null when nobody is signed in.
 */
interface UnusedScope {
    fun setUserId(userId: String?)
}
