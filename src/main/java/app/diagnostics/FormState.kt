/*
 * Models a form that is either still loading or loaded with its field values and flags.
 */
package app.diagnostics

sealed interface FormState {
    data object Loading : FormState
    data class Success(
        val comment: String,
        val email: String,
        val isEmailReadOnly: Boolean,
        val isUploading: Boolean,
        val isSubmittable: Boolean,
    ) : FormState
}
