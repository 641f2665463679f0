/*
 * Deferred provider that stores an owner, a qualifier, parameters and a scope at construction and
 * does nothing else there. When invoked, it calls fw.a_2.a with these values and the MainViewModel
 * class from j0_2.b, passing null as the fifth argument.
 */
package app.compose.base;

import androidx.lifecycle.r0_2;
import androidx.lifecycle.w0_2;

import app.main.MainViewModel;

import collections.j0_2;
import collections.r_2;

public final class ViewModelFactoryProvider extends r_2<r0_2.b_2> implements gm.a_2<r0_2.b_2> {
    final w0_2 owner;
    final pw.a_2 qualifier;
    final gm.a_2 parameters;
    final rw.a_2 scope;

    public ViewModelFactoryProvider(w0_2 owner, pw.a_2 qualifier, gm.a_2 noArgFunction, rw.a_2 scope) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = noArgFunction;
        this.scope = scope;
    }

    /**
     * Each invoke makes a fresh call to fw.a_2.a; this class does not cache the result.
     */
    @Override
    public final r0_2.b_2 invoke() {
        w0_2 storeOwner = this.owner;
        pw.a_2 qualifier = this.qualifier;
        gm.a_2 noArgFunction = this.parameters;
        rw.a_2 scope = this.scope;
        return fw.a_2.a(storeOwner, j0_2.b(MainViewModel.class), qualifier, noArgFunction, null, scope);
    }
}
