package ae

/**
 * The sign-in service's answer to a successful login.
 */
data class LoginResponse(
    val userId: String,
    val token: String,
)
