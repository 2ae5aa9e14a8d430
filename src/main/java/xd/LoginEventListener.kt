/*
 * Callback interface for the sign-in flow; the success and failure calls also report which
 * LoginService the user tried.
 */
package xd

/**
 * Told by the sign-in screens what the user did, so the hosting app can react (close the flow,
 * track the event).
 */
interface LoginEventListener {
    /**
     * How the user signs in.
     */
    enum class LoginService {
        Email,
        Google,
    }

    fun onCreated()

    fun onSkipped()

    fun onCanceled()

    fun onClosed()

    fun onLoginSuccess(service: LoginService)

    fun onLoginFailure(service: LoginService)
}
