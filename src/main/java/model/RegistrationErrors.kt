/*
 * Every field defaults to null, meaning no errors are listed for it; a field may carry several
 * messages at once.
 */
package model

/**
 * The account service's validation errors for a registration, per input field.
 */
data class RegistrationErrors(
    val email: List<FieldError>? = null,
    val firstname: List<FieldError>? = null,
    val lastname: List<FieldError>? = null,
    val password: List<FieldError>? = null,
) {
    data class FieldError(val message: String)
}
