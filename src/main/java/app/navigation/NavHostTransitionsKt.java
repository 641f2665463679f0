package app.navigation;

import app.functions.l_2;

import l0.n_2;

import p.f_2;
import p.q_2;
import p.s_2;

import z3.m_2;

public final class NavHostTransitionsKt {
	/**
	 * The composer's start and end calls around the body must stay paired. The returned lambda is
	 * a shared instance that does not depend on composition state.
	 */
	public static final l_2<f_2<m_2>, q_2> enterTransition(l0.l_2 composer, int changed) {
		composer.y(1713183803);
		if (n_2.K()) {
			n_2.V(1713183803, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.navigation.NavHostEnterTransition (NavHost.kt:13)");
		}

		EnterTransition enterTransition = EnterTransition.instance;

		if (n_2.K()) {
			n_2.U();
		}
		composer.P();
		return enterTransition;
	}

	public static final l_2<f_2<m_2>, s_2> exitTransition(l0.l_2 composer, int changed) {
		composer.y(-952754085);
		if (n_2.K()) {
			n_2.V(-952754085, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.navigation.NavHostExitTransition (NavHost.kt:17)");
		}

		ExitTransition exitTransition = ExitTransition.instance;

		if (n_2.K()) {
			n_2.U();
		}
		composer.P();
		return exitTransition;
	}
}
