/*
 * Renders an orders screen in Jetpack Compose, along with the row, status-icon and status-colour
 * helpers it draws with. ordersScreen resolves its defaulted arguments and hands j2_2.a four slot
 * lambdas: the app bar; an optional element that opens the new-order editor; and a body that shows
 * either a lazy list of order rows or an empty state. Each row goes through buildOrderRow, which
 * either wraps orderRowInternal in an f0.x_2.a container given a border colour or draws it bare.
 * orderRowInternal lays out the order's texts and colours the price and status icon from the
 * order's status and paid flag. Every composable here ends by registering an updateScope lambda
 * that calls the same method again, so the runtime can recompose that piece alone.
 */
package app.orders;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.e_2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import b0.RoundedCornerShapeKt;

import androidx.compose.ui.text.font.FontWeight;

import app.ui.components.ComponentsKt;
import app.ui.components.ToolbarStyle;

import f0.j1_2;
import f0.j2_2;
import f0.k1_2;
import f0.l1_2;
import androidx.compose.material.IconButtonKt;
import f0.n1_2;
import f0.r1_2;
import f0.v0_2;
import f0.v3_2;

import format.DateUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import j0.f3_2;
import j0.g2_2;
import j0.h1_2;
import j0.u0_2;
import j0.z2_2;

import java.util.Date;
import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import l0.p3_2;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.TextUnitKt;

import app.navigation.ExtraNavigationKt;

import net.pelrelin.pelrelin_features.client.OrderApi;

import p1.i0_2;

import app.res.ids.StringRes;

import theme.AppColors;
import theme.OrderStyles;
import theme.ThemeColorsKt;

import androidx.compose.foundation.layout.PaddingValues;
import u.g0_2;
import u.j0_2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import app.storage.ViewUtilsKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

/**
 * Holds only static methods and nested Lambda classes; the only shared state is the singleton
 * INSTANCE fields of the no-op callbacks.
 */
public final class OrdersScreen {

    /**
     * Draws one order row and chooses between two layouts: showDivider true puts the row inside a
     * bordered f0.x_2.a container, false emits the row directly. order must be non-null.
     * extraAction and the changed/mask pair are only forwarded to the restart lambda, so a
     * recomposition sees exactly the arguments this call resolved.
     */
    public static final void buildOrderRow(OrderApi order, Function1<? super OrderApi, Unit> onClick, Function1<? super OrderApi, Unit> onLongClick, Function1<? super OrderApi, Unit> extraAction, Context context, boolean showDivider, Composer composer, int changed, int mask) {
        Intrinsics: {
        }
        Intrinsics.checkNotNullParameter(order, "order");
        // The restart group opened here must be closed by endRestartGroup further down before
        // returning; every early exit would have to close it too, or the composer's group stack
        // goes out of balance.
        Composer composerScope = composer.startRestartGroup(942093039);
        // Bits in mask mark the parameters left at their defaults.
        Function1 clickAction;
        if ((mask & 2) != 0) {
            clickAction = NoOpOrderAction.INSTANCE;
        } else {
            clickAction = onClick;
        }
        Function1 longClickAction;
        if ((mask & 4) != 0) {
            longClickAction = NoOpOrderSecondaryAction.INSTANCE;
        } else {
            longClickAction = onLongClick;
        }
        Function1 extra = (mask & 8) != 0 ? NoOpOrderTertiaryAction.INSTANCE : extraAction;
        // Bit 1 (order) and bit 16 (context) have no default branch. The list passes mask 40,
        // which is 8 + 32: extra falls back to NoOpOrderTertiaryAction, and showDivider is reset
        // to true although false was passed, so list rows take the container branch.
        if ((mask & 32) != 0) {
            showDivider = true;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(942093039, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.BuildOrderRow (OrdersScreen.kt:153)");
        }
        // Haptics are read from the composition local once here and handed down, so the long-press
        // handler in orderRowInternal can use them without reading composition locals itself.
        androidx.compose.ui.hapticfeedback.HapticFeedback haptics = (androidx.compose.ui.hapticfeedback.HapticFeedback) composerScope.consume(CompositionLocalsKt.getLocalHapticFeedback());
        if (showDivider) {
            // Each branch has its own replaceable group key (399922443 here, 399922969 below), so
            // when showDivider flips between calls the composer replaces one branch's slots
            // instead of trying to reuse the other's.
            composerScope.startReplaceableGroup(399922443);
            Modifier.Companion companion = Modifier.Companion;
            Modifier cardModifier = androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.j_2.l(companion, l2.h_2.k(8), l2.h_2.k(4), l2.h_2.k(8), l2.h_2.k(4)), 0.0f, 1, null);
            RoundedCornerShape shape = RoundedCornerShapeKt.c(l2.h_2.k(8));
            float elevation = l2.h_2.k(0);
            // Copied into final locals so the anonymous content lambda below captures the values
            // this call resolved.
            final Function1 rowClick = clickAction;
            final Function1 rowLongClick = longClickAction;
            // The row is passed as a composableLambda keyed -187447119 rather than called
            // directly, so the container decides when its content composes and the content can
            // recompose on its own.
            f0.x_2.a(cardModifier, shape, 0L, 0L, r.j_2.a(l2.h_2.k(1), AppColors.INSTANCE.borderColor(composerScope, AppColors.$stable)), elevation, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerScope, -187447119, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i) {
                    // Skips the content when the flags report no change and the composer allows
                    // skipping; otherwise it re-emits the row.
                    if ((i & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-187447119, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.BuildOrderRow.<anonymous> (OrdersScreen.kt:169)");
                        }
                        // Remaps this method's change bits (bit 0, then three bits per parameter)
                        // onto orderRowInternal's slots. onClick sits in bits 4 to 6 here and bits
                        // 1 to 3 there, hence >> 3 and & 14; onLongClick moves from bits 7 to 9 up
                        // to bits 10 to 12, hence << 3 and & 7168. The constant 33344 (32768 + 512
                        // + 64) fixes bits in the order, haptics and context slots rather than
                        // carrying the caller's.
                        orderRowInternal(rowClick, order, haptics, rowLongClick, context, composer2, ((changed >> 3) & 14) | 33344 | ((changed << 3) & 7168));
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }), composerScope, 1769472, 12);
            composerScope.endReplaceableGroup();
        } else {
            composerScope.startReplaceableGroup(399922969);
            // Uses the same flag expression as the container branch, so orderRowInternal receives
            // identical change information whichever layout is chosen.
            orderRowInternal(clickAction, order, haptics, longClickAction, context, composerScope, ((changed >> 3) & 14) | 33344 | ((changed << 3) & 7168));
            composerScope.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this group can be invalidated; then no
        // restart lambda is registered and the row recomposes only through its parent.
        ScopeUpdateScope scope = composerScope.endRestartGroup();
        if (scope != null) {
            final Function1 firstAction = clickAction;
            final Function1 secondAction = longClickAction;
            final Function1 thirdAction = extra;
            // showDivider was reassigned above and is not effectively final, so it is copied
            // before the lambda captures it.
            final boolean asCard = showDivider;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i) {
                    // Bit 0 set by changed | 1 forces the restart to recompose, and mask is passed
                    // unchanged. Because the captured values are already resolved, re-applying the
                    // defaults yields the same arguments.
                    buildOrderRow(order, firstAction, secondAction, thirdAction, context, asCard, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
                }
            });
        }
    }

    /**
     * Builds a fixed list of five OrderApi objects inside a replaceable group, so it can be called
     * from composable code. The list is rebuilt on every call and is not remembered across
     * recompositions.
     */
    private static final List<OrderApi> generateFakeOrders(Composer composer, int i) {
        OrderApi orderApi;
        OrderApi orderApi2;
        OrderApi orderApi3;
        OrderApi orderApi4;
        OrderApi orderApi5;
        composer.startReplaceableGroup(-1425237287);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1425237287, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.GenerateFakeOrder (OrdersScreen.kt:307)");
        }
        OrderApi[] orderApiArr = new OrderApi[5];
        // All five orders share the same string arguments. They differ only in the eighth argument
        // (0, 1, 2, 3, 3), the ninth Boolean (false, false, true, true, false) and the Double
        // (1990, 249, 1790, 1790, 1790).
        orderApi = new OrderApi("29b56897-24fc-489c-8a8b-0f5962de085e", "customer@mail.example", "com.ElmeRen", "subs_forever", new Date(), Boolean.FALSE, 3566, 0, Boolean.FALSE, "yookassa", "2b6db65e-000f-5000-9000-17f19035c232", null, null, Double.valueOf(1990.0d), 6144, null);
        // The created and last-updated dates are set after construction to the moment of this
        // call, so every rebuild gives the list fresh timestamps.
        orderApi.setCreated(new Date());
        orderApi.setLastUpdated(new Date());
        Unit unit = Unit.INSTANCE;
        orderApiArr[0] = orderApi;
        orderApi2 = new OrderApi("29b56897-24fc-489c-8a8b-0f5962de085e", "customer@mail.example", "com.ElmeRen", "subs_forever", new Date(), Boolean.FALSE, 3566, 1, Boolean.FALSE, "yookassa", "2b6db65e-000f-5000-9000-17f19035c232", null, null, Double.valueOf(249.0d), 6144, null);
        orderApi2.setCreated(new Date());
        orderApi2.setLastUpdated(new Date());
        orderApiArr[1] = orderApi2;
        orderApi3 = new OrderApi("29b56897-24fc-489c-8a8b-0f5962de085e", "customer@mail.example", "com.ElmeRen", "subs_forever", new Date(), Boolean.FALSE, 3566, 2, Boolean.TRUE, "yookassa", "2b6db65e-000f-5000-9000-17f19035c232", null, null, Double.valueOf(1790.0d), 6144, null);
        orderApi3.setCreated(new Date());
        orderApi3.setLastUpdated(new Date());
        orderApiArr[2] = orderApi3;
        orderApi4 = new OrderApi("29b56897-24fc-489c-8a8b-0f5962de085e", "customer@mail.example", "com.ElmeRen", "subs_forever", new Date(), Boolean.FALSE, 3566, 3, Boolean.TRUE, "yookassa", "2b6db65e-000f-5000-9000-17f19035c232", null, null, Double.valueOf(1790.0d), 6144, null);
        orderApi4.setCreated(new Date());
        orderApi4.setLastUpdated(new Date());
        orderApiArr[3] = orderApi4;
        orderApi5 = new OrderApi("29b56897-24fc-489c-8a8b-0f5962de085e", "customer@mail.example", "com.ElmeRen", "subs_forever", new Date(), Boolean.FALSE, 3566, 3, Boolean.FALSE, "yookassa", "2b6db65e-000f-5000-9000-17f19035c232", null, null, Double.valueOf(1790.0d), 6144, null);
        orderApi5.setCreated(new Date());
        orderApi5.setLastUpdated(new Date());
        orderApiArr[4] = orderApi5;
        // listOf wraps the five-element array in a fixed-size list in the same order.
        List orders = kotlin.collections.CollectionsKt.listOf(orderApiArr);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return orders;
    }

    /**
     * Maps a status code and a paid flag to a colour. 0 and 2 give successColor, 3 gives
     * alertColor, and 1 gives paidColor when paid and neutralColor otherwise. Any other code gives
     * neutralColor, including the -1 that callers substitute for a null status. Example: (1, true)
     * gives paidColor, while (3, true) ignores the flag and gives alertColor.
     */
    private static final long orderIconColor(int i, boolean z, Composer composer, int i2) {
        long color;
        composer.startReplaceableGroup(613996243);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(613996243, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.GetIconColorOrderStatus (OrdersScreen.kt:236)");
        }
        // Only status 1 consults the paid flag in this mapping; orderIcon consults it only for
        // status 3.
        if (i == 0) {
            color = AppColors.INSTANCE.successColor();
        } else if (i != 1) {
            color = i != 2 ? i != 3 ? AppColors.INSTANCE.neutralColor() : AppColors.INSTANCE.alertColor() : AppColors.INSTANCE.successColor();
        } else {
            AppColors colors = AppColors.INSTANCE;
            color = z ? colors.paidColor() : colors.neutralColor();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }

    /**
     * Maps the same status and paid inputs to a vector from the Rounded icon set. 0, 1 and 2 each
     * have their own icon, 3 splits on the paid flag, and every other code, -1 included, falls
     * through to the h1_2 icon.
     */
    private static final androidx.compose.ui.graphics.vector.ImageVector orderIcon(int i, boolean z, Composer composer, int i2) {
        androidx.compose.ui.graphics.vector.ImageVector icon;
        composer.startReplaceableGroup(-342554185);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-342554185, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.GetIconOrderStatus (OrdersScreen.kt:261)");
        }
        if (i == 0) {
            icon = g2_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
        } else if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    icon = h1_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
                } else if (z) {
                    icon = f3_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
                } else {
                    icon = j0.q_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
                }
            } else {
                icon = u0_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
            }
        } else {
            icon = z2_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return icon;
    }

    /**
     * Lays out the content of one order row: r1_2.b receives a clickable modifier, a leading slot
     * holding the status icon and a main slot holding a column of texts. changed must already be
     * expressed in this method's parameter order, which buildOrderRow takes care of.
     */
    private static final void orderRowInternal(Function1<? super OrderApi, Unit> onClick, OrderApi order, androidx.compose.ui.hapticfeedback.HapticFeedback haptics, Function1<? super OrderApi, Unit> onLongClick, Context context, Composer composer, int changed) {
        Composer composerScope = composer.startRestartGroup(-1669624151);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1669624151, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrderRowInternal (OrdersScreen.kt:185)");
        }
        // Two handlers are attached to the full-width row modifier through e_2.i: the first
        // Function0 runs the long-press path and the second the click path. Both call their
        // callback with the same captured order.
        r1_2.b(e_2.i(androidx.compose.foundation.layout.m_2.h(Modifier.Companion, 0.0f, 1, null), false, null, null, null, new kotlin.jvm.functions.Function0() {
            public final void invokeAction() {
                // The haptic call runs before onLongClick, so the feedback still happens when the
                // callback is a no-op, as it is for list rows.
                i1.a_2.a(haptics, i1.b_2.a.a());
                onLongClick.invoke(order);
            }

            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }
        }, null, new kotlin.jvm.functions.Function0() {
            public final void invokeAction() {
                onClick.invoke(order);
            }

            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }
        }, 47, null), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerScope, 1752413930, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i2) {
                if ((i2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1752413930, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrderRowInternal.<anonymous> (OrdersScreen.kt:196)");
                    }
                    // The k(0) value goes into the first position of j_2.m, and the 14 mask marks
                    // the remaining three floats as defaults.
                    Modifier iconModifier = androidx.compose.foundation.layout.j_2.m(Modifier.Companion, l2.h_2.k(0), 0.0f, 0.0f, 0.0f, 14, null);
                    // The icon button gets NoOpAction as its own click handler; the row's handlers
                    // stay on the outer modifier. The icon itself is drawn by
                    // OrderStatusIconContent from the same order.
                    IconButtonKt.IconButton(NoOpAction.INSTANCE, iconModifier, false, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, -812381234, true, new OrderStatusIconContent(order)), composer2, 24630, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }), null, false, null, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerScope, 1266853189, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i2) {
                if ((i2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1266853189, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrderRowInternal.<anonymous> (OrdersScreen.kt:206)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // The column modifier combines a j_2.k call on k(8) with m_2.h, and it feeds both
                // the node's modifier content and its children's layout.
                Modifier columnModifier = androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.j_2.k(companion, 0.0f, l2.h_2.k(8), 1, null), 0.0f, 1, null);
                composer2.startReplaceableGroup(-483455358);
                u.a_2 arrangement = u.a_2.a;
                u.a_2.l_2 vertical = arrangement.g();
                x0.b_2.a_2 alignment = x0.b_2.a;
                // The column's measure policy is built from the vertical arrangement and the
                // horizontal alignment taken from alignment.i().
                i0_2 columnPolicy = u.h_2.a(vertical, alignment.i(), composer2, 0);
                composer2.startReplaceableGroup(-1323940314);
                // The composite key hash is read before the node is created, so the node can be
                // stamped with its position in the composition.
                int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                r1.g_2.a_2 node = r1.g_2.n;
                kotlin.jvm.functions.Function0 columnFactory = node.a();
                kotlin.jvm.functions.Function3 columnContent = p1.x_2.a(columnModifier);
                // invalidApplier is called when the composer's applier is not an Applier, so the
                // layout is never attached to an incompatible tree.
                if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                // On first composition a node is created from columnFactory; on later passes the
                // existing node is reused via useNode, which keeps the layout node stable across
                // recompositions.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(columnFactory);
                } else {
                    composer2.useNode();
                }
                Composer columnUpdater = p3_2.a(composer2);
                // The measure policy and then the composition-local map are written into the node
                // through p3_2.b, each paired with its node setter.
                p3_2.b(columnUpdater, columnPolicy, node.c());
                p3_2.b(columnUpdater, columnLocals, node.e());
                Function2 setColumnHash = node.b();
                // The hash is remembered, and setColumnHash runs only on insertion or when the
                // hash differs from the remembered one, so an unchanged position writes nothing.
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
                    columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
                    columnUpdater.apply(Integer.valueOf(columnHash), setColumnHash);
                }
                // Composes the modifier-derived content through a SkippableUpdater before the
                // children are emitted.
                columnContent.invoke(runtime.SkippableUpdater.box(composer2), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                u.j_2 columnScope = u.j_2.a;
                // The inner row follows the same create-or-reuse, policy, locals and hash sequence
                // as the column; its hash update is likewise skipped when unchanged.
                Modifier rowModifier = androidx.compose.foundation.layout.m_2.h(companion, 0.0f, 1, null);
                u.a_2.e_2 horizontal = arrangement.d();
                composer2.startReplaceableGroup(693286680);
                i0_2 rowPolicy = g0_2.a(horizontal, alignment.j(), composer2, 6);
                composer2.startReplaceableGroup(-1323940314);
                int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function0 rowFactory = node.a();
                kotlin.jvm.functions.Function3 rowContent = p1.x_2.a(rowModifier);
                if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(rowFactory);
                } else {
                    composer2.useNode();
                }
                Composer rowUpdater = p3_2.a(composer2);
                p3_2.b(rowUpdater, rowPolicy, node.c());
                p3_2.b(rowUpdater, rowLocals, node.e());
                Function2 setRowHash = node.b();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowHash))) {
                    rowUpdater.updateRememberedValue(Integer.valueOf(rowHash));
                    rowUpdater.apply(Integer.valueOf(rowHash), setRowHash);
                }
                rowContent.invoke(runtime.SkippableUpdater.box(composer2), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                j0_2 rowScope = j0_2.a;
                // A null email is shown as an empty string instead of failing; the title style
                // comes from OrderStyles.
                String customerEmail = order.getCustomerEmail();
                String date = "";
                v3_2.b(customerEmail == null ? "" : customerEmail, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, OrderStyles.instance.buildRowTitleStyle(composer2, OrderStyles.ZERO), composer2, 0, 0, 65534);
                // A null or 0.0 price prints the Integer 0, and any other value prints the Double
                // as is. A fixed currency sign follows after a space. For example, 249.0 becomes
                // "249.0" plus the sign, and null becomes "0" plus the sign.
                String priceText = new StringBuilder()
                        .append(order.getPrice() != null && !Intrinsics.areEqual(order.getPrice(), 0.0) ? (Object) order.getPrice() : Integer.valueOf(0))
                        .append(" \u20bd").toString();
                FontWeight fontWeight = FontWeight.Companion.getMedium();
                // A null status becomes -1 and a null paid flag becomes false, so the colour falls
                // back to neutralColor, or to the status-only choice for codes 0, 2 and 3.
                Integer status = order.getStatus();
                int iIntValue = status != null ? status.intValue() : -1;
                Boolean paid = order.getPaid();
                // The price text gets its colour from the same mapping as the status icon, so the
                // two always agree for a given order.
                v3_2.b(priceText, null, OrdersScreen.orderStatusColor(iIntValue, paid != null ? paid.booleanValue() : false, composer2, 0), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131034);
                // These four calls close the row's content group, node, hash group and layout
                // group in the reverse order of opening; dropping or reordering one leaves the
                // composer's groups out of balance.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                // The resource id and sku are each drawn below the email and price row at
                // TextUnitKt.getSp(14), with null shown as an empty string.
                String resourceId = order.getResourceId();
                v3_2.b(resourceId == null ? "" : resourceId, null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                String sku = order.getSku();
                v3_2.b(sku == null ? "" : sku, null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                // The date line stays empty when the context is null, the created date is null or
                // the formatter returns null. Only when all three are present is the formatted
                // created date shown.
                if (context != null) {
                    Date created = order.getCreated();
                    if (created != null) {
                        String formatted = DateUtilsKt.toDisplayDate$default(created, context, true, false, 4, null);
                        if (formatted != null) {
                            date = formatted;
                        }
                    }
                }
                long textSize = TextUnitKt.getSp(14);
                // The date uses the theme's secondary text colour at the same size as the two
                // lines above it.
                v3_2.b(date, null, ThemeColorsKt.secondaryTextColor(composer2, 0), textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                // These close the column's content group, node, hash group and the -483455358
                // group, mirroring the four openings at the top of this lambda.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), composerScope, 1572912, 60);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in buildOrderRow, a non-null scope means this group can be invalidated, so a lambda
        // restarting it with the same arguments is registered.
        ScopeUpdateScope scope = composerScope.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // Restarts with the captured callbacks, order, haptics and context, and with
                    // bit 0 forced on so the group recomposes.
                    orderRowInternal(onClick, order, haptics, onLongClick, context, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Composes the whole screen. It resolves defaulted arguments from mask and reads the activity
     * and title. It then passes four composable lambdas to j2_2.a: an app bar, an optional
     * floating element, and a body that switches between the order list and an empty state. items
     * must be non-null, and navController may be null, in which case every navigation action does
     * nothing.
     */
    public static final void ordersScreen(NavHostController navController, final List<OrderApi> items, boolean showDividers, kotlin.jvm.functions.Function0<Unit> onNavigationClick, ToolbarStyle toolbarStyle, boolean showFab, kotlin.jvm.functions.Function0<Unit> onToolbarClick, kotlin.jvm.functions.Function0<Unit> onActionClick, boolean showActions, Composer composer, final int changed, final int mask) {
        boolean dividers;
        ToolbarStyle style;
        boolean fabVisible;
        boolean actionsVisible;
        kotlin.jvm.functions.Function0 toolbarClick;
        kotlin.jvm.functions.Function0 navigationClick;
        Intrinsics.checkNotNullParameter(items, "items");
        Composer composerScope = composer.startRestartGroup(1595214777);
        // Default bits: 4 sets dividers to false, 8 gives a no-op navigation click, 16 gives
        // ToolbarStyle.LargeSimple, 32 shows the floating element, 64 and 128 give no-op toolbar
        // and action clicks, and 256 hides the actions. navController and items have no defaults.
        // For example, mask 504 keeps only the caller's showDividers.
        if ((mask & 4) != 0) {
            dividers = false;
        } else {
            dividers = showDividers;
        }
        if ((mask & 8) != 0) {
            navigationClick = NoOpOrdersAction.INSTANCE;
        } else {
            navigationClick = onNavigationClick;
        }
        if ((mask & 16) != 0) {
            style = ToolbarStyle.LargeSimple;
        } else {
            style = toolbarStyle;
        }
        if ((mask & 32) != 0) {
            fabVisible = true;
        } else {
            fabVisible = showFab;
        }
        if ((mask & 64) != 0) {
            toolbarClick = NoOpOrdersSecondaryAction.INSTANCE;
        } else {
            toolbarClick = onToolbarClick;
        }
        kotlin.jvm.functions.Function0 actionClick = (mask & 128) != 0 ? NoOpOrdersTertiaryAction.INSTANCE : onActionClick;
        if ((mask & 256) != 0) {
            actionsVisible = false;
        } else {
            actionsVisible = showActions;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1595214777, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrdersScreen (OrdersScreen.kt:61)");
        }
        // The activity is found from the context composition local and is only passed to the list
        // rows, where buildOrderRow uses it as the row's context for date formatting.
        final Activity activity = ViewUtilsKt.findActivity((Context) composerScope.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        // The title is resolved through stringResource, so it follows the current configuration on
        // recomposition.
        final String title = StringResources_androidKt.stringResource(StringRes.screenTitle, composerScope, 0);
        j2_2.a(null, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerScope, -1832395116, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i) {
                if ((i & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1832395116, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrdersScreen.<anonymous> (OrdersScreen.kt:66)");
                }
                float elevation = l2.h_2.k(0);
                // The action area is a separate composable lambda holding onActionClick and the
                // caller's flags, so OrdersAppBarContent can derive its own change bits.
                androidx.compose.runtime.internal.ComposableLambda actions = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, 38839468, true, new OrdersAppBarContent(actionClick, changed));
                // Remaps this method's change bits onto BuildDesignAppBar's slots. toolbarStyle
                // moves from bits 13 to 15 to bits 1 to 3 (>> 12, & 14), and onNavigationClick
                // from bits 10 to 12 to 7 to 9 (>> 3, & 896). showActions moves from 25 to 27 to
                // 16 to 18 (>> 9, & 458752), and onToolbarClick from 19 to 21 to 25 to 27 (<< 6, &
                // 234881024).
                ComponentsKt.BuildDesignAppBar(style, title, navigationClick, (kotlin.jvm.functions.Function3) actions, false, actionsVisible, null, null, toolbarClick, elevation, composer2,
                        ((changed >> 12) & 14) | 805309440 | ((changed >> 3) & 896) | ((changed >> 9) & 458752) | ((changed << 6) & 234881024), 208);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), null, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerScope, -51929103, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i) {
                if ((i & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-51929103, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrdersScreen.<anonymous> (OrdersScreen.kt:85)");
                }
                // When fabVisible is false this lambda emits nothing. Otherwise it draws l1_2.b
                // with the accent colour, the elevation pair built from k(0) and k(6), and a click
                // that opens the new-order editor.
                if (fabVisible) {
                    k1_2 fabElevation = j1_2.a.a(l2.h_2.k(0), l2.h_2.k(6), 0.0f, 0.0f, composer2, (j1_2.b << 12) | 54, 12);
                    long fabColor = AppColors.INSTANCE.accentColor(composer2, AppColors.$stable);
                    l1_2.b(new RefreshOrdersAction(navController), null, null, null, fabColor, 0L, fabElevation, OrdersScreenSingletons.INSTANCE.getEmptyTextSlot(), composer2, 12582912, 46);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerScope, -2038113093, true, new kotlin.jvm.functions.Function3() {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            // Receives PaddingValues from j2_2.a and skips only when the flags say nothing changed
            // and skipping is allowed.
            public final void invoke(PaddingValues it, Composer composer2, int i) {
                Intrinsics.checkNotNullParameter(it, "it");
                if ((i & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2038113093, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrdersScreen.<anonymous> (OrdersScreen.kt:100)");
                }
                // An empty items list shows the empty state. Any other list goes to v.b_2.a with
                // OrderListContent, which declares one item per order.
                if (!items.isEmpty()) {
                    // Separate group keys for the list and empty-state branches keep their slot
                    // contents apart when items switches between empty and non-empty.
                    composer2.startReplaceableGroup(2088617664);
                    // The content gets extra room at the end via j_2.e with k(20) in the fourth
                    // position (mask 7 marks the first three as defaults), and OrderListContent
                    // holds the list, activity, dividers flag and navController.
                    v.b_2.a(androidx.compose.foundation.layout.j_2.k(androidx.compose.foundation.layout.m_2.d(Modifier.Companion, 0.0f, 1, null), 0.0f, l2.h_2.k(0), 1, null), null, androidx.compose.foundation.layout.j_2.e(0.0f, 0.0f, 0.0f, l2.h_2.k(20), 7, null), false, null, null, null, false, new OrderListContent(items, activity, dividers, navController), composer2, 390, 250);
                    composer2.endReplaceableGroup();
                } else {
                    composer2.startReplaceableGroup(2088618755);
                    // The empty state has its own icon, two resource strings, and an action that
                    // opens the new-order editor just as the floating element does.
                    ComponentsKt.BuildEmptyState(j0.h_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(StringRes.emptyListTitle, composer2, 0), StringResources_androidKt.stringResource(StringRes.emptyListMessage, composer2, 0), new RefreshOrdersListAction(navController), composer2, 0, 0);
                    composer2.endReplaceableGroup();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), composerScope, 196992, 12582912, 131035);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composerScope.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i) {
                    // Restarts with the already-resolved values and the original mask, so each
                    // default resolves to the same value on every pass.
                    ordersScreen(navController, items, dividers, navigationClick, style, fabVisible, toolbarClick, actionClick, actionsVisible, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
                }
            });
        }
    }

    /**
     * Declares the list's items when invoked with a LazyListScope. It captures the orders,
     * activity, divider flag and navController once, so every row built from this instance shares
     * them.
     */
    static final class OrderListContent extends Lambda implements Function1 {
        final List<OrderApi> orders;
        final Activity activity;
        final boolean showDividers;
        final NavHostController navController;

        OrderListContent(List<OrderApi> list, Activity activity, boolean z, NavHostController controller) {
            super(1);
            this.orders = list;
            this.activity = activity;
            this.showDividers = z;
            this.navController = controller;
        }

        @Override
        public Object invoke(Object obj) {
            invoke((androidx.compose.foundation.lazy.LazyListScope) obj);
            return Unit.INSTANCE;
        }

        /**
         * Passed as the items call's third argument; because that call's key argument is null,
         * rows are keyed by their position.
         */
        public static final class OrderListKeyProvider extends Lambda implements Function1 {
            final List orders;

            public OrderListKeyProvider(List list) {
                super(1);
                this.orders = list;
            }

            // Content type of each row: the item is looked up, the type is always null.
            public final Object orderAt(int i) {
                this.orders.get(i);
                return null;
            }

            @Override
            public Object invoke(Object obj) {
                return orderAt(((Number) obj).intValue());
            }
        }

        /**
         * The receiver is checked non-null first; then one item is registered per order, and its
         * content is built by OrderListItemContent.
         */
        public final void invoke(androidx.compose.foundation.lazy.LazyListScope lazyListScope) {
            Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
            List<OrderApi> list = this.orders;
            Activity rowActivity = this.activity;
            boolean z = this.showDividers;
            NavHostController controller = this.navController;
            // The same list goes into OrderListItemContent twice, once to fetch rows by index and
            // once to find the last index for dividers.
            lazyListScope.items(list.size(), null, new OrderListKeyProvider(list), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new OrderListItemContent(list, rowActivity, z, list, controller)));
        }

        /**
         * Composes the row at a given index together with its trailing separator. Each row opens
         * the order editor on click and does nothing extra on long press.
         */
        public static final class OrderListItemContent extends Lambda implements kotlin.jvm.functions.Function4 {
            final List orders;
            final Activity activity;
            final boolean showDividers;
            final List allOrders;
            final NavHostController navController;

            public OrderListItemContent(List list, Activity activity, boolean z, List list2, NavHostController controller) {
                super(4);
                this.orders = list;
                this.activity = activity;
                this.showDividers = z;
                this.allOrders = list2;
                this.navController = controller;
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                invoke((androidx.compose.foundation.lazy.LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.foundation.lazy.LazyItemScope itemScope, int i, Composer composer, int i2) {
                int i3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                // When the caller gave no change information for the item scope (bits 1 to 3) or
                // the index (bits 4 to 6), the composer is asked directly. It yields 4 or 2 for
                // the scope and 32 or 16 for the index, depending on whether the value changed.
                if ((i2 & 14) == 0) {
                    i3 = (composer.changed(itemScope) ? 4 : 2) | i2;
                } else {
                    i3 = i2;
                }
                if ((i2 & 112) == 0) {
                    i3 |= composer.changed(i) ? 32 : 16;
                }
                // The row is skipped only when the masked flags equal 146 (2 + 16 + 128), meaning
                // the scope and the index both compared equal, and the composer allows skipping.
                if ((i3 & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1091073711, i3, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
                }
                // Reads the order by position; i always comes from the item count registered for
                // this same list.
                OrderApi orderApi = (OrderApi) this.orders.get(i);
                OpenOrderAction openAction = new OpenOrderAction(this.navController);
                NoOpOrderListAction noOpAction = NoOpOrderListAction.INSTANCE;
                Activity rowActivity = this.activity;
                // Flags 33160 and mask 40 are fixed. Mask 40 replaces the null extra action with
                // the no-op and forces the container layout, whatever false says.
                OrdersScreen.buildOrderRow(orderApi, openAction, noOpAction, null, rowActivity, false, composer, 33160, 40);
                // A separator goes only between rows: with three orders, getLastIndex is 2, so
                // v0_2.a runs after indices 0 and 1 but not after 2.
                if (this.showDividers && i < kotlin.collections.CollectionsKt.getLastIndex(this.allOrders)) {
                    v0_2.a(null, 0L, l2.h_2.k((float) 0.5), 0.0f, composer, 384, 11);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            /**
             * Click handler for list rows, which opens the edit screen for the clicked order's
             * gId.
             */
            static final class OpenOrderAction extends Lambda implements Function1 {
                final NavHostController navController;

                OpenOrderAction(NavHostController controller) {
                    super(1);
                    this.navController = controller;
                }

                @Override
                public Object invoke(Object obj) {
                    accept((OrderApi) obj);
                    return Unit.INSTANCE;
                }

                public final void accept(OrderApi orderApi) {
                    Intrinsics.checkNotNullParameter(orderApi, "it");
                    NavHostController controller = this.navController;
                    // A null navController turns the click into a no-op instead of a crash.
                    if (controller != null) {
                        String gId = orderApi.getGId();
                        // A null gId makes checkNotNull throw here, before navigation is
                        // attempted.
                        Intrinsics.checkNotNull(gId);
                        ExtraNavigationKt.openOrderEdit(controller, gId, controller.getContext());
                    }
                }
            }

            /**
             * Used as the long-press callback for list rows, so a long press there only runs the
             * haptic call in orderRowInternal.
             */
            static final class NoOpOrderListAction extends Lambda implements Function1 {
                public static final NoOpOrderListAction INSTANCE = new NoOpOrderListAction();

                NoOpOrderListAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    accept((OrderApi) obj);
                    return Unit.INSTANCE;
                }

                public final void accept(OrderApi orderApi) {
                    Intrinsics.checkNotNullParameter(orderApi, "it");
                }
            }
        }
    }

    /**
     * Draws the status icon inside the row's icon button. Both the vector and its tint are derived
     * from the order's status and paid flag, so they cannot disagree.
     */
    static final class OrderStatusIconContent extends Lambda implements Function2 {
        final OrderApi order;

        OrderStatusIconContent(OrderApi orderApi) {
            super(2);
            this.order = orderApi;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-812381234, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrderRowInternal.<anonymous>.<anonymous> (OrdersScreen.kt:197)");
            }
            Modifier iconModifier = androidx.compose.foundation.layout.j_2.m(Modifier.Companion, l2.h_2.k(0), 0.0f, 0.0f, 0.0f, 14, null);
            Integer status = this.order.getStatus();
            // As in the price text, a null status becomes -1 and a null paid flag becomes false
            // before the mapping is applied.
            int iIntValue = status != null ? status.intValue() : -1;
            Boolean paid = this.order.getPaid();
            androidx.compose.ui.graphics.vector.ImageVector statusIcon = OrdersScreen.orderStatusIcon(iIntValue, paid != null ? paid.booleanValue() : false, composer, 0);
            Integer status2 = this.order.getStatus();
            int iIntValue2 = status2 != null ? status2.intValue() : -1;
            Boolean paid2 = this.order.getPaid();
            // The empty content description gives the icon no spoken label of its own.
            n1_2.b(statusIcon, "", iconModifier, OrdersScreen.orderStatusColor(iIntValue2, paid2 != null ? paid2.booleanValue() : false, composer, 0), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Shared no-argument callback that does nothing; used as the status icon button's click
     * handler.
     */
    static final class NoOpAction extends Lambda implements kotlin.jvm.functions.Function0 {
        public static final NoOpAction INSTANCE = new NoOpAction();

        NoOpAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            invokeNoOp();
            return Unit.INSTANCE;
        }

        public final void invokeNoOp() {
        }
    }

    /**
     * Default for buildOrderRow's onClick when mask bit 2 is set; a single shared instance serves
     * every row.
     */
    static final class NoOpOrderAction extends Lambda implements Function1 {
        public static final NoOpOrderAction INSTANCE = new NoOpOrderAction();

        NoOpOrderAction() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            accept((OrderApi) obj);
            return Unit.INSTANCE;
        }

        /**
         * Still rejects a null order, even though it does nothing else.
         */
        public final void accept(OrderApi orderApi) {
            Intrinsics.checkNotNullParameter(orderApi, "it");
        }
    }

    /**
     * Default for buildOrderRow's onLongClick when mask bit 4 is set.
     */
    static final class NoOpOrderSecondaryAction extends Lambda implements Function1 {
        public static final NoOpOrderSecondaryAction INSTANCE = new NoOpOrderSecondaryAction();

        NoOpOrderSecondaryAction() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            accept((OrderApi) obj);
            return Unit.INSTANCE;
        }

        public final void accept(OrderApi orderApi) {
            Intrinsics.checkNotNullParameter(orderApi, "it");
        }
    }

    /**
     * Default for buildOrderRow's extraAction when mask bit 8 is set, which is what the list's
     * mask 40 selects.
     */
    static final class NoOpOrderTertiaryAction extends Lambda implements Function1 {
        public static final NoOpOrderTertiaryAction INSTANCE = new NoOpOrderTertiaryAction();

        NoOpOrderTertiaryAction() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            accept((OrderApi) obj);
            return Unit.INSTANCE;
        }

        public final void accept(OrderApi orderApi) {
            Intrinsics.checkNotNullParameter(orderApi, "it");
        }
    }

    /**
     * Default navigation click for ordersScreen when mask bit 8 is set.
     */
    static final class NoOpOrdersAction extends Lambda implements kotlin.jvm.functions.Function0 {
        public static final NoOpOrdersAction INSTANCE = new NoOpOrdersAction();

        NoOpOrdersAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            invokeNoOp();
            return Unit.INSTANCE;
        }

        public final void invokeNoOp() {
        }
    }

    /**
     * Default toolbar click for ordersScreen when mask bit 64 is set.
     */
    static final class NoOpOrdersSecondaryAction extends Lambda implements kotlin.jvm.functions.Function0 {
        public static final NoOpOrdersSecondaryAction INSTANCE = new NoOpOrdersSecondaryAction();

        NoOpOrdersSecondaryAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            invokeNoOp();
            return Unit.INSTANCE;
        }

        public final void invokeNoOp() {
        }
    }

    /**
     * Default action click for ordersScreen when mask bit 128 is set.
     */
    static final class NoOpOrdersTertiaryAction extends Lambda implements kotlin.jvm.functions.Function0 {
        public static final NoOpOrdersTertiaryAction INSTANCE = new NoOpOrdersTertiaryAction();

        NoOpOrdersTertiaryAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            invokeNoOp();
            return Unit.INSTANCE;
        }

        public final void invokeNoOp() {
        }
    }

    /**
     * Fills the app bar's action area with a single icon button. changed is ordersScreen's flag
     * word, kept so the click's change bits can be passed on.
     */
    static final class OrdersAppBarContent extends Lambda implements kotlin.jvm.functions.Function3 {
        final kotlin.jvm.functions.Function0<Unit> onClick;
        final int changed;

        OrdersAppBarContent(kotlin.jvm.functions.Function0<Unit> onClick, int i) {
            super(3);
            this.onClick = onClick;
            this.changed = i;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((androidx.compose.foundation.layout.RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(androidx.compose.foundation.layout.RowScope rowScope, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(rowScope, "$this$BuildDesignAppBar");
            // Skips only when the flags report no change and the composer allows skipping.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(38839468, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrdersScreen.<anonymous>.<anonymous> (OrdersScreen.kt:72)");
            }
            // onActionClick sits in bits 22 to 24 of ordersScreen's flags; shifting right by 21
            // and masking with 14 moves it into IconButton's first slot.
            IconButtonKt.IconButton(this.onClick, null, false, null, OrdersScreenSingletons.INSTANCE.getOrderIconSlot(), composer, ((this.changed >> 21) & 14) | 24576, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Click action of the floating element. Despite the name, it opens the new-order editor and
     * does nothing when navController is null.
     */
    static final class RefreshOrdersAction extends Lambda implements kotlin.jvm.functions.Function0 {
        final NavHostController navController;

        RefreshOrdersAction(NavHostController controller) {
            super(0);
            this.navController = controller;
        }

        @Override
        public Object invoke() {
            invokeRefresh();
            return Unit.INSTANCE;
        }

        public final void invokeRefresh() {
            NavHostController controller = this.navController;
            if (controller != null) {
                // Mask 14 (2 + 4 + 8) marks the three null arguments after the controller as
                // defaults, so only the controller and its context are really supplied.
                ExtraNavigationKt.openNewOrderEdit$default(controller, null, null, null, controller.getContext(), 14, null);
            }
        }
    }

    /**
     * Action of the empty state, making the same call as RefreshOrdersAction, so both entry points
     * reach the same editor.
     */
    static final class RefreshOrdersListAction extends Lambda implements kotlin.jvm.functions.Function0 {
        final NavHostController navController;

        RefreshOrdersListAction(NavHostController controller) {
            super(0);
            this.navController = controller;
        }

        @Override
        public Object invoke() {
            invokeRefresh();
            return Unit.INSTANCE;
        }

        public final void invokeRefresh() {
            NavHostController controller = this.navController;
            if (controller != null) {
                ExtraNavigationKt.openNewOrderEdit$default(controller, null, null, null, controller.getContext(), 14, null);
            }
        }
    }

    /**
     * Exposes the private generator unchanged; the result is still rebuilt on every call.
     */
    public static final List generateFakeOrdersPublic(Composer composer, int i) {
        return generateFakeOrders(composer, i);
    }

    /**
     * Public entry to the status colour mapping, used by both the price text and the status icon.
     */
    public static final long orderStatusColor(int i, boolean z, Composer composer, int i2) {
        return orderIconColor(i, z, composer, i2);
    }

    /**
     * Public entry to the status icon mapping, used by OrderStatusIconContent.
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector orderStatusIcon(int i, boolean z, Composer composer, int i2) {
        return orderIcon(i, z, composer, i2);
    }

    /**
     * Passes changed through unchanged, so callers must lay out the flags in orderRowInternal's
     * parameter order, as buildOrderRow does.
     */
    public static final void orderRowInternalPublic(Function1 onClick, OrderApi orderApi, androidx.compose.ui.hapticfeedback.HapticFeedback haptics, Function1 onLongClick, Context context, Composer composer, int i) {
        orderRowInternal(onClick, orderApi, haptics, onLongClick, context, composer, i);
    }
    /** The screen as the preview slots (OrdersScreenSingletons) call it: ordersScreen. */
    public static final void OrdersContent(NavHostController navController, List<OrderApi> items, boolean showDividers, kotlin.jvm.functions.Function0<Unit> onNavigationClick, ToolbarStyle toolbarStyle, boolean showFab, kotlin.jvm.functions.Function0<Unit> onToolbarClick, kotlin.jvm.functions.Function0<Unit> onActionClick, boolean showActions, Composer composer, int changed, int mask) {
        ordersScreen(navController, items, showDividers, onNavigationClick, toolbarStyle, showFab, onToolbarClick, onActionClick, showActions, composer, changed, mask);
    }

    /** The preview slots' sample orders: generateFakeOrders. */
    public static final List getOrders(Composer composer, int changed) {
        return generateFakeOrders(composer, changed);
    }

    /** One order row as the preview slots call it: buildOrderRow. */
    public static final void OrderItem(OrderApi order, Function1<? super OrderApi, Unit> onClick, Function1<? super OrderApi, Unit> onLongClick, Function1<? super OrderApi, Unit> extraAction, Context context, boolean showDivider, Composer composer, int changed, int mask) {
        // mask passes through untouched, so the same default bits apply as in buildOrderRow; for
        // example, 40 forces the container layout.
        buildOrderRow(order, onClick, onLongClick, extraAction, context, showDivider, composer, changed, mask);
    }
}
