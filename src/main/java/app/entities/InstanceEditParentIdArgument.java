package app.entities;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import ul.x_2;

import z3.k_2;

/**
 * The argument builder for the parentId query argument on the instance edit route.
 */
final class InstanceEditParentIdArgument extends r_2 implements l_2 {
    public static final InstanceEditParentIdArgument defaultArg = new InstanceEditParentIdArgument();

    InstanceEditParentIdArgument() {
        super(1);
    }

    public final void setEmptyDefault(k_2 $this$navArgument) {
        q_2.i($this$navArgument, "$this$navArgument");
        // An empty default means a missing argument reads as "" rather than null.
        $this$navArgument.b("");
    }

    @Override // gm.l_2
    public Object invoke(Object obj) {
        setEmptyDefault((k_2) obj);
        return x_2.a;
    }
}
