/*
 * Wraps the login callback in a zero-argument function. Each call forwards once to the wrapped
 * callback and returns Unit. The search screen remembers one instance per distinct callback.
 */
package search;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

final class LoginClickAction extends Lambda implements Function0 {
    final Function0<Unit> onClickLogin;

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
        this.onClickLogin.invoke();
    }

    LoginClickAction(Function0<Unit> onClickLogin) {
        super(0);
        this.onClickLogin = onClickLogin;
    }
}
