/*
 * Draws a timer card through the composer's group protocol. TimerWidget resolves omitted arguments
 * from its defaults bitmask and records per-parameter change flags in dirty. It then wraps a
 * clickable card around a body that calls TimerContent with remapped flags. TimerContent derives
 * elapsed and remaining spans and a progress fraction from the three dates, then emits a column of
 * an optional label row, a header, a duration row and a progress bar under a percent text. Every
 * start call is closed by its end call in reverse order, and each function ends by registering a
 * lambda that reruns it with resolved arguments.
 */
package app.timer;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import base.Unit;

import border.BorderStroke;
import border.BorderStrokes;

import composables.ComposableLambdas;

import dates.DateDiffs;
import dates.DateUtils2;

import draw.Clips;

import font.FontFamily;
import font.FontSpec;
import font.FontSpecs;
import font.Weight;

import app.functions.NoArgFunction;
import app.functions.ThreeArgFunction;
import app.functions.TwoArgFunction;

import graphics.ColorUtils;
import graphics.Colors;

import icons.IconVectors;

import iconsets.IconSets;

import internal.Intrinsics;
import collections.KotlinLambda;

import java.util.Date;

import layouts.Arrangements;
import layouts.ColumnLayout;
import layouts.ColumnScopes;
import layouts.RowLayout;
import layouts.RowScope;
import layouts.RowScopes;
import layouts.Spacers;

import material.Cards;
import material.IconButtons;
import material.Icons;
import material.ProgressIndicators;
import material.Texts;
import material.Themes;

import math.MathRounding;

import measure.Materializers;
import measure.MeasurePolicy;

import node.ComposeNode;

import res.StringResources;

import resources.FontRes;
import app.res.ids.StringRes;

import runtime.Applier;
import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.CompositionUtils;
import runtime.LocalsMap;
import runtime.RecomposeScopeHelper;
import runtime.ScopeUpdateScope;
import runtime.UpdaterHelper;

import shapes.RoundedShape;
import shapes.Shapes;

import textstyle.Overflows;
import textstyle.TextAligns;

import theme.AppPalette;
import theme.ThemeColors;

import ui.Alignments;
import ui.Modifier;

import unit.Dps;
import unit.TextUnits;

// Timer с процентами времени
public final class TimerWidgetsKt {
    /**
     * Emits the timer body. The defaults bits 0x8 through 0x200 replace modifier, small,
     * showTotal, accentProgress, iconTint, label and onActionClick in that order; the three dates
     * have no default here. The shifts applied to changed below treat it as three-bit slots per
     * parameter in declaration order starting at bit 1, so modifier sits at bits 10-12, iconTint
     * at 22-24, label at 25-27 and onActionClick at 28-30.
     */
    public static final void TimerContent(Date startDate, Date mediumDate, Date endDate, Modifier modifier, boolean small,
            boolean showTotal, boolean accentProgress, long iconTint, String label,
            NoArgFunction<Unit> onActionClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(mediumDate, "mediumDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        // Opens the restart group for this call site; it is closed by endRestartGroup near the
        // end, and every group opened in between must be closed before that.
        Composer restartComposer = composer.startRestartGroup(-1288769595);
        Modifier contentModifier;
        if ((defaults & 8) != 0) {
            contentModifier = Modifier.Companion;
        } else {
            contentModifier = modifier;
        }
        if ((defaults & 0x10) != 0) {
            small = false;
        }
        boolean showTotalValue = (defaults & 0x20) != 0 ? false : showTotal;
        if ((defaults & 0x40) != 0) {
            // Unlike the other booleans, accentProgress defaults to true, which selects the fixed
            // bar color further down.
            accentProgress = true;
        }
        if ((defaults & 0x80) != 0) {
            iconTint = Colors.Companion.unspecified();
        }
        // A defaulted label is empty, which hides the whole label row below.
        String labelValue = (defaults & 0x100) != 0 ? "" : label;
        NoArgFunction clickAction;
        if ((defaults & 0x200) != 0) {
            clickAction = EmptyContentAction.INSTANCE;
        } else {
            clickAction = onActionClick;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-1288769595, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.TimerContent (TimerWidgets.kt:94)");
        }
        long startTime = startDate.getTime();
        String shownLabel = labelValue;
        // totalSpan runs from start to end and elapsed from start to medium, both taken from
        // millisecond timestamps; they feed the progress fraction, while the remaining duration
        // text is computed separately from medium to end.
        long totalSpan = DateDiffs.between(startTime, endDate.getTime());
        long elapsedStart = startDate.getTime();
        boolean totalVisible = showTotalValue;
        long elapsed = DateDiffs.between(elapsedStart, mediumDate.getTime());
        // progress is elapsed divided by totalSpan, for example 30 min / 120 min = 0.25. A zero
        // span gives a progress of 0 here, since float division would give NaN or infinity.
        float progress = totalSpan == 0 ? 0F : (float) elapsed / totalSpan;
        float hundred = 100;
        // share of the span still left, in percent
        float remainingPercent = hundred - progress * hundred;
        int thresholdOrder = progress < 0.09F ? -1 : progress == 0.09F ? 0 : 1;
        Arrangements arrangements = Arrangements.INSTANCE;
        Arrangements.Vertical top = arrangements.top();
        // Moves the modifier's change bits from bits 10-12 down to bits 1-3 and ors in 0x30; for
        // example changed = 0x400 gives 0x2 | 0x30 = 0x32. The value is shifted again for the
        // measure policy and the materializer flags.
        int columnFlags = changed >> 9 & 0xe | 0x30;
        // Outer group of the column; the column's content group, node, key-hash group and this
        // group are closed in reverse order at the very end, just before tracing stops.
        restartComposer.startReplaceableGroup(-483455358);
        Alignments.Companion alignments = Alignments.Companion;
        Alignments.Horizontal start = alignments.start();
        int shiftedFlags = columnFlags >> 3;
        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, restartComposer,
                shiftedFlags & 0xe | shiftedFlags & 0x70);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = CompositionUtils.currentKeyHash(restartComposer, 0);
        LocalsMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
        ComposeNode.Factory nodeFactory = ComposeNode.Companion;
        NoArgFunction<ComposeNode> columnConstructor = nodeFactory.constructor();
        ThreeArgFunction<RecomposeScopeHelper<ComposeNode>, Composer, Integer, Unit> columnContent =
                Materializers.materializerOf(contentModifier);
        int columnContentFlags = (columnFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
        // Calls invalidApplier whenever the composer's applier is not an Applier; the same check
        // precedes each node emitted in this method.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            CompositionUtils.invalidApplier();
        }
        restartComposer.startReusableNode();
        // On the first composition the node is created with the layout constructor; on later
        // passes the node already at this position is reused and only re-configured.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnConstructor);
        } else {
            restartComposer.useNode();
        }
        Composer columnUpdater = UpdaterHelper.of(restartComposer);
        UpdaterHelper.set(columnUpdater, columnPolicy, nodeFactory.setMeasurePolicy());
        UpdaterHelper.set(columnUpdater, columnLocals, nodeFactory.setLocals());
        TwoArgFunction setColumnKeyHash = nodeFactory.setKeyHash();
        // The key hash is written only when the node is new or the remembered hash differs, and it
        // is remembered first so the next pass can compare against it.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
        }
        // Applies the modifier to the node once the node exists and is configured, before any
        // child is emitted.
        columnContent.invoke3(RecomposeScopeHelper.box(RecomposeScopeHelper.of(restartComposer)), restartComposer,
                columnContentFlags >> 3 & 0x70);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopes columnScope = ColumnScopes.INSTANCE;
        // This group is opened even when the label is empty, so the header and later groups keep
        // the same slot position whether or not the row is shown.
        restartComposer.startReplaceableGroup(316473536);
        // The row holds an icon, the label text, a spacer and the action button; with an empty
        // label none of it, including the action button, is drawn.
        if (shownLabel.length() > 0) {
            Alignments.Vertical centerVertically = alignments.centerVertically();
            restartComposer.startReplaceableGroup(693286680);
            Modifier.Companion modifierBase = Modifier.Companion;
            MeasurePolicy labelRowPolicy = RowLayout.measurePolicy(arrangements.start(), centerVertically,
                    restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int labelRowKeyHash = CompositionUtils.currentKeyHash(restartComposer, 0);
            LocalsMap labelRowLocals = restartComposer.getCurrentCompositionLocalMap();
            NoArgFunction<ComposeNode> labelRowConstructor = nodeFactory.constructor();
            ThreeArgFunction<RecomposeScopeHelper<ComposeNode>, Composer, Integer, Unit> labelRowContent =
                    Materializers.materializerOf(modifierBase);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                CompositionUtils.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(labelRowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer labelRowUpdater = UpdaterHelper.of(restartComposer);
            UpdaterHelper.set(labelRowUpdater, labelRowPolicy, nodeFactory.setMeasurePolicy());
            UpdaterHelper.set(labelRowUpdater, labelRowLocals, nodeFactory.setLocals());
            TwoArgFunction setLabelRowKeyHash = nodeFactory.setKeyHash();
            if (labelRowUpdater.getInserting()
                    || !Intrinsics.areEqual(labelRowUpdater.rememberedValue(), labelRowKeyHash)) {
                labelRowUpdater.updateRememberedValue(labelRowKeyHash);
                labelRowUpdater.apply(labelRowKeyHash, setLabelRowKeyHash);
            }
            labelRowContent.invoke3(RecomposeScopeHelper.box(RecomposeScopeHelper.of(restartComposer)),
                    restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScope labelRowScope = RowScopes.INSTANCE;
            // changed >> 12 & 0x1c00 moves iconTint's change bits from bits 22-24 into bits 10-12,
            // the fourth argument slot, where tint sits in this icon call; 0x30 fills the second
            // slot, which holds the constant empty description.
            Icons.icon(IconVectors.of(IconSets.Default.INSTANCE), "", null, iconTint, restartComposer,
                    changed >> 12 & 0x1c00 | 0x30, 4);
            // The label's change bits move from bits 25-27 to the first slot through changed >> 24
            // & 0xe.
            Texts.text(shownLabel, PaddingKt.m(modifierBase, Dps.of(14), 0.0F, Dps.of(8), 0.0F, 10, null),
                    AppPalette.INSTANCE.labelText(restartComposer, 6), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, restartComposer, changed >> 24 & 0xe | 0x30, 0, 131064);
            // A weight of 1 lets the spacer take the free width, so the action button sits at the
            // row's end.
            Spacers.spacer(labelRowScope.weight(modifierBase, 1.0F, true), restartComposer, 0);
            // onActionClick's change bits move from bits 28-30 to the first slot through changed
            // >> 27 & 0xe; the button's content comes from the shared TimerWidgetsSingletons
            // instance.
            IconButtons.iconButton(clickAction, null, false, null,
                    TimerWidgetsSingletons.INSTANCE.actionButtonContent(), restartComposer,
                    changed >> 27 & 0xe | 0x6000, 14);
            // Closes, in reverse order, the row content group, the row node, the key-hash group
            // and the row's outer group.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        restartComposer.endReplaceableGroup();
        Modifier.Companion modifierBase = Modifier.Companion;
        float bottomPadding = 2;
        Modifier headerModifier = SizeKt.h(PaddingKt.m(modifierBase, 0.0F, 0.0F, 0.0F, Dps.of(bottomPadding), 7, null),
                0.0F, 1, null);
        int headerRes;
        // Each branch opens its own group key, so switching showTotal replaces the header's slot
        // content instead of reusing the other branch's; the single end call closes whichever
        // group was opened.
        if (totalVisible) {
            restartComposer.startReplaceableGroup(316475165);
            headerRes = StringRes.timerHeaderWithTotal;
        } else {
            restartComposer.startReplaceableGroup(316475216);
            headerRes = StringRes.timerHeader;
        }
        String header = StringResources.string(headerRes, restartComposer, 0);
        restartComposer.endReplaceableGroup();
        Overflows.Companion overflows = Overflows.Companion;
        int headerOverflow = overflows.ellipsis();
        TextAligns.Companion textAligns = TextAligns.Companion;
        int headerAlign = textAligns.start();
        long headerSize = TextUnits.sp(13);
        // The header is drawn at 13 sp in the theme accent color, with ellipsis overflow and start
        // alignment.
        Texts.text(header, headerModifier, ThemeColors.accent(restartComposer, 0), headerSize, null, null, null, 0L,
                null, TextAligns.box(headerAlign), 0L, headerOverflow, false, 1, 0, null, null, restartComposer, 3120,
                3120, 120304);
        Modifier timesModifier = SizeKt.h(
                PaddingKt.m(modifierBase, 0.0F, Dps.of(3), 0.0F, Dps.of(bottomPadding), 5, null), 0.0F, 1, null);
        // Row holding the durations; it is opened in the same order as the column and label row:
        // outer group, key-hash group, node, content group, then a group around the optional
        // elapsed text.
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy timesRowPolicy = RowLayout.measurePolicy(arrangements.start(), alignments.top(),
                restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int timesRowKeyHash = CompositionUtils.currentKeyHash(restartComposer, 0);
        LocalsMap timesRowLocals = restartComposer.getCurrentCompositionLocalMap();
        NoArgFunction<ComposeNode> timesRowConstructor = nodeFactory.constructor();
        ThreeArgFunction<RecomposeScopeHelper<ComposeNode>, Composer, Integer, Unit> timesRowContent =
                Materializers.materializerOf(timesModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            CompositionUtils.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(timesRowConstructor);
        } else {
            restartComposer.useNode();
        }
        Composer timesRowUpdater = UpdaterHelper.of(restartComposer);
        UpdaterHelper.set(timesRowUpdater, timesRowPolicy, nodeFactory.setMeasurePolicy());
        UpdaterHelper.set(timesRowUpdater, timesRowLocals, nodeFactory.setLocals());
        TwoArgFunction setTimesRowKeyHash = nodeFactory.setKeyHash();
        if (timesRowUpdater.getInserting()
                || !Intrinsics.areEqual(timesRowUpdater.rememberedValue(), timesRowKeyHash)) {
            timesRowUpdater.updateRememberedValue(timesRowKeyHash);
            timesRowUpdater.apply(timesRowKeyHash, setTimesRowKeyHash);
        }
        timesRowContent.invoke3(RecomposeScopeHelper.box(RecomposeScopeHelper.of(restartComposer)), restartComposer,
                0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopes timesRowScope = RowScopes.INSTANCE;
        restartComposer.startReplaceableGroup(-415964782);
        // Shown only with showTotal; the trailing " / " makes the row read elapsed, slash,
        // remaining.
        if (totalVisible) {
            String elapsedText = DateUtils2.formatDuration(elapsed, null, 1, null) + " / ";
            FontFamily elapsedFamily = FontSpecs.family(FontSpec.create(FontRes.primary, null, 0, 0, 14, null));
            int elapsedOverflow = overflows.ellipsis();
            int elapsedAlign = textAligns.start();
            // Both duration texts use 16 sp when small and 18 sp otherwise.
            long elapsedSize = small ? TextUnits.sp(16) : TextUnits.sp(18);
            Texts.text(elapsedText, null, ThemeColors.primaryText(restartComposer, 0), elapsedSize, null, null,
                    elapsedFamily, 0L, null, TextAligns.box(elapsedAlign), 0L, elapsedOverflow, false, 1, 0, null,
                    null, restartComposer, 0, 3120, 120242);
        }
        restartComposer.endReplaceableGroup();
        // Remaining time is measured from medium to end directly, not derived from the rounded
        // percent below.
        String remainingText = DateUtils2.formatDuration(DateDiffs.between(mediumDate.getTime(), endDate.getTime()),
                null, 1, null);
        // The remaining text switches to the secondary font only when not small; the elapsed text
        // always uses the primary font.
        FontFamily remainingFamily = small
                ? FontSpecs.family(FontSpec.create(FontRes.primary, null, 0, 0, 14, null))
                : FontSpecs.family(FontSpec.create(FontRes.secondary, null, 0, 0, 14, null));
        int remainingOverflow = overflows.ellipsis();
        int remainingAlign = textAligns.start();
        Texts.text(remainingText, null, 0L, small ? TextUnits.sp(16) : TextUnits.sp(18), null, null, remainingFamily,
                0L, null, TextAligns.box(remainingAlign), 0L, remainingOverflow, false, 1, 0, null, null,
                restartComposer, 0, 3120, 120246);
        // Closes the content group, row node, key-hash group and row outer group in reverse order.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // The box stacks the progress bar and the percent text at top-start, so the text is drawn
        // over the bar.
        Modifier progressBoxModifier = PaddingKt.m(modifierBase, 0.0F, Dps.of(6), 0.0F, 0.0F, 13, null);
        restartComposer.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.topStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int boxKeyHash = CompositionUtils.currentKeyHash(restartComposer, 0);
        LocalsMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
        NoArgFunction<ComposeNode> boxConstructor = nodeFactory.constructor();
        ThreeArgFunction<RecomposeScopeHelper<ComposeNode>, Composer, Integer, Unit> boxContent =
                Materializers.materializerOf(progressBoxModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            CompositionUtils.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(boxConstructor);
        } else {
            restartComposer.useNode();
        }
        Composer boxUpdater = UpdaterHelper.of(restartComposer);
        UpdaterHelper.set(boxUpdater, boxPolicy, nodeFactory.setMeasurePolicy());
        UpdaterHelper.set(boxUpdater, boxLocals, nodeFactory.setLocals());
        TwoArgFunction setBoxKeyHash = nodeFactory.setKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, setBoxKeyHash);
        }
        boxContent.invoke3(RecomposeScopeHelper.box(RecomposeScopeHelper.of(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The bar's modifier takes 12 dp when small and 15 dp otherwise and is clipped to a
        // rounded shape of 10 dp.
        Modifier barModifier = Clips.clip(SizeKt.i(PaddingKt.m(SizeKt.h(modifierBase, 0.0F, 1, null), 0.0F, Dps.of(1),
                0.0F, 0.0F, 13, null), Dps.of(small ? (float) 12 : 15)), Shapes.rounded(Dps.of(10)));
        long trackColor = ThemeColors.track();
        // The group keeps the composer reads of the accent branch in a slot of their own.
        restartComposer.startReplaceableGroup(-415962743);
        // A true accentProgress picks the fixed color constant, and false reads the theme accent.
        // TimerWidget's body always ends up on the constant, because it sets the accentProgress
        // default bit.
        long barColor = accentProgress ? ColorUtils.color(4284790262L) : ThemeColors.accent(restartComposer, 0);
        restartComposer.endReplaceableGroup();
        // The bar receives the raw fraction computed above; the percent text below uses the same
        // fraction, so bar and text agree.
        ProgressIndicators.linear(progress, barModifier, barColor, trackColor, 0, restartComposer, 3072, 16);
        Modifier percentBase = SizeKt.h(modifierBase, 0.0F, 1, null);
        float horizontalPadding = 16;
        float endPadding = Dps.of(horizontalPadding);
        Modifier percentModifier = PaddingKt.m(percentBase, Dps.of(horizontalPadding), 0.0F, endPadding, 0.0F, 10,
                null);
        // roundToInt on remainingPercent: progress 0.25 gives 75 and "75%"; progress 1/3 gives
        // 66.67, shown as "67%".
        String percentText = MathRounding.roundToInt(remainingPercent) + "%";
        long percentSize = small ? TextUnits.sp(10) : TextUnits.sp(12);
        Weight percentWeight = Weight.Companion.bold();
        int percentAlign = textAligns.center();
        // Bold, centered, in a fixed color constant, at 10 sp when small and 12 sp otherwise.
        Texts.text(percentText, percentModifier, ColorUtils.color(4294967295L), percentSize, null, percentWeight, null,
                0L, null, TextAligns.box(percentAlign), 0L, 0, false, 0, 0, null, null, restartComposer, 196992, 0,
                130512);
        // Closes the box's content group, node, key-hash group and outer group, then the column's
        // content group, node, key-hash group and outer group; dropping or reordering any of these
        // calls leaves the groups unbalanced.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the lambda
        // registered below reruns this method with the resolved values.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Copies into effectively final locals so the local class can capture them;
            // totalVisible and shownLabel are captured directly for the same reason.
            Modifier finalModifier = contentModifier;
            boolean finalSmall = small;
            boolean finalAccent = accentProgress;
            long finalTint = iconTint;
            NoArgFunction finalAction = clickAction;
            final class TimerContentUpdate extends KotlinLambda implements TwoArgFunction {
                TimerContentUpdate() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int force) {
                    // Passes the same defaults bits, so defaults are reapplied on the rerun, and
                    // sets bit 0 of changed before ChangedFlags.update.
                    TimerWidgetsKt.TimerContent(startDate, mediumDate, endDate, finalModifier, finalSmall,
                            totalVisible, finalAccent, finalTint, shownLabel, finalAction, nextComposer,
                            ChangedFlags.update(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new TimerContentUpdate());
        }
    }

    /**
     * Wraps TimerContent in a clickable card. Defaults bits 1, 2 and 4 replace the three dates
     * with a new Date each, and 8 through 0x200 cover small through onActionClick in declaration
     * order. With all three dates defaulted, each gets the time of its own call, so totalSpan and
     * elapsed are usually zero and progress falls to 0 through the zero-span branch. highlighted
     * switches the card to the theme surface color and adds a border.
     */
    public static final void TimerWidget(Date startDate, Date mediumDate, Date endDate, boolean small,
            boolean showTotal, NoArgFunction<Unit> onClick, String label, boolean highlighted, long iconTint,
            NoArgFunction<Unit> onActionClick, Composer composer, int changed, int defaults) {
        // dirty starts from the caller's flags and records, per three-bit slot, whether each
        // argument changed. A non-defaulted argument whose slot the caller left at 0 is checked
        // with the composer and marked 2 if changed or 1 if not. Defaulted arguments other than
        // the dates get 3 in their slot.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1404981389);
        int startDefault = defaults & 1;
        // A defaulted date gets 1 in its slot; a non-defaulted date keeps the caller's bits and is
        // never checked with the composer.
        if (startDefault != 0) {
            dirty = changed | 2;
        }
        int mediumDefault = defaults & 2;
        if (mediumDefault != 0) {
            dirty |= 0x10;
        }
        int endDefault = defaults & 4;
        if (endDefault != 0) {
            dirty |= 0x80;
        }
        int smallDefault = defaults & 8;
        if (smallDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(small) ? 2048 : 1024;
        }
        int showTotalDefault = defaults & 0x10;
        if (showTotalDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(showTotal) ? 16384 : 8192;
        }
        int clickDefault = defaults & 0x20;
        if (clickDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            // Function arguments are compared with changedInstance, the other arguments with
            // changed.
            dirty |= restartComposer.changedInstance(onClick) ? 131072 : 65536;
        }
        int labelDefault = defaults & 0x40;
        if (labelDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= restartComposer.changed(label) ? 1048576 : 524288;
        }
        int highlightedDefault = defaults & 0x80;
        if (highlightedDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restartComposer.changed(highlighted) ? 8388608 : 4194304;
        }
        int tintDefault = defaults & 0x100;
        if (tintDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= restartComposer.changed(iconTint) ? 67108864 : 33554432;
        }
        int actionDefault = defaults & 0x200;
        if (actionDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= restartComposer.changedInstance(onActionClick) ? 536870912 : 268435456;
        }
        Date startValue;
        Date mediumValue;
        Date endValue;
        NoArgFunction clickValue;
        String labelValue;
        NoArgFunction actionValue;
        // Skips only when all three dates are defaulted, the masked dirty flags equal the fixed
        // pattern and the composer allows skipping; passing any date explicitly therefore always
        // runs the body. On a skip, the arguments as passed are kept for the restart lambda.
        if ((defaults & 7) == 7 && (0x5b6db6db & dirty) == 306783378 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            startValue = startDate;
            mediumValue = mediumDate;
            endValue = endDate;
            clickValue = onClick;
            labelValue = label;
            actionValue = onActionClick;
        } else {
            // startDefaults and endDefaults bracket the resolution of default values, which
            // getDefaultsInvalid is checked against.
            restartComposer.startDefaults();
            String labelArg;
            NoArgFunction actionArg;
            // Bit 0 of changed is set by the restart lambda; while defaults are still valid the
            // arguments are kept as passed, so dates defaulted to new Date() on the first pass are
            // not replaced by the current time on each restart.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if (startDefault != 0) {
                    dirty &= ~0xe;
                }
                if (mediumDefault != 0) {
                    dirty &= ~0x70;
                }
                if (endDefault != 0) {
                    dirty &= ~0x380;
                }
                startValue = startDate;
                mediumValue = mediumDate;
                endValue = endDate;
                clickValue = onClick;
                labelArg = label;
                actionArg = onActionClick;
            } else {
                if (startDefault != 0) {
                    // Each defaulted date is the current time at this call, and its dirty slot is
                    // cleared.
                    startValue = new Date();
                    dirty &= ~0xe;
                } else {
                    startValue = startDate;
                }
                if (mediumDefault != 0) {
                    mediumValue = new Date();
                    dirty &= ~0x70;
                } else {
                    mediumValue = mediumDate;
                }
                if (endDefault != 0) {
                    endValue = new Date();
                    dirty &= ~0x380;
                } else {
                    endValue = endDate;
                }
                if (smallDefault != 0) {
                    small = false;
                }
                if (showTotalDefault != 0) {
                    showTotal = false;
                }
                if (clickDefault != 0) {
                    clickValue = EmptyCardClick.INSTANCE;
                } else {
                    clickValue = onClick;
                }
                labelArg = labelDefault != 0 ? "" : label;
                if (highlightedDefault != 0) {
                    highlighted = false;
                }
                if (tintDefault != 0) {
                    iconTint = Colors.Companion.unspecified();
                }
                if (actionDefault != 0) {
                    actionArg = EmptyWidgetAction.INSTANCE;
                } else {
                    actionArg = onActionClick;
                }
            }
            restartComposer.endDefaults();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1404981389, dirty, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.TimerWidget (TimerWidgets.kt:44)");
            }
            Modifier.Companion modifierBase = Modifier.Companion;
            float cardPadding = 8;
            float startPadding = Dps.of(cardPadding);
            // flags, action and labelText are the effectively final copies that the card body
            // captures.
            int flags = dirty;
            float endPadding = Dps.of(cardPadding);
            NoArgFunction action = actionArg;
            float verticalPadding = 4;
            String labelText = labelArg;
            Modifier cardModifier = SizeKt.h(PaddingKt.l(modifierBase, startPadding, Dps.of(verticalPadding),
                    endPadding, Dps.of(verticalPadding)), 0.0F, 1, null);
            EmptyLongClick longClick = EmptyLongClick.INSTANCE;
            // Remembers the click wrapper. A new ClickHandler is built only when the slot is
            // empty, as Composer.Companion.getEmpty marks, or when clickValue changed. Otherwise
            // the stored instance is reused, so the clickable modifier keeps the same handler
            // across recompositions.
            restartComposer.startReplaceableGroup(1157296644);
            boolean clickChanged = restartComposer.changed(clickValue);
            Object clickHandler = restartComposer.rememberedValue();
            if (clickChanged || clickHandler == Composer.Companion.getEmpty()) {
                NoArgFunction clickTarget = clickValue;
                final class ClickHandler extends KotlinLambda implements NoArgFunction {
                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        // Invokes the click function captured when this handler was created; a new
                        // onClick replaces the handler through the check above.
                        clickTarget.invoke();
                    }

                    ClickHandler() {
                        super(0);
                    }
                }
                clickHandler = new ClickHandler();
                restartComposer.updateRememberedValue(clickHandler);
            }
            restartComposer.endReplaceableGroup();
            Modifier clickableModifier = ClickableKt.i(cardModifier, false, null, null, null, longClick, null,
                    (NoArgFunction) clickHandler, 47, null);
            // cardPadding doubles as the 8 dp corner size of the card shape.
            RoundedShape cardShape = Shapes.rounded(Dps.of(cardPadding));
            float elevation = Dps.of(0);
            long background;
            // Separate group keys for the two background branches keep their composer reads apart;
            // highlighted takes the theme surface, and other cards take the app card background.
            if (highlighted) {
                restartComposer.startReplaceableGroup(-801731183);
                background = Themes.INSTANCE.colors(restartComposer, Themes.STABLE).surface();
            } else {
                restartComposer.startReplaceableGroup(-801731161);
                background = AppPalette.INSTANCE.cardBackground(restartComposer, 6);
            }
            restartComposer.endReplaceableGroup();
            // This group is opened in both cases; only highlighted cards get a 1 dp border in the
            // highlight color, and others pass null.
            restartComposer.startReplaceableGroup(-801731121);
            BorderStroke cardBorder;
            if (highlighted) {
                cardBorder = BorderStrokes.of(Dps.of(1), AppPalette.INSTANCE.highlightBorder(restartComposer, 6));
            } else {
                cardBorder = null;
            }
            restartComposer.endReplaceableGroup();
            Date cardStart = startValue;
            Date cardMedium = mediumValue;
            Date cardEnd = endValue;
            boolean cardSmall = small;
            boolean cardShowTotal = showTotal;
            long cardTint = iconTint;
            final class CardContent extends KotlinLambda implements TwoArgFunction {
                public final void content(Composer contentComposer, int contentChanged) {
                    // When the flags passed to the body meet the skip test and the composer can
                    // skip, the body keeps its previous output instead of recomposing
                    // TimerContent.
                    if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventStart(-1651215594, contentChanged, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.TimerWidget.<anonymous> (TimerWidgets.kt:71)");
                        }
                        Modifier fullWidth = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
                        float topPadding = Dps.of(8);
                        float sidePadding = 14;
                        float bottomPadding = Dps.of(sidePadding);
                        Modifier contentModifier = PaddingKt.l(fullWidth, Dps.of(sidePadding), topPadding,
                                Dps.of(sidePadding), bottomPadding);
                        // accentProgress is passed as false, but defaults 64 sets the 0x40 bit, so
                        // TimerContent replaces it with true and draws the bar in the fixed color.
                        // The flags move dirty slots to TimerContent's layout: small from bits
                        // 10-12 to 13-15 (<< 3), showTotal from 13-15 to 16-18, iconTint from
                        // 25-27 to 22-24 (>> 3), label from 19-21 to 25-27 (<< 6), and
                        // onActionClick stays at 28-30. 0x248 fills the three date slots. For
                        // example, small marked changed, 2048, becomes 16384.
                        TimerWidgetsKt.TimerContent(cardStart, cardMedium, cardEnd, contentModifier, cardSmall,
                                cardShowTotal, false, cardTint, labelText, action, contentComposer,
                                flags << 3 & 0xe000 | 0x248 | flags << 3 & 0x70000 | 0x1c00000 & flags >> 3
                                        | flags << 6 & 0xe000000 | flags & 0x70000000,
                                64);
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventEnd();
                        }
                    }
                }

                CardContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The body is wrapped by ComposableLambdas.lambda under the same key its trace uses,
            // and the card gets zero elevation.
            Cards.card(clickableModifier, cardShape, background, 0L, cardBorder, elevation,
                    (TwoArgFunction) ComposableLambdas.lambda(restartComposer, -1651215594, true, new CardContent()),
                    restartComposer, 1769472, 8);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
            // Stores the resolved action and label, so the restart lambda passes them rather than
            // the raw arguments.
            actionValue = action;
            labelValue = labelText;
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Date restartStart = startValue;
            Date restartMedium = mediumValue;
            Date restartEnd = endValue;
            boolean restartSmall = small;
            boolean restartShowTotal = showTotal;
            NoArgFunction restartClick = clickValue;
            String restartLabel = labelValue;
            boolean restartHighlighted = highlighted;
            long restartTint = iconTint;
            NoArgFunction restartAction = actionValue;
            final class TimerWidgetUpdate extends KotlinLambda implements TwoArgFunction {
                TimerWidgetUpdate() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int force) {
                    // Reruns with the resolved values, the same defaults and bit 0 of changed set.
                    // That bit sends the rerun down the branch that keeps the passed values, so
                    // defaulted dates stay as first resolved while defaults remain valid.
                    TimerWidgetsKt.TimerWidget(restartStart, restartMedium, restartEnd, restartSmall,
                            restartShowTotal, restartClick, restartLabel, restartHighlighted, restartTint,
                            restartAction, nextComposer, ChangedFlags.update(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new TimerWidgetUpdate());
        }
    }
}
