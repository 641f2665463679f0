/*
 * Holds four composable lambdas, each built once in the static initializer and published through
 * static fields for the orders screen to use as content slots. Every lambda follows one pattern:
 * skip when the change flags allow it, otherwise emit content between paired trace calls. Two of
 * them draw an icon, one renders the orders content with default arguments, and one lays out a
 * column with one item per order. The slots are null until class initialization runs the static
 * block.
 */
package app.orders;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.storage.ViewUtilsKt;

import f0.n1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import h0.k_2;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import l0.p3_2;
import androidx.compose.runtime.CompositionLocalMap;

import net.pelrelin.pelrelin_features.client.OrderApi;

import p1.i0_2;

import r1.g_2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class OrdersScreenSingletons {
    public static final OrdersScreenSingletons INSTANCE = new OrdersScreenSingletons();
    /**
     * Assigned only in the static block. Getters exist for the first two slots, while contextSlot
     * and ordersListSlot are read directly as fields.
     */
    public static Function2<Composer, Integer, Unit> orderIconSlot;
    public static Function2<Composer, Integer, Unit> emptyTextSlot;
    public static Function2<Composer, Integer, Unit> contextSlot;
    public static Function2<Composer, Integer, Unit> ordersListSlot;

    static final class OrderIconLambda extends Lambda implements Function2 {
        public static final OrderIconLambda INSTANCE = new OrderIconLambda();

        OrderIconLambda() {
            // Arity 2 matches the Function2 shape of composer plus change flags.
            super(2);
        }

        public final void invoke(Composer composer, int changed) {
            // Masks the flags with 11 (binary 1011). The body is skipped only when the result is 2
            // and the composer is skipping. For example, changed = 2 or 6 gives 2 and may skip,
            // while changed = 1 gives 1 and always runs.
            if ((changed & 11) != 2 || !composer.getSkipping()) {
                // Guards both the start and the end of the trace with the same check, so the trace
                // events stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(488059536, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrdersScreenKt.lambda-1.<anonymous> (OrdersScreen.kt:73)");
                }
                // Draws the icon from k_2.a. This differs from the empty-text slot only in the
                // vector and in passing null instead of an empty string as the second argument.
                n1_2.b(k_2.a(g0.a_2.a_3.a), null, null, 0L, composer, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Boxed entry point used through the Function2 interface. It unboxes the flags, runs
            // the typed invoke, and returns Unit.
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class EmptyTextLambda extends Lambda implements Function2 {
        public static final EmptyTextLambda INSTANCE = new EmptyTextLambda();

        EmptyTextLambda() {
            super(2);
        }

        public final void invoke(Composer composer, int changed) {
            if ((changed & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1147235084, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrdersScreenKt.lambda-2.<anonymous> (OrdersScreen.kt:92)");
                }
                // Passes an empty string where the icon slot passes null; the other arguments are
                // identical.
                n1_2.b(h0.b_2.a(g0.a_2.a_3.a), "", null, 0L, composer, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class ContextLambda extends Lambda implements Function2 {
        public static final ContextLambda INSTANCE = new ContextLambda();

        public final void invoke(Composer composer, int changed) {
            if ((changed & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-732883354, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrdersScreenKt.lambda-3.<anonymous> (OrdersScreen.kt:297)");
                }
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // Renders OrdersContent with the list from OrdersScreen.getOrders, leaving the
                // remaining arguments null or false.
                OrdersScreen.OrdersContent(null, OrdersScreen.getOrders(composer, 0), false, null, null, false, null, null, false, composer, 70, 508);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        ContextLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class OrdersListLambda extends Lambda implements Function2 {
        public static final OrdersListLambda INSTANCE = new OrdersListLambda();

        public final void invoke(Composer composer, int changed) {
            if ((changed & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-485825068, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrdersScreenKt.lambda-4.<anonymous> (OrdersScreen.kt:401)");
                }
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // Resolved once from the composition's context and handed to every OrderItem
                // below.
                Activity activity = ViewUtilsKt.findActivity(context);
                List orders = OrdersScreen.getOrders(composer, 0);
                // Inlined column layout holding one item per order
                composer.startReplaceableGroup(-483455358);
                Modifier.Companion modifier = Modifier.Companion;
                i0_2 measurePolicy = u.h_2.a(u.a_2.a.g(), x0.b_2.a.i(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                g_2.a_2 nodeCompanion = g_2.n;
                kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
                Function3 materializer = p1.x_2.a(modifier);
                // Reports an invalid applier when the composer's applier is not an Applier, before
                // any node is created.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first composition the node is created through the factory. On recomposition
                // the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Composer updater = p3_2.a(composer);
                p3_2.b(updater, measurePolicy, nodeCompanion.c());
                p3_2.b(updater, localMap, nodeCompanion.e());
                Function2 setCompositeKeyHash = nodeCompanion.b();
                // Writes the key hash only when the node is being inserted or the remembered value
                // differs, so a recomposition with an unchanged hash skips the setter.
                if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                // Applies the function built from the modifier to the boxed composer before the
                // children are emitted.
                materializer.invoke(runtime.SkippableUpdater.box(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                u.j_2 columnScope = u.j_2.a;
                composer.startReplaceableGroup(1654216520);
                // Emits one OrderItem per order, in list order, casting each element to OrderApi.
                // An empty list leaves the column with no children.
                for (Object order : orders) {
                    OrdersScreen.OrderItem((OrderApi) order, null, null, null, activity, false, composer, 32776, 46);
                }
                // Closes innermost first: two replaceable groups, the node, then the two outer
                // groups. This order must mirror the starts above so the composer's groups stay
                // balanced.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        OrdersListLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    public final Function2<Composer, Integer, Unit> getOrderIconSlot() {
        return orderIconSlot;
    }

    public final Function2<Composer, Integer, Unit> getEmptyTextSlot() {
        return emptyTextSlot;
    }

    static {
        // Wraps each lambda with the same key as its traceEventStart call, e.g. 488059536 for the
        // icon slot, and the false flag marks it as untracked.
        orderIconSlot = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(488059536, false, OrderIconLambda.INSTANCE);
        emptyTextSlot = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1147235084, false, EmptyTextLambda.INSTANCE);
        contextSlot = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-732883354, false, ContextLambda.INSTANCE);
        ordersListSlot = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-485825068, false, OrdersListLambda.INSTANCE);
    }
}
