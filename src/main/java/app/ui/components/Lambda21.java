/*
 * Supplies the block behind lambda21: one layout node holding two ComponentsKt.buildTopAppBar
 * calls, which Lambda22 passes to c3_2.a. The node set-up matches Lambda17 and Lambda19; only the
 * children differ. The first call uses a short literal with Lambda21Action1 and the second a much
 * longer literal with Lambda21Action2.
 */
package app.ui.components;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import l0.m2_2;
import androidx.compose.runtime.ComposerKt;
import l0.p3_2;
import androidx.compose.runtime.CompositionLocalMap;

import p1.i0_2;

import r1.g_2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

final class Lambda21 extends Lambda implements Function2 {
    public static final Lambda21 instance = new Lambda21();

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-197522193, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-21.<anonymous> (Components.kt:1420)");
        }
        // Inlined column layout holding two top bars
        composer.startReplaceableGroup(-483455358);
        Modifier.a_2 modifier = Modifier.Companion;
        // The same u.h_2.a inputs as in Lambda17 give this node its measure policy, which the
        // first p3_2.b call sets on it.
        i0_2 measurePolicy = u.h_2.a(u.a_2.a.g(), x0.b_2.a.i(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        g_2.a_2 nodeCompanion = g_2.n;
        kotlin.jvm.functions.Function0<g_2> factory = nodeCompanion.a();
        Function3<m2_2<g_2>, Composer, Integer, Unit> layoutContent = p1.x_2.a(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // When inserting, the node is created from nodeCompanion's factory; otherwise useNode
        // takes the existing one. The endNode call below closes either case.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer layoutComposer = p3_2.a(composer);
        p3_2.b(layoutComposer, measurePolicy, nodeCompanion.c());
        p3_2.b(layoutComposer, localMap, nodeCompanion.e());
        Function2 setKeyHash = nodeCompanion.b();
        // A worked case: remembered 7 and current 7 make areEqual true, so neither the store nor
        // the setter runs; remembered 7 and current 9 run both.
        if (layoutComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(layoutComposer.rememberedValue(), compositeKeyHash)) {
            layoutComposer.updateRememberedValue(compositeKeyHash);
            layoutComposer.apply(compositeKeyHash, setKeyHash);
        }
        layoutContent.x0(m2_2.a(m2_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        u.j_2 columnScope = u.j_2.a;
        // The sixth argument is true here and false in the next call. The eighth is a short
        // literal here and an empty string next, and the trailing ints also differ between the two
        // calls.
        ComponentsKt.buildTopAppBar("Клиенты", Lambda21Action1.instance, null, null, 0L, true, false, "иван", null, 0.0f, composer, 12779574, 860);
        // Both calls are emitted inside the same child group, so they share this node and the
        // measure policy set above.
        ComponentsKt.buildTopAppBar("Клиенты или очень длинный текст заголовка для проверка отображения его", Lambda21Action2.instance, null, null, 0L, false, false, "", null, 0.0f, composer, 12582966, 892);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    Lambda21() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
