package app.orders;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.l0_2;

import app.storage.ViewUtilsKt;

import f0.n1_2;

import app.functions.p_2;
import app.functions.q_2;

import h0.k_2;

import collections.r_2;

import java.util.List;

import l0.f_2;
import l0.j_2;
import l0.l_2;
import l0.m2_2;
import l0.n_2;
import l0.p3_2;
import l0.v_2;

import net.pelrelin.pelrelin_features.client.OrderApi;

import p1.i0_2;

import r1.g_2;

import ul.x_2;

import x0.h_2;

/**
 * Holder for the orders screen's composable bodies, each built once in the static block and shared
 * by every caller instead of being allocated per composition.
 */
public final class OrdersScreenSingletons {
    public static final OrdersScreenSingletons INSTANCE = new OrdersScreenSingletons();
    public static p_2<l_2, Integer, x_2> orderIconSlot;
    public static p_2<l_2, Integer, x_2> emptyTextSlot;
    public static p_2<l_2, Integer, x_2> contextSlot;
    public static p_2<l_2, Integer, x_2> ordersListSlot;

    static final class OrderIconLambda extends r_2 implements p_2 {
        public static final OrderIconLambda INSTANCE = new OrderIconLambda();

        OrderIconLambda() {
            super(2);
        }

        public final void invoke(l_2 composer, int changed) {
            // Skips the body only when the low change bits report no change and the composer
            // allows skipping; otherwise it emits.
            if ((changed & 11) != 2 || !composer.j()) {
                if (n_2.K()) {
                    // Trace markers are written only while tracing is active, and each start is
                    // matched by the end below.
                    n_2.V(488059536, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrdersScreenKt.lambda-1.<anonymous> (OrdersScreen.kt:73)");
                }
                // Draws the order icon with a null description, so it carries no spoken label.
                n1_2.b(k_2.a(g0.a_2.a_3.a), null, null, 0L, composer, 48, 12);
                if (n_2.K()) {
                    n_2.U();
                }
            } else {
                composer.J();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l_2) composer, ((Number) changed).intValue());
            return x_2.a;
        }
    }

    static final class EmptyTextLambda extends r_2 implements p_2 {
        public static final EmptyTextLambda INSTANCE = new EmptyTextLambda();

        EmptyTextLambda() {
            super(2);
        }

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 11) != 2 || !composer.j()) {
                if (n_2.K()) {
                    n_2.V(-1147235084, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrdersScreenKt.lambda-2.<anonymous> (OrdersScreen.kt:92)");
                }
                // Same icon call as the order slot but with an empty description string.
                n1_2.b(h0.b_2.a(g0.a_2.a_3.a), "", null, 0L, composer, 48, 12);
                if (n_2.K()) {
                    n_2.U();
                }
            } else {
                composer.J();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l_2) composer, ((Number) changed).intValue());
            return x_2.a;
        }
    }

    static final class ContextLambda extends r_2 implements p_2 {
        public static final ContextLambda INSTANCE = new ContextLambda();

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 11) != 2 || !composer.j()) {
                if (n_2.K()) {
                    n_2.V(-732883354, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrdersScreenKt.lambda-3.<anonymous> (OrdersScreen.kt:297)");
                }
                // The context is read from the composition locals but is not used afterwards.
                Context context = (Context) composer.H(l0_2.g());
                // Renders the orders content with defaults for every optional argument; the two
                // trailing integers are the change and default masks for those parameters.
                OrdersScreen.OrdersContent(null, OrdersScreen.getOrders(composer, 0), false, null, null, false, null, null, false, composer, 70, 508);
                if (n_2.K()) {
                    n_2.U();
                }
            } else {
                composer.J();
            }
        }

        ContextLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l_2) composer, ((Number) changed).intValue());
            return x_2.a;
        }
    }

    static final class OrdersListLambda extends r_2 implements p_2 {
        public static final OrdersListLambda INSTANCE = new OrdersListLambda();

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 11) != 2 || !composer.j()) {
                if (n_2.K()) {
                    n_2.V(-485825068, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrdersScreenKt.lambda-4.<anonymous> (OrdersScreen.kt:401)");
                }
                Context context = (Context) composer.H(l0_2.g());
                // The activity is looked up once here and passed into every item below.
                Activity activity = ViewUtilsKt.findActivity(context);
                List orders = OrdersScreen.getOrders(composer, 0);
                // Inlined column layout holding one item per order
                composer.y(-483455358);
                h_2.a_2 modifier = h_2.b;
                // Measure policy built from a vertical arrangement and a horizontal alignment,
                // with no modifier beyond the default.
                i0_2 measurePolicy = u.h_2.a(u.a_2.a.g(), x0.b_2.a.i(), composer, 0);
                composer.y(-1323940314);
                int compositeKeyHash = j_2.a(composer, 0);
                v_2 localMap = composer.o();
                g_2.a_2 nodeCompanion = g_2.n;
                gm.a_2<g_2> factory = nodeCompanion.a();
                q_2<m2_2<g_2>, l_2, Integer, x_2> materializer = p1.x_2.a(modifier);
                // The layout node can only be emitted when the current applier is of the expected
                // type; otherwise an error is raised before emitting.
                if (!(composer.k() instanceof f_2)) {
                    j_2.c();
                }
                composer.F();
                // While inserting, a new node is created from the factory; on recomposition the
                // existing node is reused.
                if (composer.f()) {
                    composer.r(factory);
                } else {
                    composer.p();
                }
                l_2 updater = p3_2.a(composer);
                p3_2.b(updater, measurePolicy, nodeCompanion.c());
                p3_2.b(updater, localMap, nodeCompanion.e());
                p_2 setCompositeKeyHash = nodeCompanion.b();
                // The composite key hash is written only on insert or when it has changed,
                // avoiding redundant node updates.
                if (updater.f() || !hm.q_2.d(updater.A(), compositeKeyHash)) {
                    updater.s(compositeKeyHash);
                    updater.z(compositeKeyHash, setCompositeKeyHash);
                }
                materializer.x0(m2_2.a(m2_2.b(composer)), composer, 0);
                composer.y(2058660585);
                u.j_2 columnScope = u.j_2.a;
                composer.y(1654216520);
                // One item per order in list order; an empty list yields an empty column.
                for (Object order : orders) {
                    OrdersScreen.OrderItem((OrderApi) order, null, null, null, activity, false, composer, 32776, 46);
                }
                // These closing calls must mirror the group starts above in reverse order, or the
                // composer's group stack becomes unbalanced.
                composer.P();
                composer.P();
                composer.t();
                composer.P();
                composer.P();
                if (n_2.K()) {
                    n_2.U();
                }
            } else {
                composer.J();
            }
        }

        OrdersListLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l_2) composer, ((Number) changed).intValue());
            return x_2.a;
        }
    }

    public final p_2<l_2, Integer, x_2> getOrderIconSlot() {
        return orderIconSlot;
    }

    public final p_2<l_2, Integer, x_2> getEmptyTextSlot() {
        return emptyTextSlot;
    }

    static {
        // The keys here match the trace keys inside each lambda, tying every stored slot to its
        // body.
        orderIconSlot = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(488059536, false, OrderIconLambda.INSTANCE);
        emptyTextSlot = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-1147235084, false, EmptyTextLambda.INSTANCE);
        contextSlot = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-732883354, false, ContextLambda.INSTANCE);
        ordersListSlot = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-485825068, false, OrdersListLambda.INSTANCE);
    }
}
