package requests

import net.pelrelin.pelrelin_features.auth.Auth

/** Request codes of the sign-in screens, as the hosts compare them in onActivityResult. */
object AuthRequestCodes {
    /** The code the sign-in form is started with ([Auth.RC_SIGN_IN]). */
    @JvmStatic
    fun authRequestCode(): Int = Auth.RC_SIGN_IN
}
