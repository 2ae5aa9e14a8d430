/*
 * Defines how the signed-in account is read: a stream of profiles and a stream of sign-in events,
 * with nested value types for both.
 */
package ee

import kotlinx.coroutines.flow.Flow

/**
 * The signed-in account: its profile, null while nobody is signed in.
 */
interface AuthenticationRepository {
    val userInfo: Flow<UserInfo?>

    /**
     * The latest sign-in event: who signed in, or null after signing out.
     */
    fun eventFlow(): Flow<AuthenticationEvent?>

    data class AuthenticationEvent(val userId: String?)

    data class UserInfo(val user: User)

    /**
     * Every name field may be null, so display code needs a fallback.
     */
    data class User(
        val profileDisplayName: String?,
        val profileFirstname: String?,
        val profileLastname: String?,
    )
}
