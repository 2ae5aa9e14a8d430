package ae

/**
 * The sign-in service's answer to a refused login.
 */
data class LoginError(
    val message: String,
)
