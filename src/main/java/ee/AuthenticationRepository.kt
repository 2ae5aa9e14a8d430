package ee

import kotlinx.coroutines.flow.Flow

/**
 * The signed-in account: its profile, null while nobody is signed in.
 */
interface AuthenticationRepository {
    val userInfo: Flow<UserInfo?>

    data class UserInfo(val user: User)

    data class User(
        val profileDisplayName: String?,
        val profileFirstname: String?,
        val profileLastname: String?,
    )
}
