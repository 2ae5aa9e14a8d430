// Stands in for Google Sign-In's account (play-services-auth, not served here): the signed-in
// user's e-mail address.
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount(val email: String?)
