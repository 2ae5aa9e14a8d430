package model

/**
 * The account service's answer to a successful registration.
 */
data class RegistrationResponse(
    val userId: String,
)
