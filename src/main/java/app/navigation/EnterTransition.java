package app.navigation;

import app.functions.l_2;

import collections.r_2;

import p.f_2;
import p.p_2;
import p.q_2;

import q.k_2;

import z3.m_2;

/**
 * Stateless, so one shared instance serves every enter transition.
 */
final class EnterTransition extends r_2<q_2> implements l_2<f_2<m_2>, q_2> {
	public static final EnterTransition instance = new EnterTransition();

	EnterTransition() {
		super(1);
	}

	@Override
	public final q_2 invoke(f_2<m_2> scope) {
		hm.q_2.i(scope, "$this$null");
		// This is a 200 ms animation with no delay; the 2 in the call marks the second argument as
		// defaulted.
		return p_2.r(k_2.k(200, 0, null, 6, null), 0.0f, 2, null);
	}
}
