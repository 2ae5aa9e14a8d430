// Stands in for Google Sign-In (play-services-auth, not served here): no sign-in service runs on
// this machine, so a sign-in result never holds an account.
package com.google.android.gms.auth.api.signin

import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    /**
     * The account a sign-in activity returned in its result intent; without a sign-in service the
     * task fails with SIGN_IN_REQUIRED.
     */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.SIGN_IN_REQUIRED)))
}
