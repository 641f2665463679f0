/*
 * Composable body that builds a column node with top arrangement and start alignment around one
 * TimerWidget. The widget receives DateUtils2.rangeStart of now, now, and DateUtils2.rangeEnd of
 * now. TimerWidgetsSingletons.lambda8 wraps this body, and Lambda9 shows it inside a Surface.
 */
package app.timer;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import dates.DateUtils2;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class Lambda8 extends Lambda implements Function2 {
    public static final Lambda8 INSTANCE = new Lambda8();

	Lambda8() {
		super(2);
	}

    public void Content(Composer composer, int changed) {
        // The skip path keeps the earlier column and widget as they are, so the node, the dates
        // and the clock are all left alone.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-428881709, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-8.<anonymous> (TimerWidgets.kt:414)");
        }
        // Column layout node holding a single timer widget
        composer.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The key hash and composition locals are taken before the node starts, so the updater can
        // store them on that node.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // Insertion builds a new ComposeUiNode from the constructor; recomposition reuses the
        // current node and only refreshes its properties.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
        Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        // The hash is stored only when inserting or when it differs. A remembered 9 with a current
        // 9 skips the write, while a current 10 is stored and applied.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Separate Calendar reads supply each date, so the three can differ by the time between
        // calls.
        Date time = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        Date start = DateUtils2.rangeStart(time);
        Date time2 = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
        Date time3 = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(time3, "getTime(...)");
        TimerWidgetsKt.TimerWidget(start, time2, DateUtils2.rangeEnd(time3), false, true, null, null, false, 0L, null, composer, 25160, 1000);
        // The closing order reverses the opening order: content group, node, outer group,
        // outermost group, so each start pairs with its end.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
