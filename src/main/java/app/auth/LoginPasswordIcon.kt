/*
 * Chooses between two n1_2.b calls by passwordVisible.value: invoke casts its untyped arguments
 * and forwards them to render, which may end at composer.J() instead, and otherwise passes a
 * z0_2.a or y0_2.a value with a matching description string.
 */
package app.auth

import app.res.ids.StringRes
import f0.n1_2
import i0.y0_2
import i0.z0_2
import l0.j1_2
import l0.l_2
import l0.n_2
import u1.i_2

class LoginPasswordIcon(val passwordVisible: j1_2<Boolean>) : (Any?, Any?) -> Unit {
    fun render(composer: l_2, changed: Int) {
        // The mask 0xb keeps bits 0, 1 and 3, so changed = 6 gives 6 and 0xb = 2; only then is
        // composer.j() asked whether to skip the body.
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.J()
        } else {
            if (n_2.K()) {
                n_2.V(
                    -339448933,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.auth.LoginForm.<anonymous>.<anonymous>.<anonymous> (AuthComponents.kt:384)"
                )
            }
            // Each branch opens with its own key in composer.y and closes with composer.P, so the
            // pair stays balanced whichever branch runs.
            if (passwordVisible.value) {
                composer.y(960174106)
                n1_2.b(
                    z0_2.a(g0.a_2.b_2.a),
                    i_2.b(StringRes.passwordVisibleDescription, composer, 0),
                    null,
                    0L,
                    composer,
                    0,
                    12
                )
                composer.P()
            } else {
                composer.y(960174282)
                n1_2.b(
                    y0_2.a(g0.a_2.b_2.a),
                    i_2.b(StringRes.passwordHiddenDescription, composer, 0),
                    null,
                    0L,
                    composer,
                    0,
                    12
                )
                composer.P()
            }
            if (n_2.K()) {
                n_2.U()
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        render(p1 as l_2, (p2 as Number).toInt())
    }
}
