package app.navigation;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import p.f_2;
import p.p_2;
import p.s_2;

import q.k_2;

import z3.m_2;

/**
 * Stateless, so one shared instance serves every exit transition.
 */
final class ExitTransition extends r_2<s_2> implements l_2<f_2<m_2>, s_2> {
	public static final ExitTransition instance = new ExitTransition();

	ExitTransition() {
		super(1);
	}

	@Override
	public final s_2 invoke(f_2<m_2> scope) {
		q_2.i(scope, "$this$null");
		// This is a 200 ms animation with no delay, the same length as the enter transition.
		return p_2.t(k_2.k(200, 0, null, 6, null), 0.0f, 2, null);
	}
}
