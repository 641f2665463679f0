/*
 * Builds the edit screen for one measurement and its estimate lines as Compose UI.
 * buildMeasurementEditScreen declares a navigation route whose arguments carry a measurement id
 * and visibility flags, and its content lambda reads them back to call BuildMeasurementScreen.
 * That function finds the measurement in the view model's live data and wires every callback to
 * the repository, an activity or navigation. It then hands them to MeasurementEditScreen, which
 * places bars around BuildBody; BuildBody shows the summary, size fields, drawing preview, name,
 * comment and one BuildEstimateRow per estimate. Edits are written into the shared MeasurementItem
 * or EstimateEntity and pushed back through the save callbacks.
 */
package ui.estimates.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.util.Log;

import androidx.compose.foundation.t_2;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.navigation.compose.h_2;

import app.R;

import c0.z_2;

import c1.l1_2;

import c2.b0_2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;

import cards.MeasurementCardsKt;

import app.ui.components.ComponentsKt;
import app.ui.components.ToolbarStyle;

import d2.k0_2;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.text.KeyboardOptions;
import d2.o_2;

import drawing.ShapeChecks;

import androidx.compose.material.OutlinedTextFieldKt;
import f0.g1_2;
import f0.j2_2;
import androidx.compose.material.ScaffoldState;
import f0.r1_2;
import f0.v3_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import j0.f0_2;
import j0.w1_2;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import l0.c3_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.ButtonKt;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposerKt;
import l0.p3_2;
import androidx.compose.runtime.CompositionLocalMap;

import app.navigation.ScreenNavigator;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.MeasurementItemKt;
import net.pelrelin.vp.presentations.ui.order.OrderActivity;
import net.pelrelin.vp.presentations.ui.price.PricePickerActivity;

import androidx.compose.ui.layout.MeasurePolicy;

import r1.g_2;
import androidx.compose.ui.node.ComposeUiNode;

import s0.c_2;

import kotlinx.coroutines.CoroutineScope;

import app.theme.AppTheme;
import theme.AppThemeColorsKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;

import u1.i_2;

import kotlin.Unit;

import utils.BooleanExtKt;
import app.utils.ActivityUtilsKt;
import utils.NumberExtKt;

import viewmodel.EstimatesViewModel;

import x1.h0_2;

import androidx.navigation.NavType;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedContentScope;

/**
 * Holds only static functions and no fields. Anything a function shares with its nested classes
 * travels through captured locals or through remembered state holders, never through state kept on
 * the class.
 */
public final class EstimateEditScreenKt {
    /**
     * Declares the edit route on navGraphBuilder. Each of the six nested argument classes
     * configures one named navigation argument with its type and a default taken from this
     * method's parameters. MeasurementEditContent turns a matched back-stack entry into a
     * BuildMeasurementScreen call. The boolean flags are stored as integer arguments, so each
     * default passes through BooleanExtKt.toInt, and the reader treats exactly 1 as true.
     */
    public static final void buildMeasurementEditScreen(NavGraphBuilder navGraphBuilder, EstimatesViewModel viewModel,
            CoroutineScope scope, ScaffoldState scaffoldState, NavHostController navController, String defaultMeasurementId, boolean topAppBarShow,
            boolean editSimpleSizeBlockShow, boolean editAreaAndPerimeterBlockShow, boolean drawingPreviewBlockShow,
            boolean editAreaAndPerimeterBlockShowIfShapesIsEmpty) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(defaultMeasurementId, "defaultMeasurementId");
        // Configures measurementId as a string argument whose default is defaultMeasurementId, so
        // a navigation that leaves the segment out still yields a value. The $default variant
        // supplies an empty string for it.
        final class MeasurementIdArgument extends Lambda implements Function1 {
            public final void apply(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.setType(NavType.StringType);
                $this$navArgument.setDefaultValue(defaultMeasurementId);
            }

            MeasurementIdArgument() {
                super(1);
            }

            @Override
            public Object invoke(Object argument) {
                apply((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        // Configures topAppBarShow as an integer argument. The boolean parameter is converted with
        // BooleanExtKt.toInt because MeasurementEditContent reads it back with getInt and compares
        // it with 1.
        final class TopAppBarShowArgument extends Lambda implements Function1 {
            public final void apply(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.setType(NavType.IntType);
                $this$navArgument.setDefaultValue(BooleanExtKt.toInt(topAppBarShow));
            }

            TopAppBarShowArgument() {
                super(1);
            }

            @Override
            public Object invoke(Object argument) {
                apply((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        // Same integer pattern as the top bar argument, for the length and width row flag
        // editSimpleSizeBlockShow.
        final class EditSimpleSizeArgument extends Lambda implements Function1 {
            public final void apply(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.setType(NavType.IntType);
                $this$navArgument.setDefaultValue(BooleanExtKt.toInt(editSimpleSizeBlockShow));
            }

            EditSimpleSizeArgument() {
                super(1);
            }

            @Override
            public Object invoke(Object argument) {
                apply((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        // Same integer pattern, for the area and perimeter row flag. BuildBody combines this flag
        // with the shapes-empty flag configured further down.
        final class EditAreaAndPerimeterArgument extends Lambda implements Function1 {
            public final void apply(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.setType(NavType.IntType);
                $this$navArgument.setDefaultValue(BooleanExtKt.toInt(editAreaAndPerimeterBlockShow));
            }

            EditAreaAndPerimeterArgument() {
                super(1);
            }

            @Override
            public Object invoke(Object argument) {
                apply((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        // Same integer pattern, for the flag that turns the drawing preview card on or off.
        final class DrawingPreviewArgument extends Lambda implements Function1 {
            public final void apply(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.setType(NavType.IntType);
                $this$navArgument.setDefaultValue(BooleanExtKt.toInt(drawingPreviewBlockShow));
            }

            DrawingPreviewArgument() {
                super(1);
            }

            @Override
            public Object invoke(Object argument) {
                apply((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        // Same integer pattern, for editAreaAndPerimeterBlockShowIfShapesIsEmpty. BuildBody uses
        // it to hide the area and perimeter row while the measurement has shapes.
        final class EditAreaIfShapesEmptyArgument extends Lambda implements Function1 {
            public final void apply(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.setType(NavType.IntType);
                $this$navArgument.setDefaultValue(BooleanExtKt.toInt(editAreaAndPerimeterBlockShowIfShapesIsEmpty));
            }

            EditAreaIfShapesEmptyArgument() {
                super(1);
            }

            @Override
            public Object invoke(Object argument) {
                apply((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        // Content for the route. It reads the id and five flags from the entry's arguments and
        // renders BuildMeasurementScreen with them. Each flag repeats the same null-bundle guard,
        // so an entry without a bundle yields an empty id and five true flags.
        final class MeasurementEditContent extends Lambda implements Function4 {
            public final void apply(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(880042542, changed, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.buildMeasurementEditScreen.<anonymous> (EstimateEditScreen.kt:169)");
                }
                BaseBundle arguments = it.getArguments();
                String measurementId;
                // A null bundle and a null string both fall back to an empty id, which
                // BuildMeasurementScreen receives unchanged. The assignment inside the condition
                // keeps the string only when both checks pass.
                if (arguments == null || (measurementId = arguments.getString("measurementId")) == null) {
                    measurementId = "";
                }
                BaseBundle topAppBarArguments = it.getArguments();
                // A flag counts as true only when the stored integer is exactly 1. With no bundle,
                // the fallback 1 makes it true. A bundle that lacks the key gives getInt's 0 and
                // therefore false, so the declared defaults matter whenever a bundle exists.
                boolean topAppBar = (topAppBarArguments != null ? topAppBarArguments.getInt("topAppBarShow") : 1)
                        == 1;
                BaseBundle simpleSizeArguments = it.getArguments();
                boolean simpleSize = (simpleSizeArguments != null
                        ? simpleSizeArguments.getInt("editSimpleSizeBlockShow") : 1) == 1;
                BaseBundle areaArguments = it.getArguments();
                boolean areaAndPerimeter = (areaArguments != null
                        ? areaArguments.getInt("editAreaAndPerimeterBlockShow") : 1) == 1;
                BaseBundle previewArguments = it.getArguments();
                boolean drawingPreview = (previewArguments != null
                        ? previewArguments.getInt("drawingPreviewBlockShow") : 1) == 1;
                BaseBundle emptyShapesArguments = it.getArguments();
                boolean areaIfShapesEmpty = (emptyShapesArguments != null
                        ? emptyShapesArguments.getInt("editAreaAndPerimeterBlockShowIfShapesIsEmpty") : 1) == 1;
                // The five flags go through as read, and defaults is 0, so BuildMeasurementScreen
                // substitutes none of them with its own fallbacks.
                EstimateEditScreenKt.BuildMeasurementScreen(measurementId, viewModel, navController, topAppBar,
                        simpleSize, areaAndPerimeter, drawingPreview, areaIfShapesEmpty, composer, 576, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            MeasurementEditContent() {
                super(4);
            }

            @Override
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                apply((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // Route template: measurementId is a path segment and four flags are query parameters. All
        // six named arguments, each with its configurator, are passed along with the content
        // lambda, which is keyed by the same number its trace call uses.
        h_2.b(navGraphBuilder,
                "measurement_edit_screen/{measurementId}?topAppBarShow={topAppBarShow}&editSimpleSizeBlockShow={editSimpleSizeBlockShow}&editAreaAndPerimeterBlockShow={editAreaAndPerimeterBlockShow}&drawingPreviewBlockShow={drawingPreviewBlockShow}",
                vl.r_2.n(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("measurementId", new MeasurementIdArgument()),
                NamedNavArgumentKt.navArgument("topAppBarShow", new TopAppBarShowArgument()),
                NamedNavArgumentKt.navArgument("editSimpleSizeBlockShow", new EditSimpleSizeArgument()),
                NamedNavArgumentKt.navArgument("editAreaAndPerimeterBlockShow", new EditAreaAndPerimeterArgument()),
                NamedNavArgumentKt.navArgument("drawingPreviewBlockShow", new DrawingPreviewArgument()),
                NamedNavArgumentKt.navArgument("editAreaAndPerimeterBlockShowIfShapesIsEmpty", new EditAreaIfShapesEmptyArgument())}), null,
                null, null, null, null, c_2.c(880042542, true, new MeasurementEditContent()), 124, null);
    }

    /**
     * Fills in omitted trailing parameters. Each set bit of defaults from 0x10 upward swaps one
     * parameter for its fallback: an empty id, or true for a flag. The view model, scope, scaffold
     * state and controller are always taken from the caller.
     */
    public static void buildMeasurementEditScreen$default(NavGraphBuilder navGraphBuilder, EstimatesViewModel viewModel,
            CoroutineScope scope, ScaffoldState scaffoldState, NavHostController navController, String defaultMeasurementId, boolean topAppBarShow,
            boolean editSimpleSizeBlockShow, boolean editAreaAndPerimeterBlockShow, boolean drawingPreviewBlockShow,
            boolean editAreaAndPerimeterBlockShowIfShapesIsEmpty, int defaults, Object marker) {
        // Worked example: defaults 0x30 is 0x10|0x20, which gives an empty id and a shown top bar.
        // The other four flags keep the caller's values because bits 0x40 to 0x200 are clear.
        buildMeasurementEditScreen(navGraphBuilder, viewModel, scope, scaffoldState, navController,
                (defaults & 0x10) != 0 ? "" : defaultMeasurementId, (defaults & 0x20) != 0 ? true : topAppBarShow,
                (defaults & 0x40) != 0 ? true : editSimpleSizeBlockShow,
                (defaults & 0x80) != 0 ? true : editAreaAndPerimeterBlockShow,
                (defaults & 0x100) != 0 ? true : drawingPreviewBlockShow,
                (defaults & 0x200) != 0 ? true : editAreaAndPerimeterBlockShowIfShapesIsEmpty);
    }

    // Perimeter and area of a simple rectangular room from its length and width.
    public static final void calculatePerimeterAndArea(int length, int width, MeasurementItem measurement) {
        Intrinsics.checkNotNullParameter(measurement, "measurement");
        // For length 400 and width 300, the perimeter is 400*2 + 300*2 = 1400 and the area is
        // 400*300/100 = 1200. The division is integer, so a remainder is dropped; 15 by 15 gives
        // 225/100 = 2.
        measurement.setPerimeter(length * 2 + width * 2);
        measurement.setArea(length * width / 100);
    }

    /**
     * Renders the scrollable body of the edit screen for one measurement. The text fields hold
     * their text in remembered state keyed on the matching measurement property, so a new value
     * from outside rebuilds the field text, while typed text survives recomposition. Callbacks are
     * only invoked, never stored. Bits of defaults make the formatter fall back to a currency
     * formatter, the photo, angles, total and add-from-price options fall back to false, and the
     * four block flags fall back to true.
     */
    public static final void BuildBody(MeasurementItem measurement, List<? extends EstimateEntity> estimates,
            NumberFormat format, Function2<? super MeasurementItem, ? super Boolean, Unit> onClickOpenDrawing,
            Function1<? super MeasurementItem, Unit> onClickAddPhoto, Function1<? super MeasurementItem, Unit> onClickAddFromPrice,
            Function2<? super MeasurementItem, ? super Boolean, Unit> onClickSave, boolean addPhotoEnable,
            boolean showAngles, boolean showTotal, Function1<? super EstimateEntity, Unit> onClickEstimateSave,
            Function1<? super EstimateEntity, Unit> onLongClickEstimate, boolean showAddFromPrice,
            boolean addFromPriceWithIcon, boolean editSimpleSizeBlockShow, boolean editAreaAndPerimeterBlockShow,
            boolean drawingPreviewBlockShow, boolean editAreaAndPerimeterBlockShowIfShapesIsEmpty,
            Composer parentComposer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(measurement, "measurement");
        Intrinsics.checkNotNullParameter(estimates, "estimates");
        Intrinsics.checkNotNullParameter(onClickOpenDrawing, "onClickOpenDrawing");
        Intrinsics.checkNotNullParameter(onClickAddPhoto, "onClickAddPhoto");
        Intrinsics.checkNotNullParameter(onClickAddFromPrice, "onClickAddFromPrice");
        Intrinsics.checkNotNullParameter(onClickSave, "onClickSave");
        Intrinsics.checkNotNullParameter(onClickEstimateSave, "onClickEstimateSave");
        Intrinsics.checkNotNullParameter(onLongClickEstimate, "onLongClickEstimate");
        // Starts a restart group, so the scope registered at the end can re-run this function
        // alone. Every start call below must be matched by an end call in reverse order, or the
        // composer's group stack no longer lines up.
        Composer composer = parentComposer.startRestartGroup(1380772210);
        NumberFormat formatter;
        int dirty;
        // Bit 4 of defaults replaces the formatter with NumberFormat.getCurrencyInstance() and
        // clears 0x380 from the flags used for tracing. Otherwise the caller's formatter and
        // changed flags are used as given.
        if ((defaults & 4) != 0) {
            formatter = NumberFormat.getCurrencyInstance();
            Intrinsics.checkNotNullExpressionValue(formatter, "getCurrencyInstance(...)");
            dirty = changed & ~0x380;
        } else {
            formatter = format;
            dirty = changed;
        }
        // The photo button and the angles field default to hidden. Their resolved values are
        // copied again further down into the locals that the nested classes and the restart lambda
        // capture.
        boolean addPhotoEnabled = (defaults & 0x80) != 0 ? false : addPhotoEnable;
        boolean anglesShown = (defaults & 0x100) != 0 ? false : showAngles;
        if ((defaults & 0x200) != 0) {
            showTotal = false;
        }
        if ((defaults & 0x1000) != 0) {
            showAddFromPrice = false;
        }
        if ((defaults & 0x2000) != 0) {
            addFromPriceWithIcon = false;
        }
        // The four block flags default to shown, the same fallback the $default variant of
        // buildMeasurementEditScreen uses.
        if ((defaults & 0x4000) != 0) {
            editSimpleSizeBlockShow = true;
        }
        if ((0x8000 & defaults) != 0) {
            editAreaAndPerimeterBlockShow = true;
        }
        if ((0x10000 & defaults) != 0) {
            drawingPreviewBlockShow = true;
        }
        if ((0x20000 & defaults) != 0) {
            editAreaAndPerimeterBlockShowIfShapesIsEmpty = true;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1380772210, dirty, changed1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody (EstimateEditScreen.kt:466)");
        }
        // Scroll position for the inner column. It is obtained here, before any layout group
        // opens, and handed to scrollModifier further down.
        ScrollState scrollState = t_2.c(0, composer, 0, 1);
        // Haptic feedback is read from its composition local once. The drawing card's long-press
        // uses it through the captured haptic copy.
        HapticFeedback hapticFeedback = composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
        String name = measurement.getName();
        // Remember keyed on the name. When measurement.getName() changes between compositions, or
        // nothing is stored yet, a new holder is built from the current name; otherwise the
        // holder, and any text typed into it, is reused.
        composer.startReplaceableGroup(1157296644);
        boolean nameChanged = composer.changed(name);
        Object rememberedName = composer.rememberedValue();
        String empty = "";
        if (nameChanged || rememberedName == Composer.Companion.getEmpty()) {
            String currentName = measurement.getName();
            // A null name starts the holder as an empty string, so the name field is never given
            // null.
            rememberedName = c3_2.j(currentName == null ? "" : currentName, null, 2, null);
            composer.updateRememberedValue(rememberedName);
        }
        composer.endReplaceableGroup();
        MutableState nameState = (MutableState) rememberedName;
        // Length holder, keyed on getSimpleLength() in the same way. Equal boxed values count as
        // unchanged, so saving the same length again keeps the holder and its text.
        Integer length = measurement.getSimpleLength();
        composer.startReplaceableGroup(1157296644);
        boolean lengthChanged = composer.changed(length);
        Object rememberedLength = composer.rememberedValue();
        if (lengthChanged || rememberedLength == Composer.Companion.getEmpty()) {
            TextFieldValue value;
            // The text is the formatted length only when the length is above zero, so 0 shows an
            // empty field rather than "0". For example, a length of 350 starts as
            // NumberExtKt.formatInt(350).
            value = k0_2.a(measurement.getSimpleLength() > 0 ? NumberExtKt.formatInt(measurement.getSimpleLength())
                    : "", h0_2.a(NumberExtKt.formatInt(measurement.getSimpleLength()).length()), null, 4, null);
            rememberedLength = c3_2.j(value, null, 2, null);
            composer.updateRememberedValue(rememberedLength);
        }
        composer.endReplaceableGroup();
        MutableState lengthState = (MutableState) rememberedLength;
        // Width holder, built by the same rule as length: empty text for zero or below, and the
        // formatted number otherwise.
        Integer width = measurement.getSimpleWidth();
        composer.startReplaceableGroup(1157296644);
        boolean widthChanged = composer.changed(width);
        Object rememberedWidth = composer.rememberedValue();
        if (widthChanged || rememberedWidth == Composer.Companion.getEmpty()) {
            TextFieldValue value;
            value = k0_2.a(measurement.getSimpleWidth() > 0 ? NumberExtKt.formatInt(measurement.getSimpleWidth())
                    : "", h0_2.a(NumberExtKt.formatInt(measurement.getSimpleWidth()).length()), null, 4, null);
            MutableState created = c3_2.j(value, null, 2, null);
            composer.updateRememberedValue(created);
            rememberedWidth = created;
        }
        composer.endReplaceableGroup();
        MutableState widthState = (MutableState) rememberedWidth;
        // Area holder, keyed on getArea(). Its text comes from MeasurementItemKt.areaToCentimeter,
        // so the key and the shown value are two forms of the same property. An area of zero or
        // below shows an empty field.
        Integer area = measurement.getArea();
        composer.startReplaceableGroup(1157296644);
        boolean areaChanged = composer.changed(area);
        Object rememberedArea = composer.rememberedValue();
        if (areaChanged || rememberedArea == Composer.Companion.getEmpty()) {
            TextFieldValue value;
            value = k0_2.a(measurement.getArea() > 0
                    ? NumberExtKt.formatDouble(MeasurementItemKt.areaToCentimeter(measurement)) : "",
                    h0_2.a(NumberExtKt.formatDouble(MeasurementItemKt.areaToCentimeter(measurement)).length()), null,
                    4, null);
            MutableState created = c3_2.j(value, null, 2, null);
            composer.updateRememberedValue(created);
            rememberedArea = created;
        }
        composer.endReplaceableGroup();
        MutableState areaState = (MutableState) rememberedArea;
        // Perimeter holder, keyed on getPerimeter() and shown through perimeterToCentimeter. A
        // perimeter of zero or below shows empty.
        Integer perimeter = measurement.getPerimeter();
        composer.startReplaceableGroup(1157296644);
        boolean perimeterChanged = composer.changed(perimeter);
        Object rememberedPerimeter = composer.rememberedValue();
        if (perimeterChanged || rememberedPerimeter == Composer.Companion.getEmpty()) {
            TextFieldValue value;
            value = k0_2.a(measurement.getPerimeter() > 0
                    ? NumberExtKt.formatDouble(MeasurementItemKt.perimeterToCentimeter(measurement)) : empty,
                    h0_2.a(NumberExtKt.formatDouble(MeasurementItemKt.perimeterToCentimeter(measurement)).length()),
                    null, 4, null);
            MutableState created = c3_2.j(value, null, 2, null);
            composer.updateRememberedValue(created);
            rememberedPerimeter = created;
        }
        composer.endReplaceableGroup();
        MutableState perimeterState = (MutableState) rememberedPerimeter;
        // The comment holder keeps the raw comment, which may be null. CommentField turns null
        // into an empty string only when it renders.
        String comment = measurement.getComment();
        composer.startReplaceableGroup(1157296644);
        boolean commentChanged = composer.changed(comment);
        Object rememberedComment = composer.rememberedValue();
        if (commentChanged || rememberedComment == Composer.Companion.getEmpty()) {
            MutableState created = c3_2.j(measurement.getComment(), null, 2, null);
            composer.updateRememberedValue(created);
            rememberedComment = created;
        }
        composer.endReplaceableGroup();
        MutableState commentState = (MutableState) rememberedComment;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        MutableState commentHolder = commentState;
        boolean photoButtonShown = addPhotoEnabled;
        // Outer column. It holds the summary and then the scrolling column. Because scrollModifier
        // is applied only to the inner column, the summary sits outside the scrolled content and
        // stays in place.
        Modifier columnModifier = androidx.compose.foundation.layout.m_2.f(modifierCompanion, 0.0F, 1, null);
        composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        g_2.a_2 composeUiNode = g_2.n;
        Function0<ComposeUiNode> factory = composeUiNode.a();
        HapticFeedback haptic = hapticFeedback;
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = p1.x_2.a(columnModifier);
        boolean anglesFieldShown = anglesShown;
        // The node below is only valid under an Applier. Otherwise the runtime reports an invalid
        // applier before any node is created.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On the first composition, a new layout node is created from the factory. On later
        // compositions the existing node is reused, and only its properties are updated.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = p3_2.a(composer);
        p3_2.b(updater, columnMeasurePolicy, composeUiNode.c());
        p3_2.b(updater, localMap, composeUiNode.e());
        Function2 setHash = composeUiNode.b();
        // The composite key hash is written to the node only on insertion or when it differs from
        // the remembered one. This avoids a redundant update on every recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setHash);
        }
        skippableUpdate.invoke(runtime.SkippableUpdater.box(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Summary inputs are computed once per composition from the measurement: the stored total,
        // plus the perimeter and area converted by the MeasurementItemKt helpers.
        double total = measurement.getTotal();
        double perimeterToCentimeter = MeasurementItemKt.perimeterToCentimeter(measurement);
        double areaToCentimeter = MeasurementItemKt.areaToCentimeter(measurement);
        String measurementName = measurement.getName();
        composer.startReplaceableGroup(869024636);
        // A measurement without a name is titled with the default_measurement_name resource. The
        // replaceable group keeps that lookup's slots separate from the code around it.
        String title = measurementName == null ? i_2.b(R.string.default_measurement_name, composer, 0)
                : measurementName;
        composer.endReplaceableGroup();
        MeasurementCardsKt.MeasurementSummary(formatter, total, perimeterToCentimeter, areaToCentimeter, title, 0L,
                composer, 8, 32);
        // The inner column scrolls with scrollState. Every remaining section, down to the trailing
        // spacer, is placed inside it in order.
        Modifier scrollModifier = t_2.f(androidx.compose.foundation.layout.m_2.f(modifierCompanion, 0.0F, 1, null),
                scrollState, false, null, false, 14, null);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy scrollMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int scrollKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> scrollFactory = composeUiNode.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> scrollUpdate = p1.x_2.a(scrollModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(scrollFactory);
        } else {
            composer.useNode();
        }
        Composer scrollUpdater = p3_2.a(composer);
        p3_2.b(scrollUpdater, scrollMeasurePolicy, composeUiNode.c());
        p3_2.b(scrollUpdater, scrollLocalMap, composeUiNode.e());
        Function2 setScrollHash = composeUiNode.b();
        if (scrollUpdater.getInserting() || !Intrinsics.areEqual(scrollUpdater.rememberedValue(), scrollKeyHash)) {
            scrollUpdater.updateRememberedValue(scrollKeyHash);
            scrollUpdater.apply(scrollKeyHash, setScrollHash);
        }
        scrollUpdate.invoke(runtime.SkippableUpdater.box(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-1018579302);
        // Length and width section. Besides its flag, both the title and the row also require that
        // the measurement has no shapes.
        if (editSimpleSizeBlockShow) {
            composer.startReplaceableGroup(-1018579255);
            Collection<MyLine> shapes = (Collection) measurement.getShapes();
            // The ternary yields 0 when shapes is non-null and non-empty, and 1 otherwise, so this
            // branch runs for null or empty shapes. For example, null gives 1 and a list of three
            // lines gives 0.
            if ((shapes != null && !shapes.isEmpty() ? 0 : 1) != 0) {
                ComponentsKt.VerticalSpace(0.0F, l2.h_2.k(3), 0.0F, 0L, composer, 48, 13);
                ComponentsKt.SectionTitle(i_2.b(R.string.simple_size_title, composer, 0), l2.h_2.k(16), 0.0F, 0.0F,
                        0.0F, composer, 48, 28);
            }
            composer.endReplaceableGroup();
            Collection<MyLine> shapesForRow = (Collection) measurement.getShapes();
            // The same null-or-empty test is repeated for the row, reading the shapes again rather
            // than reusing the title check's result.
            if ((shapesForRow != null && !shapesForRow.isEmpty() ? 0 : 1) != 0) {
                Modifier rowModifier = androidx.compose.foundation.layout.j_2.m(
                        androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                        l2.h_2.k(0), 0.0F, l2.h_2.k(6), 5, null);
                Arrangement.HorizontalOrVertical rowArrangement = arrangement.getCenter();
                Alignment.Vertical rowAlignment = alignment.getCenterVertically();
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> rowFactory = composeUiNode.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowUpdate = p1.x_2.a(rowModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Composer rowUpdater = p3_2.a(composer);
                p3_2.b(rowUpdater, rowMeasurePolicy, composeUiNode.c());
                p3_2.b(rowUpdater, rowLocalMap, composeUiNode.e());
                Function2 setRowHash = composeUiNode.b();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                    rowUpdater.updateRememberedValue(rowKeyHash);
                    rowUpdater.apply(rowKeyHash, setRowHash);
                }
                rowUpdate.invoke(runtime.SkippableUpdater.box(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Length input. The field is enabled only when there are no shapes and is
                // read-only when there are. Edits go through SimpleLengthSetter, which receives
                // the measurement, onClickSave and lengthState.
                final class LengthField extends Lambda implements Function2 {
                    public final void apply(Composer innerComposer, int flags) {
                        if ((flags & 0xb) == 2 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-304395373, flags, -1,
                                        "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:568)");
                            }
                            // Reads the current text through the accessor, so a write to
                            // lengthState recomposes this field.
                            TextFieldValue value = EstimateEditScreenKt.access$getLengthValue(lengthState);
                            int imeAction = o_2.b.d();
                            int keyboardType = d2.v_2.a.d();
                            KeyboardOptions keyboardOptions = z_2.a(0, false, keyboardType, imeAction, 3, null);
                            Collection<MyLine> currentShapes = (Collection) measurement.getShapes();
                            // hasShapes and noShapes are opposites taken from two separate reads.
                            // They become the field's readOnly and enabled arguments.
                            boolean hasShapes = !(currentShapes == null || currentShapes.isEmpty());
                            Collection<MyLine> shapesToCheck = (Collection) measurement.getShapes();
                            boolean noShapes = shapesToCheck == null || shapesToCheck.isEmpty();
                            SimpleLengthSetter onValueChange = new SimpleLengthSetter(measurement, onClickSave,
                                    lengthState);
                            ComposableSingletons$EstimateEditScreenKt singletons =
                                    ComposableSingletons$EstimateEditScreenKt.INSTANCE;
                            OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, null, noShapes, hasShapes, null, singletons.getLambda7(),
                                    null, singletons.getLambda12(), null, false, null, keyboardOptions, null, false, 0,
                                    0, null, null, null, innerComposer, 102236160, 0, 1044132);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    LengthField() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object innerComposer, Object flags) {
                        apply((Composer) innerComposer, ((Number) flags).intValue());
                        return Unit.INSTANCE;
                    }
                }
                r1_2.b(u.h0_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), null, null, false, null, null,
                        (Function2) c_2.b(composer, -304395373, true, new LengthField()), composer, 1572864, 62);
                // Width input, mirroring the length field. It uses the same enabled and read-only
                // rule, with SimpleWidthSetter receiving the measurement, onClickSave and
                // widthState.
                final class WidthField extends Lambda implements Function2 {
                    public final void apply(Composer innerComposer, int flags) {
                        if ((flags & 0xb) == 2 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(712205578, flags, -1,
                                        "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:644)");
                            }
                            TextFieldValue value = EstimateEditScreenKt.access$getWidthValue(widthState);
                            int imeAction = o_2.b.d();
                            int keyboardType = d2.v_2.a.d();
                            KeyboardOptions keyboardOptions = z_2.a(0, false, keyboardType, imeAction, 3, null);
                            Collection<MyLine> currentShapes = (Collection) measurement.getShapes();
                            boolean hasShapes = !(currentShapes == null || currentShapes.isEmpty());
                            Collection<MyLine> shapesToCheck = (Collection) measurement.getShapes();
                            boolean noShapes = shapesToCheck == null || shapesToCheck.isEmpty();
                            SimpleWidthSetter onValueChange = new SimpleWidthSetter(measurement, onClickSave,
                                    widthState);
                            ComposableSingletons$EstimateEditScreenKt singletons =
                                    ComposableSingletons$EstimateEditScreenKt.INSTANCE;
                            OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, null, noShapes, hasShapes, null, singletons.getLambda13(),
                                    null, singletons.getLambda14(), null, false, null, keyboardOptions, null, false, 0,
                                    0, null, null, null, innerComposer, 102236160, 0, 1044132);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    WidthField() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object innerComposer, Object flags) {
                        apply((Composer) innerComposer, ((Number) flags).intValue());
                        return Unit.INSTANCE;
                    }
                }
                r1_2.b(u.h0_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), null, null, false, null, null,
                        (Function2) c_2.b(composer, 712205578, true, new WidthField()), composer, 1572864, 62);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1018570650);
        // Area and perimeter section, drawn as a row of two fields when its flag is on and the
        // shapes rule below allows it.
        if (editAreaAndPerimeterBlockShow) {
            Collection<MyLine> shapes;
            int hidden;
            // The row is drawn when hidden is 1, which happens unless
            // editAreaAndPerimeterBlockShowIfShapesIsEmpty is true and shapes exist. For example,
            // the flag set with two shapes gives 0 and no row. The flag set with no shapes gives
            // 1. The flag clear always gives 1.
            if (editAreaAndPerimeterBlockShowIfShapesIsEmpty && (shapes = (Collection) measurement.getShapes()) != null
                    && !shapes.isEmpty()) {
                hidden = 0;
            } else {
                hidden = 1;
            }
            if (hidden != 0) {
                Modifier rowModifier = androidx.compose.foundation.layout.j_2.m(
                        androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                        l2.h_2.k(4), 0.0F, 0.0F, 13, null);
                Arrangement.HorizontalOrVertical rowArrangement = arrangement.getCenter();
                Alignment.Vertical rowAlignment = alignment.getCenterVertically();
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> rowFactory = composeUiNode.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowUpdate = p1.x_2.a(rowModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Composer rowUpdater = p3_2.a(composer);
                p3_2.b(rowUpdater, rowMeasurePolicy, composeUiNode.c());
                p3_2.b(rowUpdater, rowLocalMap, composeUiNode.e());
                Function2 setRowHash = composeUiNode.b();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                    rowUpdater.updateRememberedValue(rowKeyHash);
                    rowUpdater.apply(rowKeyHash, setRowHash);
                }
                rowUpdate.invoke(runtime.SkippableUpdater.box(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Area input, built from areaState. AreaSetter is given the measurement,
                // onClickSave and areaState.
                final class AreaField extends Lambda implements Function2 {
                    public final void apply(Composer innerComposer, int flags) {
                        if ((flags & 0xb) == 2 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(749264970, flags, -1,
                                        "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:738)");
                            }
                            TextFieldValue value = EstimateEditScreenKt.access$getAreaValue(areaState);
                            int imeAction = o_2.b.d();
                            int keyboardType = d2.v_2.a.d();
                            KeyboardOptions keyboardOptions = z_2.a(0, false, keyboardType, imeAction, 3, null);
                            AreaSetter onValueChange = new AreaSetter(measurement, onClickSave, areaState);
                            ComposableSingletons$EstimateEditScreenKt singletons =
                                    ComposableSingletons$EstimateEditScreenKt.INSTANCE;
                            OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, null, false, false, null, singletons.getLambda15(), null,
                                    singletons.getLambda16(), null, false, null, keyboardOptions, null, false, 0, 0,
                                    null, null, null, innerComposer, 102236160, 0, 1044156);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    AreaField() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object innerComposer, Object flags) {
                        apply((Composer) innerComposer, ((Number) flags).intValue());
                        return Unit.INSTANCE;
                    }
                }
                r1_2.b(u.h0_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), null, null, false, null, null,
                        (Function2) c_2.b(composer, 749264970, true, new AreaField()), composer, 1572864, 62);
                // Perimeter input with the same structure as the area field, backed by
                // perimeterState and PerimeterSetter.
                final class PerimeterField extends Lambda implements Function2 {
                    public final void apply(Composer innerComposer, int flags) {
                        if ((flags & 0xb) == 2 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1549764607, flags, -1,
                                        "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:809)");
                            }
                            TextFieldValue value = EstimateEditScreenKt.access$getPerimeterValue(perimeterState);
                            int imeAction = o_2.b.d();
                            int keyboardType = d2.v_2.a.d();
                            KeyboardOptions keyboardOptions = z_2.a(0, false, keyboardType, imeAction, 3, null);
                            PerimeterSetter onValueChange = new PerimeterSetter(measurement, onClickSave,
                                    perimeterState);
                            ComposableSingletons$EstimateEditScreenKt singletons =
                                    ComposableSingletons$EstimateEditScreenKt.INSTANCE;
                            OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, null, false, false, null, singletons.getLambda17(), null,
                                    singletons.getLambda1(), null, false, null, keyboardOptions, null, false, 0, 0,
                                    null, null, null, innerComposer, 102236160, 0, 1044156);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    PerimeterField() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object innerComposer, Object flags) {
                        apply((Composer) innerComposer, ((Number) flags).intValue());
                        return Unit.INSTANCE;
                    }
                }
                r1_2.b(u.h0_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), null, null, false, null, null,
                        (Function2) c_2.b(composer, -1549764607, true, new PerimeterField()), composer, 1572864, 62);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
        }
        composer.endReplaceableGroup();
        // Base spacing reused for several gaps, and also for the preview card's start and end
        // padding below.
        float spacing = 8;
        ComponentsKt.VerticalSpace(0.0F, l2.h_2.k(spacing), 0.0F, 0L, composer, 48, 13);
        composer.startReplaceableGroup(-1018562831);
        // Angles row, shown only when showAngles resolved to true. MeasurementEditScreen passes
        // false with the matching defaults bit, so it stays hidden on that path.
        if (anglesFieldShown) {
            final class AnglesField extends Lambda implements Function2 {
                public final void apply(Composer innerComposer, int flags) {
                    if ((flags & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-623133675, flags, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:883)");
                        }
                        Modifier fieldModifier = androidx.compose.foundation.layout.m_2.h(Modifier.Companion, 0.0F, 1, null);
                        // The text is String.valueOf of MeasurementItemKt.angles, so the value is
                        // shown in its string form with no number formatting.
                        String angles = String.valueOf(MeasurementItemKt.angles(measurement));
                        int imeAction = o_2.b.d();
                        int keyboardType = d2.v_2.a.h();
                        int capitalization = d2.u_2.a.d();
                        KeyboardOptions keyboardOptions = z_2.a(capitalization, false, keyboardType, imeAction, 2, null);
                        // Passed with readOnly true, so the angles are shown but cannot be typed
                        // over.
                        OutlinedTextFieldKt.OutlinedTextField(angles, StringIgnorer.INSTANCE, fieldModifier, false, true, null,
                                ComposableSingletons$EstimateEditScreenKt.INSTANCE.getLambda3(), null, null, null,
                                false, null, keyboardOptions, null, false, 0, 0, null, null, null, innerComposer,
                                1597872, 0, 1044392);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                AnglesField() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object flags) {
                    apply((Composer) innerComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            r1_2.b(null, ComposableSingletons$EstimateEditScreenKt.INSTANCE.getLambda2(), null, false, null, null,
                    (Function2) c_2.b(composer, -623133675, true, new AnglesField()), composer, 1572912, 61);
            ComponentsKt.VerticalSpace(0.0F, l2.h_2.k(10), 0.0F, 0L, composer, 48, 13);
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1018561404);
        // Drawing preview card: a clickable bordered card that can show the saved plan image, an
        // add-photo button and a draw or open-drawing button.
        if (drawingPreviewBlockShow) {
            composer.startReplaceableGroup(-1018561357);
            Collection<MyLine> shapes = (Collection) measurement.getShapes();
            // Extra top space appears only when the measurement has shapes, that is, when the
            // ternary gives 0.
            if ((shapes != null && !shapes.isEmpty() ? 0 : 1) == 0) {
                ComponentsKt.VerticalSpace(0.0F, l2.h_2.k(6), 0.0F, 0L, composer, 48, 13);
            }
            composer.endReplaceableGroup();
            // The image path is the app's files directory, then "/", the measurement id and
            // ".jpg"; for id 42 it is filesDir/42.jpg. The context is read from its composition
            // local on each composition.
            File file = new File(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getFilesDir().getAbsolutePath()
                    + "/" + measurement.getId() + ".jpg");
            // Holder for the decoded bitmap, filled inside PhotoCardContent. A fresh holder is
            // created on every composition.
            Ref.ObjectRef bitmapRef = new Ref.ObjectRef();
            float start = l2.h_2.k(spacing);
            float end = l2.h_2.k(spacing);
            float verticalPadding = 4;
            // A long-press only performs haptic feedback through the captured haptic; it calls
            // none of the callbacks.
            final class PhotoCardLongClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    onInvoke();
                    return Unit.INSTANCE;
                }

                public final void onInvoke() {
                    i1.a_2.a(haptic, i1.b_2.a.a());
                }

                PhotoCardLongClick() {
                    super(0);
                }
            }
            // A tap opens the drawing through onClickOpenDrawing with null as the Boolean
            // argument. BuildMeasurementScreen forwards that null to
            // OrderActivity.Companion.start.
            final class PhotoCardClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    onInvoke();
                    return Unit.INSTANCE;
                }

                public final void onInvoke() {
                    onClickOpenDrawing.invoke(measurement, null);
                }

                PhotoCardClick() {
                    super(0);
                }
            }
            Modifier cardModifier = androidx.compose.foundation.e_2.i(androidx.compose.foundation.layout.m_2.k(
                    androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.j_2.l(
                    modifierCompanion, start, l2.h_2.k(verticalPadding), end, l2.h_2.k(verticalPadding)), 0.0F, 1,
                    null), l2.h_2.k(72), 0.0F, 2, null), false, null, null, null, new PhotoCardLongClick(), null,
                    new PhotoCardClick(), 47, null);
            float elevation = l2.h_2.k(0);
            // Card body: a centred column with the optional plan image and a row of buttons under
            // it.
            final class PhotoCardContent extends Lambda implements Function2 {
                public final void apply(Composer innerComposer, int flags) {
                    if ((flags & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-301387563, flags, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:937)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier contentModifier = androidx.compose.foundation.layout.m_2.h(companion, 0.0F, 1, null);
                        Alignment.Companion contentAlignment = Alignment.Companion;
                        Alignment.Horizontal horizontal = contentAlignment.getCenterHorizontally();
                        Arrangement contentArrangement = Arrangement.INSTANCE;
                        Arrangement.HorizontalOrVertical vertical = contentArrangement.getCenter();
                        File imageFile = file;
                        MeasurementItem item = measurement;
                        Ref.ObjectRef<Bitmap> imageRef = bitmapRef;
                        boolean addPhoto = photoButtonShown;
                        Function1<MeasurementItem, Unit> addPhotoClick = (Function1) onClickAddPhoto;
                        Function2<MeasurementItem, Boolean, Unit> openDrawing = (Function2) onClickOpenDrawing;
                        innerComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, horizontal, innerComposer, 54);
                        innerComposer.startReplaceableGroup(-1323940314);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap contentLocalMap = innerComposer.getCurrentCompositionLocalMap();
                        g_2.a_2 node = g_2.n;
                        Function0<ComposeUiNode> nodeFactory = node.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> update = p1.x_2.a(contentModifier);
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(nodeFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        Composer contentUpdater = p3_2.a(innerComposer);
                        p3_2.b(contentUpdater, measurePolicy, node.c());
                        p3_2.b(contentUpdater, contentLocalMap, node.e());
                        Function2 setKeyHash = node.b();
                        if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), keyHash)) {
                            contentUpdater.updateRememberedValue(keyHash);
                            contentUpdater.apply(keyHash, setKeyHash);
                        }
                        update.invoke(runtime.SkippableUpdater.box(innerComposer), innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance contentColumnScope = ColumnScopeInstance.INSTANCE;
                        innerComposer.startReplaceableGroup(-871257232);
                        // The image appears only when the jpg exists and the measurement has
                        // shapes. If either is missing, only the button row remains.
                        if (imageFile.exists()) {
                            Collection<MyLine> itemShapes = (Collection) item.getShapes();
                            if ((itemShapes != null && !itemShapes.isEmpty() ? 0 : 1) == 0) {
                                // The file is decoded on every composition of this lambda, and the
                                // result is also stored in bitmapRef. BitmapFactory.decodeFile
                                // returns null when it cannot decode the file.
                                Painter painter = u6.f_2.a(imageRef.element = BitmapFactory.decodeFile(
                                        imageFile.getAbsolutePath()), null, null, null, 0, innerComposer, 8, 30);
                                // Movable group keyed on the file's hash, so the image's slots
                                // stay tied to this path.
                                innerComposer.startMovableGroup(-871256768, imageFile.hashCode());
                                ImageKt.Image(painter, "Image", androidx.compose.foundation.layout.m_2.i(
                                        androidx.compose.foundation.layout.m_2.h(companion, 0.0F, 1, null),
                                        l2.h_2.k(300)), null, null, 0.0F, null, innerComposer, 432, 120);
                                innerComposer.endMovableGroup();
                            }
                        }
                        innerComposer.endReplaceableGroup();
                        Modifier rowModifier = androidx.compose.foundation.layout.j_2.m(
                                androidx.compose.foundation.layout.m_2.h(companion, 0.0F, 1, null), 0.0F,
                                l2.h_2.k(0), 0.0F, l2.h_2.k(4), 5, null);
                        Arrangement.HorizontalOrVertical rowArrangement = contentArrangement.getSpaceEvenly();
                        Alignment.Vertical rowAlignment = contentAlignment.getCenterVertically();
                        innerComposer.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, innerComposer, 54);
                        innerComposer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap rowLocalMap = innerComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> rowFactory = node.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowUpdate = p1.x_2.a(rowModifier);
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(rowFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        Composer rowUpdater = p3_2.a(innerComposer);
                        p3_2.b(rowUpdater, rowMeasurePolicy, node.c());
                        p3_2.b(rowUpdater, rowLocalMap, node.e());
                        Function2 setRowHash = node.b();
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                            rowUpdater.updateRememberedValue(rowKeyHash);
                            rowUpdater.apply(rowKeyHash, setRowHash);
                        }
                        rowUpdate.invoke(runtime.SkippableUpdater.box(innerComposer), innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        innerComposer.startReplaceableGroup(1709205989);
                        // Add-photo button, present only when addPhotoEnable resolved to true.
                        // DeferredMeasurementAction receives the click callback and the
                        // measurement.
                        if (addPhoto) {
                            float buttonPadding = 16;
                            Modifier buttonModifier = androidx.compose.foundation.layout.m_2.i(u.h0_2.a(rowScope,
                                    androidx.compose.foundation.layout.j_2.m(companion, l2.h_2.k(buttonPadding), 0.0F,
                                    l2.h_2.k(buttonPadding), 0.0F, 10, null), 1.0F, false, 2, null), l2.h_2.k(45));
                            ButtonKt.OutlinedButton(new DeferredMeasurementAction(addPhotoClick, item), buttonModifier, false, null,
                                    null, null, null, null, null,
                                    ComposableSingletons$EstimateEditScreenKt.INSTANCE.getLambda4(), innerComposer,
                                    805306368, 508);
                        }
                        innerComposer.endReplaceableGroup();
                        innerComposer.startReplaceableGroup(-871254230);
                        Collection<MyLine> itemShapes = (Collection) item.getShapes();
                        // The draw or open button shows when shapes are null or empty, or when the
                        // jpg is missing. With shapes and an existing image, the only way in is
                        // the card tap.
                        if ((itemShapes != null && !itemShapes.isEmpty() ? 0 : 1) != 0 || !imageFile.exists()) {
                            Collection<MyLine> shapesForLabel = (Collection) item.getShapes();
                            // Label choice: empty shapes give draw_plan, otherwise open_drawing.
                            // For example, shapes present but no jpg shows open_drawing, and
                            // EmptyShapeCheck receives the open callback with the measurement.
                            ComponentsKt.TextIconButton(i_2.b((shapesForLabel != null && !shapesForLabel.isEmpty()
                                    ? 0 : 1) != 0 ? R.string.draw_plan : R.string.open_drawing, innerComposer, 0),
                                    f0_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE), new EmptyShapeCheck(openDrawing, item),
                                    innerComposer, 0);
                        }
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                PhotoCardContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object flags) {
                    apply((Composer) innerComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The card gets a border in AppTheme's border colour and zero elevation, with
            // PhotoCardContent as its body and the click lambdas on cardModifier.
            f0.x_2.a(cardModifier, null, 0L, 0L, r.j_2.a(l2.h_2.k(1), AppTheme.INSTANCE.getBorderColor(composer, 6)),
                    elevation, (Function2) c_2.b(composer, -301387563, true, new PhotoCardContent()), composer, 1769472, 14);
            ComponentsKt.VerticalSpace(0.0F, l2.h_2.k(spacing), 0.0F, 0L, composer, 48, 13);
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1018554870);
        // && binds tighter than ||, so the description title shows when the preview is on, or when
        // both the area and size flags are on. Preview off, area on and size off hides it.
        if (drawingPreviewBlockShow || editAreaAndPerimeterBlockShow && editSimpleSizeBlockShow) {
            ComponentsKt.SectionTitle(i_2.b(R.string.description_title, composer, 0), l2.h_2.k(16), 0.0F, 0.0F,
                    0.0F, composer, 48, 28);
        }
        composer.endReplaceableGroup();
        ComposableSingletons$EstimateEditScreenKt singletons = ComposableSingletons$EstimateEditScreenKt.INSTANCE;
        // nameHolder and commentHolder are the holders that the two field classes below capture.
        MutableState nameHolder = nameState;
        // Name input over nameHolder. NameSetter receives the measurement, onClickSave and
        // nameHolder.
        final class NameField extends Lambda implements Function2 {
            public final void apply(Composer innerComposer, int flags) {
                if ((flags & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2072081854, flags, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:1056)");
                    }
                    Modifier fieldModifier = androidx.compose.foundation.layout.m_2.h(Modifier.Companion, 0.0F, 1, null);
                    String currentName = EstimateEditScreenKt.access$getNameValue(nameHolder);
                    int imeAction = o_2.b.d();
                    int keyboardType = d2.v_2.a.h();
                    int capitalization = d2.u_2.a.c();
                    KeyboardOptions keyboardOptions = z_2.a(capitalization, false, keyboardType, imeAction, 2, null);
                    OutlinedTextFieldKt.OutlinedTextField(currentName, new NameSetter(measurement, onClickSave, nameHolder), fieldModifier,
                            false, false, null, ComposableSingletons$EstimateEditScreenKt.INSTANCE.getLambda6(), null,
                            null, null, false, null, keyboardOptions, null, false, 0, 0, null, null, null,
                            innerComposer, 1573248, 0, 1044408);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            NameField() {
                super(2);
            }

            @Override
            public Object invoke(Object innerComposer, Object flags) {
                apply((Composer) innerComposer, ((Number) flags).intValue());
                return Unit.INSTANCE;
            }
        }
        r1_2.b(null, singletons.getLambda5(), null, false, null, null,
                (Function2) c_2.b(composer, -2072081854, true, new NameField()), composer, 1572912, 61);
        ComponentsKt.VerticalSpace(0.0F, l2.h_2.k(spacing), 0.0F, 0L, composer, 48, 13);
        // Comment input over commentHolder, with CommentSetter wired the same way as the name
        // field.
        final class CommentField extends Lambda implements Function2 {
            public final void apply(Composer innerComposer, int flags) {
                if ((flags & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1485361351, flags, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:1095)");
                    }
                    Modifier fieldModifier = androidx.compose.foundation.layout.m_2.z(
                            androidx.compose.foundation.layout.m_2.h(Modifier.Companion, 0.0F, 1, null), null, false, 3, null);
                    String currentComment = EstimateEditScreenKt.access$getCommentValue(commentHolder);
                    // A null comment is shown as an empty string; the holder itself is left as it
                    // is.
                    String text = currentComment == null ? "" : currentComment;
                    KeyboardOptions keyboardOptions = z_2.a(d2.u_2.a.c(), false, d2.v_2.a.h(), 0, 10, null);
                    OutlinedTextFieldKt.OutlinedTextField(text, new CommentSetter(measurement, onClickSave, commentHolder), fieldModifier,
                            false, false, null, ComposableSingletons$EstimateEditScreenKt.INSTANCE.getLambda9(), null,
                            null, null, false, null, keyboardOptions, null, false, 0, 0, null, null, null,
                            innerComposer, 1573248, 384, 1044408);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            CommentField() {
                super(2);
            }

            @Override
            public Object invoke(Object innerComposer, Object flags) {
                apply((Composer) innerComposer, ((Number) flags).intValue());
                return Unit.INSTANCE;
            }
        }
        r1_2.b(null, singletons.getLambda8(), null, false, null, null,
                (Function2) c_2.b(composer, -1485361351, true, new CommentField()), composer, 1572912, 61);
        // The estimates heading is always drawn, whatever the block flags say.
        ComponentsKt.SectionTitle(i_2.b(R.string.estimate_title, composer, 0), l2.h_2.k(16), 0.0F, l2.h_2.k(22),
                0.0F, composer, 3120, 20);
        composer.startReplaceableGroup(-1018551328);
        // Total row, present only when showTotal resolved to true. MeasurementEditScreen passes
        // false, so it is hidden on that path.
        if (showTotal) {
            NumberFormat totalFormatter = formatter;
            final class TotalField extends Lambda implements Function2 {
                public final void apply(Composer innerComposer, int flags) {
                    if ((flags & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1614476136, flags, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:1148)");
                        }
                        Modifier fieldModifier = androidx.compose.foundation.layout.m_2.h(Modifier.Companion, 0.0F, 1, null);
                        String totalText;
                        // The total uses the same formatter as the estimate rows, so amounts look
                        // alike. With a currency formatter, 1200.5 is rendered with that locale's
                        // symbol and separators.
                        String checkedTotal = totalText = totalFormatter.format(measurement.getTotal());
                        int imeAction = o_2.b.d();
                        int keyboardType = d2.v_2.a.h();
                        int capitalization = d2.u_2.a.d();
                        KeyboardOptions keyboardOptions = z_2.a(capitalization, false, keyboardType, imeAction, 2, null);
                        TextStyle baseStyle = innerComposer.consume(v3_2.d());
                        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                        FontWeight fontWeight = b0_2.b.d();
                        int textAlign = i2.j_2.b.f();
                        TextStyle totalStyle = x1.i0_2.c(baseStyle, AppThemeColorsKt.getPriceColor(innerComposer, 0),
                                fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                null, i2.j_2.g(textAlign), null, 0L, null, null, null, null, null, null, 16744440,
                                null);
                        // checkNotNull guards the formatted string before it is used as the field
                        // text, which is passed read-only together with the price style.
                        Intrinsics.checkNotNull(checkedTotal);
                        OutlinedTextFieldKt.OutlinedTextField(totalText, StringIgnorer2.INSTANCE, fieldModifier, false, true, totalStyle,
                                ComposableSingletons$EstimateEditScreenKt.INSTANCE.getLambda10(), null, null, null,
                                false, null, keyboardOptions, null, false, 0, 0, null, null, null, innerComposer,
                                1597872, 0, 1044360);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                TotalField() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object flags) {
                    apply((Composer) innerComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            r1_2.b(null, null, null, false, null, null, (Function2) c_2.b(composer, -1614476136, true, new TotalField()),
                    composer, 1572864, 63);
            ComponentsKt.VerticalSpace(0.0F, l2.h_2.k(spacing), 0.0F, 0L, composer, 48, 13);
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1018549859);
        // One block per estimate, in list order. The loop is written as while(true) with continue.
        // Its tail, reached once the iterator is empty, closes the groups, draws the trailing
        // parts and returns from inside the loop.
        Iterator iterator = ((Iterable) estimates).iterator();
        while (true) {
            if (iterator.hasNext()) {
                EstimateEntity entity = (EstimateEntity) iterator.next();
                // Row taps go to EstimateIgnorer.INSTANCE. Only the long-click and save paths
                // carry the caller's callbacks.
                EstimateIgnorer itemClick = EstimateIgnorer.INSTANCE;
                composer.startReplaceableGroup(1157296644);
                // The long-click wrapper is remembered keyed on onLongClickEstimate, so a new
                // wrapper is built only when that callback changes. Each iteration gets its own
                // remembered slot in group order.
                boolean longClickChanged = composer.changed(onLongClickEstimate);
                Object rememberedLongClick = composer.rememberedValue();
                if (longClickChanged || rememberedLongClick == Composer.Companion.getEmpty()) {
                    final class EstimateLongClick extends Lambda implements Function1 {
                        public final void apply(EstimateEntity it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            onLongClickEstimate.invoke(it);
                        }

                        EstimateLongClick() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object it) {
                            apply((EstimateEntity) it);
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedLongClick = new EstimateLongClick();
                    composer.updateRememberedValue(rememberedLongClick);
                }
                composer.endReplaceableGroup();
                Function1 longClick = (Function1) rememberedLongClick;
                composer.startReplaceableGroup(1157296644);
                // The save wrapper is remembered the same way, keyed on onClickEstimateSave.
                boolean saveChanged = composer.changed(onClickEstimateSave);
                Object rememberedSave = composer.rememberedValue();
                if (saveChanged || rememberedSave == Composer.Companion.getEmpty()) {
                    final class EstimateSaveClick extends Lambda implements Function1 {
                        public final void apply(EstimateEntity it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            onClickEstimateSave.invoke(it);
                        }

                        EstimateSaveClick() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object it) {
                            apply((EstimateEntity) it);
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedSave = new EstimateSaveClick();
                    composer.updateRememberedValue(rememberedSave);
                }
                composer.endReplaceableGroup();
                // defaults 48 is 0x10|0x20, so BuildEstimateRow replaces the passed showAsCard
                // false with true and keeps readOnly false. Each estimate is therefore drawn as an
                // editable bordered card, formatted with this body's formatter.
                BuildEstimateRow(entity, formatter, itemClick, longClick, false, false, (Function1) rememberedSave, composer,
                        456, 48);
                continue;
            }
            // Reached once the iterator is exhausted; an empty estimates list comes straight here.
            composer.endReplaceableGroup();
            ComponentsKt.VerticalSpace(0.0F, l2.h_2.k(spacing), 0.0F, 0L, composer, 48, 13);
            composer.startReplaceableGroup(-1018549413);
            // Add-from-price control, shown when showAddFromPrice resolved to true.
            // MeasurementEditScreen sets it to the opposite of its bottom-bar flag, so the action
            // appears in one place only.
            if (showAddFromPrice) {
                Modifier buttonsModifier = androidx.compose.foundation.layout.m_2.h(Modifier.Companion, 0.0F, 1, null);
                Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy buttonsMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 48);
                composer.startReplaceableGroup(-1323940314);
                int buttonsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                g_2.a_2 buttonsNode = g_2.n;
                Function0<ComposeUiNode> buttonsFactory = buttonsNode.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> buttonsUpdate = p1.x_2.a(buttonsModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(buttonsFactory);
                } else {
                    composer.useNode();
                }
                Composer buttonsUpdater = p3_2.a(composer);
                p3_2.b(buttonsUpdater, buttonsMeasurePolicy, buttonsNode.c());
                p3_2.b(buttonsUpdater, buttonsLocalMap, buttonsNode.e());
                Function2 setButtonsHash = buttonsNode.b();
                if (buttonsUpdater.getInserting() || !Intrinsics.areEqual(buttonsUpdater.rememberedValue(), buttonsKeyHash)) {
                    buttonsUpdater.updateRememberedValue(buttonsKeyHash);
                    buttonsUpdater.apply(buttonsKeyHash, setButtonsHash);
                }
                buttonsUpdate.invoke(runtime.SkippableUpdater.box(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance buttonsScope = ColumnScopeInstance.INSTANCE;
                // The icon variant uses TextIconButton with the plain label. The other branch
                // uppercases the label and uses PrimaryButton. Both call onClickAddFromPrice with
                // the measurement.
                if (addFromPriceWithIcon) {
                    composer.startReplaceableGroup(386954473);
                    final class AddFromPriceIconClick extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            onInvoke();
                            return Unit.INSTANCE;
                        }

                        public final void onInvoke() {
                            onClickAddFromPrice.invoke(measurement);
                        }

                        AddFromPriceIconClick() {
                            super(0);
                        }
                    }
                    ComponentsKt.TextIconButton(i_2.b(R.string.add_from_price, composer, 0), w1_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE),
                            new AddFromPriceIconClick(), composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(386954814);
                    // Locale.ROOT keeps the uppercasing independent of the device locale; in a
                    // Turkish locale, for example, the default rules would change how "i" is
                    // capitalised.
                    String label = i_2.b(R.string.add_from_price, composer, 0).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(label, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    final class AddFromPriceButtonClick extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            onInvoke();
                            return Unit.INSTANCE;
                        }

                        public final void onInvoke() {
                            onClickAddFromPrice.invoke(measurement);
                        }

                        AddFromPriceButtonClick() {
                            super(0);
                        }
                    }
                    ComponentsKt.PrimaryButton(label, w1_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE), new AddFromPriceButtonClick(), 0.0F,
                            composer, 0, 8);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            ComponentsKt.VerticalSpace(0.0F, l2.h_2.k(71), 0.0F, 0L, composer, 48, 13);
            // Closes, innermost first, the scrolling column and then the outer column, each with
            // its groups and node, in reverse of the order they were opened.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // endRestartGroup returns a scope only when the runtime may need to re-run this
            // function. The lambda registered here calls BuildBody again with the values resolved
            // above and the original defaults.
            ScopeUpdateScope endScope = composer.endRestartGroup();
            if (endScope != null) {
                NumberFormat restartFormatter = formatter;
                boolean restartShowTotal = showTotal;
                boolean restartShowAddFromPrice = showAddFromPrice;
                boolean restartWithIcon = addFromPriceWithIcon;
                boolean restartSimpleSize = editSimpleSizeBlockShow;
                boolean restartAreaAndPerimeter = editAreaAndPerimeterBlockShow;
                boolean restartDrawingPreview = drawingPreviewBlockShow;
                boolean restartAreaIfShapesEmpty = editAreaAndPerimeterBlockShowIfShapesIsEmpty;
                final class BuildBodyRestart extends Lambda implements Function2 {
                    BuildBodyRestart() {
                        super(2);
                    }

                    public final void apply(Composer innerComposer, int flags) {
                        // The resolved formatter and flags are passed along with the same
                        // defaults, so any bit that substituted a value does so again and yields
                        // the same result.
                        EstimateEditScreenKt.BuildBody(measurement, estimates, restartFormatter, onClickOpenDrawing,
                                onClickAddPhoto, onClickAddFromPrice, onClickSave, photoButtonShown, anglesFieldShown,
                                restartShowTotal, onClickEstimateSave, onLongClickEstimate, restartShowAddFromPrice,
                                restartWithIcon, restartSimpleSize, restartAreaAndPerimeter, restartDrawingPreview,
                                restartAreaIfShapesEmpty, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                                defaults);
                    }

                    @Override
                    public Object invoke(Object innerComposer, Object flags) {
                        apply((Composer) innerComposer, ((Number) flags).intValue());
                        return Unit.INSTANCE;
                    }
                }
                endScope.updateScope(new BuildBodyRestart());
            }
            return;
        }
    }

    /**
     * Draws one estimate line, either as a clickable bordered card or as a clickable full-width
     * row; both delegate the content to BuildEstimateRowInternal. A long-press performs haptic
     * feedback and then calls onLongClick, a tap calls onItemClick, and count edits reach
     * onClickSave. Bits of defaults select a currency formatter, showAsCard true and readOnly
     * false.
     */
    public static final void BuildEstimateRow(EstimateEntity item, NumberFormat format,
            Function1<? super EstimateEntity, Unit> onItemClick, Function1<? super EstimateEntity, Unit> onLongClick,
            boolean showAsCard, boolean readOnly, Function1<? super EstimateEntity, Unit> onClickSave,
            Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        Intrinsics.checkNotNullParameter(onClickSave, "onClickSave");
        Composer composer = parentComposer.startRestartGroup(2130517157);
        NumberFormat formatter;
        int dirty;
        if ((defaults & 2) != 0) {
            formatter = NumberFormat.getCurrencyInstance();
            Intrinsics.checkNotNullExpressionValue(formatter, "getCurrencyInstance(...)");
            dirty = changed & ~0x70;
        } else {
            formatter = format;
            dirty = changed;
        }
        if ((defaults & 0x10) != 0) {
            showAsCard = true;
        }
        if ((defaults & 0x20) != 0) {
            readOnly = false;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2130517157, dirty, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildEstimateRow (EstimateEditScreen.kt:1258)");
        }
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        HapticFeedback haptic = composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
        // The card branch and the row branch open different replaceable groups, so switching
        // showAsCard replaces the whole subtree rather than patching it.
        if (showAsCard) {
            composer.startReplaceableGroup(-1041000389);
            Modifier.Companion companion = Modifier.Companion;
            float padding = 8;
            float start = l2.h_2.k(padding);
            float end = l2.h_2.k(padding);
            float verticalPadding = 4;
            // Haptic feedback is performed first, and then onLongClick receives the estimate.
            final class CardLongClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    onInvoke();
                    return Unit.INSTANCE;
                }

                public final void onInvoke() {
                    i1.a_2.a(haptic, i1.b_2.a.a());
                    onLongClick.invoke(item);
                }

                CardLongClick() {
                    super(0);
                }
            }
            final class CardClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    onInvoke();
                    return Unit.INSTANCE;
                }

                public final void onInvoke() {
                    onItemClick.invoke(item);
                }

                CardClick() {
                    super(0);
                }
            }
            Modifier cardModifier = androidx.compose.foundation.e_2.i(androidx.compose.foundation.layout.m_2.k(
                    androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.j_2.l(companion,
                    start, l2.h_2.k(verticalPadding), end, l2.h_2.k(verticalPadding)), 0.0F, 1, null), l2.h_2.k(72),
                    0.0F, 2, null), false, null, null, null, new CardLongClick(), null, new CardClick(), 47, null);
            float elevation = l2.h_2.k(0);
            BorderStroke border = r.j_2.a(l2.h_2.k(1), AppTheme.INSTANCE.getBorderColor(composer, 6));
            NumberFormat cardFormatter = formatter;
            boolean cardReadOnly = readOnly;
            int cardDirty = dirty;
            // Card body, which captures the resolved formatter, readOnly and dirty flags and draws
            // the estimate through BuildEstimateRowInternal.
            final class EstimateCardContent extends Lambda implements Function2 {
                public final void apply(Composer innerComposer, int flags) {
                    if ((flags & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(226356967, flags, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildEstimateRow.<anonymous> (EstimateEditScreen.kt:1277)");
                        }
                        EstimateEntity entity = item;
                        NumberFormat entityFormatter = cardFormatter;
                        boolean entityReadOnly = cardReadOnly;
                        Function1<EstimateEntity, Unit> save = (Function1) onClickSave;
                        int rowDirty = cardDirty;
                        // A null modifier with defaults 4: bit 4 makes BuildEstimateRowInternal
                        // use Modifier.Companion in place of the null, while the card's own
                        // modifier carries the padding and click lambdas.
                        EstimateEditScreenKt.access$BuildEstimateRowInternal(entity, entityFormatter, null,
                                entityReadOnly, save, innerComposer,
                                rowDirty >> 6 & 0x1c00 | 0x48 | rowDirty >> 6 & 0xe000, 4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                EstimateCardContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object flags) {
                    apply((Composer) innerComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            f0.x_2.a(cardModifier, null, 0L, 0L, border, elevation,
                    (Function2) c_2.b(composer, 226356967, true, new EstimateCardContent()), composer, 1769472, 14);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1040999615);
            final class RowLongClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    onInvoke();
                    return Unit.INSTANCE;
                }

                public final void onInvoke() {
                    i1.a_2.a(haptic, i1.b_2.a.a());
                    onLongClick.invoke(item);
                }

                RowLongClick() {
                    super(0);
                }
            }
            final class RowClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    onInvoke();
                    return Unit.INSTANCE;
                }

                public final void onInvoke() {
                    onItemClick.invoke(item);
                }

                RowClick() {
                    super(0);
                }
            }
            // Row variant: the full-width modifier carries the long-click and tap lambdas. It is
            // passed with defaults 0, so BuildEstimateRowInternal uses it as given.
            Modifier rowModifier = androidx.compose.foundation.e_2.i(androidx.compose.foundation.layout.m_2.h(Modifier.Companion,
                    0.0F, 1, null), false, null, null, null, new RowLongClick(), null, new RowClick(), 47, null);
            int shifted = dirty >> 6;
            BuildEstimateRowInternal(item, formatter, rowModifier, readOnly, onClickSave, composer,
                    shifted & 0x1c00 | 0x48 | shifted & 0xe000, 0);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Re-runs BuildEstimateRow with the resolved formatter, showAsCard and readOnly and the
        // same defaults.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            NumberFormat restartFormatter = formatter;
            boolean restartShowAsCard = showAsCard;
            boolean restartReadOnly = readOnly;
            final class BuildEstimateRowRestart extends Lambda implements Function2 {
                BuildEstimateRowRestart() {
                    super(2);
                }

                public final void apply(Composer innerComposer, int flags) {
                    EstimateEditScreenKt.BuildEstimateRow(item, restartFormatter, onItemClick, onLongClick,
                            restartShowAsCard, restartReadOnly, onClickSave, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaults);
                }

                @Override
                public Object invoke(Object innerComposer, Object flags) {
                    apply((Composer) innerComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.updateScope(new BuildEstimateRowRestart());
        }
    }

    /**
     * Lays out an estimate line: a column with the name, the sum and the unit price, weighted 2.0,
     * followed by a count that is editable only for uncalculated lines. The count text lives in
     * remembered state keyed on entity.getCount(). CountValueChange writes to both that state and
     * the entity, then saves.
     */
    private static final void BuildEstimateRowInternal(EstimateEntity entity, NumberFormat format,
            Modifier modifier, boolean readOnly, Function1<? super EstimateEntity, Unit> onClickSave, Composer parentComposer,
            int changed, int defaults) {
        Composer composer = parentComposer.startRestartGroup(-1400067681);
        Modifier actualModifier;
        // Bit 4 of defaults swaps in Modifier.Companion, and bit 8 forces readOnly to false.
        // BuildEstimateRow's card path relies on bit 4.
        if ((defaults & 4) != 0) {
            actualModifier = Modifier.Companion;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            readOnly = false;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1400067681, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildEstimateRowInternal (EstimateEditScreen.kt:1310)");
        }
        // Unit labels from R.array.units. entity.getUnit() indexes this array further down, so it
        // must lie between 0 and the array length minus one, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        String[] units = i_2.a(R.array.units, composer, 0);
        Double count = entity.getCount();
        composer.startReplaceableGroup(1157296644);
        boolean countChanged = composer.changed(count);
        Object rememberedCount = composer.rememberedValue();
        if (countChanged || rememberedCount == Composer.Companion.getEmpty()) {
            TextFieldValue value;
            // The text is empty only when the count is zero or less and the calculation is zero or
            // less. A calculated line with count 0 shows the formatted zero, and a count of 2.5
            // always shows the formatted 2.5.
            value = k0_2.a(entity.getCount() <= 0.0 && entity.getCalculation() <= 0 ? ""
                    : NumberExtKt.formatDouble(entity.getCount()),
                    h0_2.a(NumberExtKt.formatDouble(entity.getCount()).length()), null, 4, null);
            rememberedCount = c3_2.j(value, null, 2, null);
            composer.updateRememberedValue(rememberedCount);
        }
        composer.endReplaceableGroup();
        MutableState countState = (MutableState) rememberedCount;
        Modifier.Companion companion = Modifier.Companion;
        // The caller's modifier comes before the padding, so for the row variant the click lambdas
        // apply to the padded margin too.
        Modifier combined = companion.then(actualModifier);
        float padding = 10;
        float top = l2.h_2.k(padding);
        float bottom = l2.h_2.k(padding);
        Modifier paddedModifier = androidx.compose.foundation.layout.j_2.l(combined, l2.h_2.k(padding), top,
                l2.h_2.k(padding), bottom);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.HorizontalOrVertical columnArrangement = arrangement.getSpaceEvenly();
        composer.startReplaceableGroup(-483455358);
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        g_2.a_2 node = g_2.n;
        Function0<ComposeUiNode> columnFactory = node.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnUpdate = p1.x_2.a(paddedModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = p3_2.a(composer);
        p3_2.b(columnUpdater, columnMeasurePolicy, node.c());
        p3_2.b(columnUpdater, columnLocalMap, node.e());
        Function2 setColumnHash = node.b();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnHash);
        }
        columnUpdate.invoke(runtime.SkippableUpdater.box(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier rowModifier = androidx.compose.foundation.layout.m_2.h(companion, 0.0F, 1, null);
        Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceBetween();
        Alignment.Vertical rowAlignment = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowFactory = node.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowUpdate = p1.x_2.a(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = p3_2.a(composer);
        p3_2.b(rowUpdater, rowMeasurePolicy, node.c());
        p3_2.b(rowUpdater, rowLocalMap, node.e());
        Function2 setRowHash = node.b();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowHash);
        }
        rowUpdate.invoke(runtime.SkippableUpdater.box(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // The info column is weighted 2.0 with fill true through RowScope.weight, so it takes the
        // larger share of the row against the count cell.
        Modifier infoModifier = androidx.compose.foundation.layout.j_2.m(rowScope.weight(companion, 2.0F, true), 0.0F, 0.0F,
                l2.h_2.k(padding), 0.0F, 11, null);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy infoMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int infoKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap infoLocalMap = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> infoFactory = node.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> infoUpdate = p1.x_2.a(infoModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(infoFactory);
        } else {
            composer.useNode();
        }
        Composer infoUpdater = p3_2.a(composer);
        p3_2.b(infoUpdater, infoMeasurePolicy, node.c());
        p3_2.b(infoUpdater, infoLocalMap, node.e());
        Function2 setInfoHash = node.b();
        if (infoUpdater.getInserting() || !Intrinsics.areEqual(infoUpdater.rememberedValue(), infoKeyHash)) {
            infoUpdater.updateRememberedValue(infoKeyHash);
            infoUpdater.apply(infoKeyHash, setInfoHash);
        }
        infoUpdate.invoke(runtime.SkippableUpdater.box(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // A missing name becomes an empty string before checkNotNull, so that check cannot fail
        // here. The name is drawn in the R.font.regular family.
        String name = entity.getName();
        if (name == null) {
            name = "";
        }
        Intrinsics.checkNotNull(name);
        FontFamily nameFont = FontFamilyKt.FontFamily(c2.r_2.d(R.font.regular, null, 0, 0, 14, null));
        MutableState countHolder = countState;
        i2.u_2.Companion overflow = i2.u_2.a;
        int ellipsis = overflow.b();
        Modifier restartModifier = actualModifier;
        v3_2.b(name, null, 0L, 0L, null, null, nameFont, 0L, null, null, 0L, ellipsis, false, 3, 0, null, null,
                composer, 0, 3120, 120766);
        Modifier sumModifier = androidx.compose.foundation.layout.j_2.m(companion, 0.0F, l2.h_2.k(4), 0.0F,
                l2.h_2.k(1), 5, null);
        String sum;
        // The line sum is the unit value times the count, formatted with the row's formatter. A
        // value of 250 and a count of 3 give format(750.0).
        String checkedSum = sum = format.format(entity.getValue() * entity.getCount());
        FontFamily sumFont = FontFamilyKt.FontFamily(c2.r_2.d(R.font.medium, null, 0, 0, 14, null));
        long sumSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        Intrinsics.checkNotNull(checkedSum);
        v3_2.b(sum, sumModifier, 0L, sumSize, null, null, sumFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3120, 0, 130996);
        // The unit-price text fills R.string.price_per_unit with the formatted unit value first
        // and the unit label second.
        int priceFormatId = R.string.price_per_unit;
        Object[] formatArgs = new Object[2];
        String price = format.format(entity.getValue());
        Intrinsics.checkNotNullExpressionValue(price, "format(...)");
        formatArgs[0] = price;
        // The unit label comes from the position given by getUnit(); for example, unit 2 takes the
        // third entry of R.array.units.
        formatArgs[1] = units[entity.getUnit()];
        String priceText = i_2.c(priceFormatId, formatArgs, composer, 64);
        int priceEllipsis = overflow.b();
        v3_2.b(priceText, null, AppTheme.INSTANCE.getSecondaryTextColor(composer, 6), androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null,
                0L, null, null, 0L, priceEllipsis, false, 0, 0, null, null, composer, 3072, 48, 129010);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The count is editable only for lines without a positive calculation that are not
        // read-only. Otherwise the same remembered text is shown as plain text.
        if (entity.getCalculation() <= 0 && !readOnly) {
            composer.startReplaceableGroup(1419733061);
            Modifier countModifier = u.h0_2.a(rowScope, androidx.compose.foundation.layout.m_2.b(companion,
                    l2.h_2.k(40), 0.0F, 2, null), 1.0F, false, 2, null);
            TextStyle countStyle = x1.i0_2.c(composer.consume(v3_2.d()), 0L, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, i2.j_2.g(i2.j_2.b.a()), null, 0L, null, null, null, null, null, null,
                    16744447, null);
            TextFieldValue currentCount = getCountValue(countHolder);
            int imeAction = o_2.b.d();
            int keyboardType = d2.v_2.a.d();
            KeyboardOptions keyboardOptions = z_2.a(0, false, keyboardType, imeAction, 3, null);
            boolean enabled = entity.getCalculation() > 0 || readOnly;
            // Handles each edit of the count field. The resulting text is parsed again; a null
            // parse sets the count to 0.0. The holder is then replaced with a field value built
            // from that text, and onClickSave receives the updated entity.
            final class CountValueChange extends Lambda implements Function1 {
                public final void apply(TextFieldValue it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // An unparsable input keeps the previous count text; spaces are dropped.
                    String text = qm.h_2.C((it.getText().length() == 0 ? 1 : 0) != 0 ? it.getText()
                            : qm.h_2.i(it.getText()) == null ? EstimateEditScreenKt.access$getCountValue(countHolder).getText()
                            : it.getText(), " ", "", false, 4, null);
                    Double parsed = qm.h_2.i(text);
                    double newCount = parsed != null ? parsed.doubleValue() : 0.0;
                    entity.setCount(newCount);
                    EstimateEditScreenKt.access$setCountValue(countHolder,
                            k0_2.a(text, h0_2.a(text.length()), null, 4, null));
                    // The save runs on every accepted change rather than once at the end. On this
                    // screen each keystroke therefore reaches EstimateRepository.updateEstimate
                    // through SaveEstimateClick.
                    onClickSave.invoke(entity);
                }

                CountValueChange() {
                    super(1);
                }

                @Override
                public Object invoke(Object it) {
                    apply((TextFieldValue) it);
                    return Unit.INSTANCE;
                }
            }
            OutlinedTextFieldKt.OutlinedTextField(currentCount, new CountValueChange(), countModifier, false, enabled, countStyle, null,
                    ComposableSingletons$EstimateEditScreenKt.INSTANCE.getLambda11(), null, null, false, null,
                    keyboardOptions, null, false, 0, 0, null, null, null, composer, 12582912, 0, 1044296);
            composer.endReplaceableGroup();
        } else {
            // Plain count for calculated or read-only lines. It shows the remembered text, which
            // is empty when both the count and the calculation are zero or less.
            composer.startReplaceableGroup(1419732823);
            Modifier countModifier = u.h0_2.a(rowScope, companion, 1.0F, false, 2, null);
            v3_2.b(getCountValue(countHolder).getText(), countModifier, 0L, 0L, null, null, null, 0L, null,
                    i2.j_2.g(i2.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556);
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Re-runs this function with the resolved modifier and readOnly. The defaults are passed
        // again, so bit 4 or 8 reapplies its substitution.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            boolean restartReadOnly = readOnly;
            final class BuildEstimateRowInternalRestart extends Lambda implements Function2 {
                BuildEstimateRowInternalRestart() {
                    super(2);
                }

                public final void apply(Composer innerComposer, int flags) {
                    EstimateEditScreenKt.access$BuildEstimateRowInternal(entity, format, restartModifier,
                            restartReadOnly, onClickSave, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object innerComposer, Object flags) {
                    apply((Composer) innerComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.updateScope(new BuildEstimateRowInternalRestart());
        }
    }

    /**
     * Connects the screen to EstimatesViewModel and to navigation. It keeps the displayed
     * MeasurementItem in remembered state, looks it up among the observed measurements by gId, and
     * observes the estimates. It builds the callbacks for the drawing, the price picker, saving
     * and menus, and passes them to MeasurementEditScreen. A DisposableEffect reloads the
     * measurement on each ON_START of the current lifecycle owner.
     */
    public static final void BuildMeasurementScreen(String measurementId, EstimatesViewModel viewModel,
            NavHostController navController, boolean topAppBarShow, boolean editSimpleSizeBlockShow,
            boolean editAreaAndPerimeterBlockShow, boolean drawingPreviewBlockShow,
            boolean editAreaAndPerimeterBlockShowIfShapesIsEmpty, Composer parentComposer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(measurementId, "measurementId");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer composer = parentComposer.startRestartGroup(166644818);
        if ((defaults & 8) != 0) {
            topAppBarShow = true;
        }
        if ((defaults & 0x10) != 0) {
            editSimpleSizeBlockShow = true;
        }
        if ((defaults & 0x20) != 0) {
            editAreaAndPerimeterBlockShow = true;
        }
        if ((defaults & 0x40) != 0) {
            drawingPreviewBlockShow = true;
        }
        if ((defaults & 0x80) != 0) {
            editAreaAndPerimeterBlockShowIfShapesIsEmpty = true;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(166644818, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildMeasurementScreen (EstimateEditScreen.kt:199)");
        }
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The holder is remembered without a key, so it starts once as an empty MeasurementItem
        // and is replaced only by the lookup below.
        composer.startReplaceableGroup(-492369756);
        Object rememberedMeasurement = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        Object found = null;
        if (rememberedMeasurement == empty) {
            rememberedMeasurement = c3_2.j(new MeasurementItem(), null, 2, null);
            composer.updateRememberedValue(rememberedMeasurement);
        }
        composer.endReplaceableGroup();
        MutableState measurementState = (MutableState) rememberedMeasurement;
        composer.startReplaceableGroup(1227943943);
        // The lookup runs only when qm.h_2.v(measurementId) is false. observeAsState starts from
        // an empty list, so the first composition may find nothing and keep the empty item until
        // the live data delivers.
        if (!qm.h_2.v(measurementId)) {
            for (Object element : (Iterable) LiveDataAdapterKt.observeAsState(viewModel.getMeasurements(), new ArrayList<>(), composer, 72)
                    .getValue()) {
                Object current;
                Object candidate = current = element;
                // Matches by gId against the route id. The first match wins and ends the scan.
                if (Intrinsics.areEqual(((MeasurementItem) current).getGId(), measurementId)) {
                    found = candidate;
                    break;
                }
            }
            MeasurementItem item = (MeasurementItem) found;
            // With no match the current value is kept, so a measurement found earlier stays on
            // screen if it drops out of the list for a while.
            setMeasurementValue(measurementState, item == null ? getMeasurementValue(measurementState) : item);
            qm.h_2.v(getMeasurementValue(measurementState).getGId());
        }
        composer.endReplaceableGroup();
        // Runs when the price picker activity returns, whatever its result, and reloads the
        // estimates for this measurement.
        final class PricePickerResult extends Lambda implements Function1 {
            public final void apply(ActivityResult it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (!qm.h_2.v(measurementId)) {
                    // measurementId must parse as an int here. A non-numeric id makes
                    // Integer.parseInt throw NumberFormatException inside the result callback.
                    viewModel.getEstimateRepository().reloadEstimates(Integer.parseInt(measurementId));
                }
            }

            PricePickerResult() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                apply((ActivityResult) it);
                return Unit.INSTANCE;
            }
        }
        // Launcher that routes the picker's result to PricePickerResult. OpenPricePickerClick
        // launches the picker through it.
        ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PricePickerResult(), composer, 8);
        MeasurementItem item = getMeasurementValue(measurementState);
        // Estimates come from their own live data, starting from an empty list, and are passed on
        // without being filtered here.
        List estimates = (List) LiveDataAdapterKt.observeAsState(viewModel.getEstimates(), new ArrayList<>(), composer, 72).getValue();
        // Back pops the navigation back stack. It is passed as onBackClick and used by the top
        // bar.
        final class BackClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onInvoke();
                return Unit.INSTANCE;
            }

            public final void onInvoke() {
                navController.popBackStack();
            }

            BackClick() {
                super(0);
            }
        }
        BackClick backClick = new BackClick();
        NumberFormat format;
        // The view model's currency formatter replaces the getCurrencyInstance fallbacks further
        // down, for every amount on this screen.
        NumberFormat currencyFormat = format = viewModel.getFormatters().getCurrencyFormatter();
        Intrinsics.checkNotNullExpressionValue(format, "<get-currencyFormatter>(...)");
        // Starts OrderActivity for the measurement's order id, as a string, and its gId.
        // newDrawing is forwarded unchanged, and it is null when the tap comes from the preview
        // card.
        final class OpenDrawingClick extends Lambda implements Function2 {
            public final void apply(MeasurementItem clicked, Boolean newDrawing) {
                Intrinsics.checkNotNullParameter(clicked, "item");
                OrderActivity.Companion launcherCompanion = OrderActivity.Companion;
                Activity activity = ActivityUtilsKt.findActivity(context);
                // findActivity must find an Activity behind the composition's context; otherwise
                // checkNotNull throws NullPointerException when the click fires.
                Intrinsics.checkNotNull(activity);
                launcherCompanion.start(activity, String.valueOf(clicked.getOrderId()), clicked.getGId(), newDrawing);
            }

            OpenDrawingClick() {
                super(2);
            }

            @Override
            public Object invoke(Object clicked, Object newDrawing) {
                apply((MeasurementItem) clicked, (Boolean) newDrawing);
                return Unit.INSTANCE;
            }
        }
        OpenDrawingClick openDrawing = new OpenDrawingClick();
        // The add-photo handler is MeasurementIgnorer.INSTANCE. BuildBody is given addPhotoEnable
        // false on this path, so the add-photo button never appears.
        MeasurementIgnorer addPhoto = MeasurementIgnorer.INSTANCE;
        // Opens the price picker only when the view model reports a price list. Otherwise it sets
        // showNoPriceListDialog to true and launches nothing.
        final class OpenPricePickerClick extends Lambda implements Function1 {
            public final void apply(MeasurementItem it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (!viewModel.hasPriceList()) {
                    viewModel.getShowNoPriceListDialog().setValue(Boolean.TRUE);
                } else {
                    Intent intent = new Intent(context, PricePickerActivity.class);
                    intent.putExtra("order_id", it.getOrderId());
                    intent.putExtra("measurement_id", it.getGId());
                    // Started through launcher, so the picker's return runs PricePickerResult and
                    // reloads the estimates.
                    launcher.launch(intent);
                }
            }

            OpenPricePickerClick() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                apply((MeasurementItem) it);
                return Unit.INSTANCE;
            }
        }
        OpenPricePickerClick openPricePicker = new OpenPricePickerClick();
        // Persists a measurement edit. When checkShapes is true, the shapes are cleared and
        // viewModel.onShapesCleared is called if they are null or empty, if ShapeChecks reports
        // them incomplete, or if they are complete but invalid. Complete, valid shapes are kept.
        // The update is sent whichever of these happened.
        final class SaveMeasurementClick extends Lambda implements Function2 {
            public final void apply(MeasurementItem measurement, boolean checkShapes) {
                Intrinsics.checkNotNullParameter(measurement, "measurement");
                if (checkShapes) {
                    Collection<MyLine> shapes = (Collection) measurement.getShapes();
                    if ((shapes != null && !shapes.isEmpty() ? 0 : 1) == 0) {
                        if (measurement.getShapes() != null) {
                            ShapeChecks checks = ShapeChecks.INSTANCE;
                            List<MyLine> shapesToCheck = measurement.getShapes();
                            Intrinsics.checkNotNull(shapesToCheck);
                            // Completeness is checked first, and isInvalid is consulted only for
                            // complete shapes. So checkShapes true with an empty list clears, a
                            // complete valid list is kept, and checkShapes false skips every
                            // check.
                            if (!checks.isIncomplete(shapesToCheck)) {
                                List<MyLine> shapesToValidate = measurement.getShapes();
                                Intrinsics.checkNotNull(shapesToValidate);
                                if (checks.isInvalid(shapesToValidate)) {
                                    MeasurementItemKt.clearAllShapes(measurement);
                                    viewModel.onShapesCleared(measurement);
                                }
                            } else {
                                // Incomplete shapes are cleared without the validity check.
                                MeasurementItemKt.clearAllShapes(measurement);
                                viewModel.onShapesCleared(measurement);
                            }
                        }
                    } else {
                        // Null or empty shapes are also run through clearAllShapes, and the view
                        // model is notified in the same way.
                        MeasurementItemKt.clearAllShapes(measurement);
                        viewModel.onShapesCleared(measurement);
                    }
                }
                Log.d("EstimateEditScreen.kt", "updateMeasurement onClickSave");
                // updateMeasurement receives the same instance that may have been cleared above,
                // so cleared shapes are what get saved.
                viewModel.getEstimateRepository().updateMeasurement(measurement);
            }

            SaveMeasurementClick() {
                super(2);
            }

            @Override
            public Object invoke(Object measurement, Object checkShapes) {
                apply((MeasurementItem) measurement, (Boolean) checkShapes);
                return Unit.INSTANCE;
            }
        }
        SaveMeasurementClick save = new SaveMeasurementClick();
        // Estimate saves go straight to the repository. BuildEstimateRowInternal calls this on
        // every count change.
        final class SaveEstimateClick extends Lambda implements Function1 {
            public final void apply(EstimateEntity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                viewModel.getEstimateRepository().updateEstimate(it);
            }

            SaveEstimateClick() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                apply((EstimateEntity) it);
                return Unit.INSTANCE;
            }
        }
        SaveEstimateClick saveEstimate = new SaveEstimateClick();
        // A long-press on an estimate opens its actions menu, identified by the estimate id as a
        // string.
        final class OpenEstimateClick extends Lambda implements Function1 {
            public final void apply(EstimateEntity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ScreenNavigator.openEstimateActionsMenu(navController, String.valueOf(it.getId()));
            }

            OpenEstimateClick() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                apply((EstimateEntity) it);
                return Unit.INSTANCE;
            }
        }
        OpenEstimateClick openEstimate = new OpenEstimateClick();
        // Opens the share actions menu for the measurement's order id and measurement id, both as
        // strings, with false as the last argument.
        final class PushEstimatesClick extends Lambda implements Function2 {
            public final void apply(MeasurementItem measurementItem, List<? extends EstimateEntity> estimateEntities) {
                Intrinsics.checkNotNullParameter(measurementItem, "measurementItem");
                Intrinsics.checkNotNullParameter(estimateEntities, "estimateEntities");
                NavHostController controller = navController;
                ScreenNavigator.openShareObjectActionsMenu(controller, String.valueOf(measurementItem.getOrderId()),
                        String.valueOf(measurementItem.getId()), false);
            }

            PushEstimatesClick() {
                super(2);
            }

            @Override
            public Object invoke(Object measurementItem, Object estimateEntities) {
                apply((MeasurementItem) measurementItem, (List) estimateEntities);
                return Unit.INSTANCE;
            }
        }
        PushEstimatesClick pushEstimates = new PushEstimatesClick();
        int shifted = changed >> 3;
        // Passes showAddFromPriceInBottomBar as false, so the add-from-price button appears inline
        // in the body rather than in the bottom bar. The five flags go through with defaults 0.
        MeasurementEditScreen(item, estimates, backClick, currencyFormat, openDrawing, addPhoto, openPricePicker, save,
                saveEstimate, openEstimate, pushEstimates, false, topAppBarShow, editSimpleSizeBlockShow,
                editAreaAndPerimeterBlockShow, drawingPreviewBlockShow, editAreaAndPerimeterBlockShowIfShapesIsEmpty,
                composer, 200776,
                shifted & 0x380 | 0x30 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted
                | shifted & 0x380000, 0);
        // Lifecycle owner from LocalLifecycleOwner; the effect below is keyed on it.
        LifecycleOwner lifecycleOwner = composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        // Disposable effect that keeps a lifecycle observer attached while this screen is
        // composed. On ON_START it asks the view model to load the measurement, so returning to
        // the screen loads it again. ON_STOP only writes a log line.
        final class LifecycleEffect extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {
            private static final void onLifecycleEvent(String $measurementId, EstimatesViewModel $viewModel,
                    LifecycleOwner source, Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter($measurementId, "$measurementId");
                Intrinsics.checkNotNullParameter($viewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                // Events other than ON_START and ON_STOP are ignored.
                if (event == Lifecycle.Event.ON_START) {
                    if (!qm.h_2.v($measurementId)) {
                        $viewModel.loadMeasurement($measurementId);
                    } else {
                        // When qm.h_2.v rejects the id, the view model is asked to load "-1"
                        // instead. This is the same test that guards the lookup above.
                        $viewModel.loadMeasurement("-1");
                    }
                } else if (event == Lifecycle.Event.ON_STOP) {
                    Log.d("LifecycleCompose",
                            "measurement_edit_screen/{measurementId}?topAppBarShow={topAppBarShow}&editSimpleSizeBlockShow={editSimpleSizeBlockShow}&editAreaAndPerimeterBlockShow={editAreaAndPerimeterBlockShow}&drawingPreviewBlockShow={drawingPreviewBlockShow} OnStop View");
                }
            }

            @Override
            public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                // The observer captures the route id and the view model, not the remembered
                // holder, so a reload reaches the screen through the view model's live data.
                LifecycleEventObserver observer = (source, event) -> onLifecycleEvent(measurementId, viewModel,
                        source, event);
                lifecycleOwner.getLifecycle().addObserver(observer);
                LifecycleOwner owner = lifecycleOwner;
                // Returned as the effect's dispose result, holding the same owner and observer
                // that were just added.
                return new LifecycleObserverRemover(owner, observer);
            }

            LifecycleEffect() {
                super(1);
            }
        }
        // Keyed on lifecycleOwner: if the owner changes, the old effect is disposed and a new
        // observer is added to the new owner.
        EffectsKt.DisposableEffect(lifecycleOwner, new LifecycleEffect(), composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Re-runs with the resolved flags and the same defaults, so any substituted flag resolves
        // to the same value again.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            boolean restartTopAppBar = topAppBarShow;
            boolean restartSimpleSize = editSimpleSizeBlockShow;
            boolean restartAreaAndPerimeter = editAreaAndPerimeterBlockShow;
            boolean restartDrawingPreview = drawingPreviewBlockShow;
            boolean restartAreaIfShapesEmpty = editAreaAndPerimeterBlockShowIfShapesIsEmpty;
            final class BuildMeasurementScreenRestart extends Lambda implements Function2 {
                BuildMeasurementScreenRestart() {
                    super(2);
                }

                public final void apply(Composer innerComposer, int flags) {
                    EstimateEditScreenKt.BuildMeasurementScreen(measurementId, viewModel, navController,
                            restartTopAppBar, restartSimpleSize, restartAreaAndPerimeter, restartDrawingPreview,
                            restartAreaIfShapesEmpty, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object innerComposer, Object flags) {
                    apply((Composer) innerComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.updateScope(new BuildMeasurementScreenRestart());
        }
    }

    /**
     * Draws a label at 16 sp with a fixed colour and weight and a small bottom gap. It can skip:
     * when the text is known to be unchanged and the composer is skipping, the previous output is
     * kept.
     */
    public static final void LeadingTextForRoomParameters(String text, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composer = parentComposer.startRestartGroup(1298630987);
        // If the caller's flags say nothing about text, the composer's own comparison decides
        // whether 4 or 2 is folded into dirty.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        }
        // Skips only when the text is known to be unchanged and skipping is allowed; any change
        // draws the text again.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1298630987, dirty, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.LeadingTextForRoomParameters (EstimateEditScreen.kt:1238)");
            }
            Modifier modifier = androidx.compose.foundation.layout.j_2.m(Modifier.Companion, 0.0F, 0.0F, 0.0F, l2.h_2.k(2), 7,
                    null);
            long color = l1_2.b.d();
            FontWeight fontWeight = b0_2.b.d();
            v3_2.b(text, modifier, color, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0x30db0, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            final class LeadingTextRestart extends Lambda implements Function2 {
                LeadingTextRestart() {
                    super(2);
                }

                public final void apply(Composer innerComposer, int flags) {
                    EstimateEditScreenKt.LeadingTextForRoomParameters(text, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object innerComposer, Object flags) {
                    apply((Composer) innerComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.updateScope(new LeadingTextRestart());
        }
    }

    /**
     * Lays out the screen: an optional top bar with a back button and an estimate list bar, an
     * optional bottom bar with an add-from-price button, and BuildBody as the content. Each
     * omitted callback flagged in defaults is replaced by a shared ignorer instance. The bottom
     * bar and the block flags default to shown.
     */
    public static final void MeasurementEditScreen(MeasurementItem measurement,
            List<? extends EstimateEntity> estimates, Function0<Unit> onBackClick, NumberFormat format,
            Function2<? super MeasurementItem, ? super Boolean, Unit> onClickOpenDrawing,
            Function1<? super MeasurementItem, Unit> onClickAddPhoto, Function1<? super MeasurementItem, Unit> onClickAddFromPrice,
            Function2<? super MeasurementItem, ? super Boolean, Unit> onClickSave,
            Function1<? super EstimateEntity, Unit> onClickEstimateSave, Function1<? super EstimateEntity, Unit> onLongClickEstimate,
            Function2<? super MeasurementItem, ? super List<? extends EstimateEntity>, Unit> pushEstimates,
            boolean showAddFromPriceInBottomBar, boolean topAppBarShow, boolean editSimpleSizeBlockShow,
            boolean editAreaAndPerimeterBlockShow, boolean drawingPreviewBlockShow,
            boolean editAreaAndPerimeterBlockShowIfShapesIsEmpty, Composer parentComposer, int changed, int changed1,
            int defaults) {
        Intrinsics.checkNotNullParameter(measurement, "measurement");
        Intrinsics.checkNotNullParameter(estimates, "estimates");
        Composer composer = parentComposer.startRestartGroup(-1644594526);
        // Bit 4 supplies EmptyAction.INSTANCE as the back action, and bit 8 a currency formatter.
        // Bits 0x10 to 0x400 supply ignorer instances for the remaining callbacks, in parameter
        // order.
        Function0 backClick = (defaults & 4) != 0 ? EmptyAction.INSTANCE : onBackClick;
        NumberFormat formatter;
        int dirty;
        if ((defaults & 8) != 0) {
            formatter = NumberFormat.getCurrencyInstance();
            Intrinsics.checkNotNullExpressionValue(formatter, "getCurrencyInstance(...)");
            dirty = changed & ~0x1c00;
        } else {
            formatter = format;
            dirty = changed;
        }
        Function2 openDrawing = (defaults & 0x10) != 0 ? MeasurementFlagIgnorer.INSTANCE : onClickOpenDrawing;
        Function1 addPhoto = (defaults & 0x20) != 0 ? MeasurementIgnorer2.INSTANCE : onClickAddPhoto;
        Function1 addFromPrice;
        if ((defaults & 0x40) != 0) {
            addFromPrice = MeasurementIgnorer3.INSTANCE;
        } else {
            addFromPrice = onClickAddFromPrice;
        }
        Function2 save = (defaults & 0x80) != 0 ? MeasurementPairIgnorer.INSTANCE : onClickSave;
        Function1 estimateSave = (defaults & 0x100) != 0 ? EstimateIgnorer2.INSTANCE : onClickEstimateSave;
        Function1 estimateLongClick = (defaults & 0x200) != 0 ? EstimateIgnorer3.INSTANCE : onLongClickEstimate;
        Function2 pushEstimatesAction = (defaults & 0x400) != 0 ? MeasurementEstimatesIgnorer.INSTANCE : pushEstimates;
        // The bottom-bar button defaults to shown. BuildMeasurementScreen passes false without
        // setting this bit, so on that path the action moves inline.
        if ((defaults & 0x800) != 0) {
            showAddFromPriceInBottomBar = true;
        }
        // The top bar and block flags default to shown. The resolved values are the ones the bar
        // and content lambdas capture below.
        boolean topBarShown = (defaults & 0x1000) != 0 ? true : topAppBarShow;
        boolean simpleSizeShown = (defaults & 0x2000) != 0 ? true : editSimpleSizeBlockShow;
        boolean areaShown = (defaults & 0x4000) != 0 ? true : editAreaAndPerimeterBlockShow;
        boolean previewShown = (0x8000 & defaults) != 0 ? true : drawingPreviewBlockShow;
        boolean areaIfEmptyShown = (0x10000 & defaults) != 0 ? true : editAreaAndPerimeterBlockShowIfShapesIsEmpty;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1644594526, dirty, changed1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.MeasurementEditScreen (EstimateEditScreen.kt:377)");
        }
        int fabPosition = g1_2.b.a();
        boolean showTopBar = topBarShown;
        Function0 onBack = backClick;
        int dirtyFlags = dirty;
        Function2 onPushEstimates = pushEstimatesAction;
        // Top bar content. When showTopBar is false, the slot composes nothing.
        final class TopBarContent extends Lambda implements Function2 {
            public final void apply(Composer innerComposer, int flags) {
                if ((flags & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(431010343, flags, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.MeasurementEditScreen.<anonymous> (EstimateEditScreen.kt:382)");
                    }
                    if (showTopBar) {
                        // TopBar in the SmallWithBackButton style with an empty title.
                        // EstimateListBar receives pushEstimates, the measurement and the estimate
                        // list, and onBack is the back action.
                        ComponentsKt.TopBar(ToolbarStyle.SmallWithBackButton, "", null,
                                (Function3) c_2.b(innerComposer, -1095481750, true,
                                new EstimateListBar(onPushEstimates, measurement, estimates)), false, false, null, null,
                                onBack, 0.0F, innerComposer, dirtyFlags << 18 & 0xe000000 | 0x6c36, 740);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            TopBarContent() {
                super(2);
            }

            @Override
            public Object invoke(Object innerComposer, Object flags) {
                apply((Composer) innerComposer, ((Number) flags).intValue());
                return Unit.INSTANCE;
            }
        }
        ComposableLambda topBar = c_2.b(composer, 431010343, true, new TopBarContent());
        boolean bottomBarShown = showAddFromPriceInBottomBar;
        Function1 bottomBarAddFromPrice = addFromPrice;
        // Bottom bar content: a centred column with a single PrimaryButton labelled with the
        // uppercased add_from_price string, present only when bottomBarShown is true.
        final class BottomBarContent extends Lambda implements Function2 {
            public final void apply(Composer innerComposer, int flags) {
                if ((flags & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1853438614, flags, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.MeasurementEditScreen.<anonymous> (EstimateEditScreen.kt:403)");
                    }
                    if (bottomBarShown) {
                        Modifier barModifier = androidx.compose.foundation.layout.m_2.h(Modifier.Companion, 0.0F, 1, null);
                        Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                        Function1<MeasurementItem, Unit> addFromPriceClick = bottomBarAddFromPrice;
                        MeasurementItem item = measurement;
                        innerComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, innerComposer, 48);
                        innerComposer.startReplaceableGroup(-1323940314);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                        g_2.a_2 node = g_2.n;
                        Function0<ComposeUiNode> nodeFactory = node.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> update = p1.x_2.a(barModifier);
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(nodeFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        Composer barUpdater = p3_2.a(innerComposer);
                        p3_2.b(barUpdater, measurePolicy, node.c());
                        p3_2.b(barUpdater, localMap, node.e());
                        Function2 setKeyHash = node.b();
                        if (barUpdater.getInserting() || !Intrinsics.areEqual(barUpdater.rememberedValue(), keyHash)) {
                            barUpdater.updateRememberedValue(keyHash);
                            barUpdater.apply(keyHash, setKeyHash);
                        }
                        update.invoke(runtime.SkippableUpdater.box(innerComposer), innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance barScope = ColumnScopeInstance.INSTANCE;
                        String label = i_2.b(R.string.add_from_price, innerComposer, 0).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(label, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        // DeferredMeasurementCall is given the callback and the measurement
                        // captured in this composition.
                        ComponentsKt.PrimaryButton(label, w1_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE),
                                new DeferredMeasurementCall(addFromPriceClick, item), 0.0F, innerComposer, 0, 8);
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            BottomBarContent() {
                super(2);
            }

            @Override
            public Object invoke(Object innerComposer, Object flags) {
                apply((Composer) innerComposer, ((Number) flags).intValue());
                return Unit.INSTANCE;
            }
        }
        ComposableLambda bottomBar = c_2.b(composer, -1853438614, true, new BottomBarContent());
        boolean addFromPriceInBottomBar = showAddFromPriceInBottomBar;
        Function1 restartAddFromPrice = addFromPrice;
        NumberFormat contentFormatter = formatter;
        Function2 contentOpenDrawing = openDrawing;
        Function1 contentAddPhoto = addPhoto;
        Function2 contentSave = save;
        Function1 contentEstimateSave = estimateSave;
        Function1 contentEstimateLongClick = estimateLongClick;
        boolean contentSimpleSize = simpleSizeShown;
        boolean contentArea = areaShown;
        boolean contentPreview = previewShown;
        boolean contentAreaIfEmpty = areaIfEmptyShown;
        // Scaffold content that renders BuildBody with the captured measurement, estimates,
        // callbacks and flags.
        final class ScreenContent extends Lambda implements Function3 {
            public final void apply(PaddingValues it, Composer innerComposer, int flags) {
                Intrinsics.checkNotNullParameter(it, "it");
                if ((flags & 0x51) == 16 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-123059232, flags, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.MeasurementEditScreen.<anonymous> (EstimateEditScreen.kt:426)");
                    }
                    MeasurementItem item = measurement;
                    List<EstimateEntity> list = (List<EstimateEntity>) estimates;
                    NumberFormat bodyFormatter = contentFormatter;
                    Function2<MeasurementItem, Boolean, Unit> bodyOpenDrawing = contentOpenDrawing;
                    Function1<MeasurementItem, Unit> bodyAddPhoto = contentAddPhoto;
                    Function1<MeasurementItem, Unit> bodyAddFromPrice = bottomBarAddFromPrice;
                    Function2<MeasurementItem, Boolean, Unit> bodySave = contentSave;
                    Function1<EstimateEntity, Unit> bodyEstimateSave = contentEstimateSave;
                    Function1<EstimateEntity, Unit> bodyEstimateLongClick = contentEstimateLongClick;
                    // The inline button is the inverse of the bottom-bar flag, so exactly one of
                    // the two places shows the add-from-price action.
                    boolean inlineAddFromPrice = !addFromPriceInBottomBar;
                    boolean bodySimpleSize = contentSimpleSize;
                    boolean bodyArea = contentArea;
                    boolean bodyPreview = contentPreview;
                    boolean bodyAreaIfEmpty = contentAreaIfEmpty;
                    int outerDirty = dirtyFlags;
                    int outerDirty1 = changed1;
                    // defaults 9088 is 0x2000|0x200|0x100|0x80, which BuildBody reads as
                    // addFromPriceWithIcon, showTotal, showAngles and addPhotoEnable, all set to
                    // false. The explicit false arguments agree, so the photo button, angles and
                    // total never show here, and the inline button is the uppercase PrimaryButton.
                    EstimateEditScreenKt.BuildBody(item, list, bodyFormatter, bodyOpenDrawing, bodyAddPhoto,
                            bodyAddFromPrice, bodySave, false, false, false, bodyEstimateSave, bodyEstimateLongClick,
                            inlineAddFromPrice, false, bodySimpleSize, bodyArea, bodyPreview, bodyAreaIfEmpty,
                            innerComposer,
                            outerDirty >> 3 & 0x1c00 | 0x248 | outerDirty >> 3 & 0xe000 | outerDirty >> 3 & 0x70000
                            | outerDirty >> 3 & 0x380000,
                            outerDirty >> 24 & 0x70 | outerDirty >> 24 & 0xe | outerDirty1 << 3 & 0xe000
                            | outerDirty1 << 3 & 0x70000 | outerDirty1 << 3 & 0x380000
                            | outerDirty1 << 3 & 0x1c00000, 9088);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            ScreenContent() {
                super(3);
            }

            @Override
            public Object invoke(Object it, Object innerComposer, Object flags) {
                apply((PaddingValues) it, (Composer) innerComposer, ((Number) flags).intValue());
                return Unit.INSTANCE;
            }
        }
        ScreenContent content;
        // The top bar, bottom bar, fabPosition and content lambda are handed together to j2_2.a.
        // The content lambda is keyed by the number its trace call uses.
        j2_2.a(null, null, (Function2) topBar, null, null, (Function2) bottomBar, fabPosition, false, null, false, null, 0.0F, 0L,
                0L, 0L, 0L, 0L, (Function3) c_2.b(composer, -123059232, true, content = new ScreenContent()), composer,
                196992, 12582912, 130971);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda passes the resolved callbacks and flags with the same defaults, so a
        // re-run resolves to the same values.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            final class MeasurementEditScreenRestart extends Lambda implements Function2 {
                MeasurementEditScreenRestart() {
                    super(2);
                }

                public final void apply(Composer innerComposer, int flags) {
                    EstimateEditScreenKt.MeasurementEditScreen(measurement, estimates, onBack, contentFormatter,
                            contentOpenDrawing, contentAddPhoto, restartAddFromPrice, contentSave, contentEstimateSave,
                            contentEstimateLongClick, onPushEstimates, addFromPriceInBottomBar, showTopBar,
                            contentSimpleSize, contentArea, contentPreview, contentAreaIfEmpty, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Object invoke(Object innerComposer, Object flags) {
                    apply((Composer) innerComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.updateScope(new MeasurementEditScreenRestart());
        }
    }

    /**
     * Forwarders that let the nested field and row classes reach the private state getters and
     * setters. Each one only delegates.
     */
    public static final TextFieldValue access$getPerimeterValue(MutableState state) {
        return getPerimeterValue(state);
    }

    public static final void access$setPerimeterValue(MutableState state, TextFieldValue value) {
        setPerimeterValue(state, value);
    }

    public static final String access$getCommentValue(MutableState state) {
        return getCommentValue(state);
    }

    public static final void access$setCommentValue(MutableState state, String value) {
        setCommentValue(state, value);
    }

    public static final String access$getNameValue(MutableState state) {
        return getNameValue(state);
    }

    public static final void access$setNameValue(MutableState state, String value) {
        setNameValue(state, value);
    }

    public static final TextFieldValue access$getLengthValue(MutableState state) {
        return getLengthValue(state);
    }

    public static final void access$setLengthValue(MutableState state, TextFieldValue value) {
        setLengthValue(state, value);
    }

    public static final void access$BuildEstimateRowInternal(EstimateEntity entity, NumberFormat format,
            Modifier modifier, boolean readOnly, Function1 onClickSave, Composer composer, int changed, int defaults) {
        BuildEstimateRowInternal(entity, format, modifier, readOnly, onClickSave, composer, changed, defaults);
    }

    public static final TextFieldValue access$getCountValue(MutableState state) {
        return getCountValue(state);
    }

    public static final void access$setCountValue(MutableState state, TextFieldValue value) {
        setCountValue(state, value);
    }

    /**
     * Plain getter and setter pairs over the remembered holders. Setting a value recomposes
     * whatever reads that holder.
     */
    private static final TextFieldValue getWidthValue(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final void setWidthValue(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    private static final TextFieldValue getAreaValue(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final void setAreaValue(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    private static final TextFieldValue getPerimeterValue(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final void setPerimeterValue(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    private static final String getCommentValue(MutableState<String> state) {
        return state.getValue();
    }

    private static final void setCommentValue(MutableState<String> state, String value) {
        state.setValue(value);
    }

    private static final String getNameValue(MutableState<String> state) {
        return state.getValue();
    }

    private static final void setNameValue(MutableState<String> state, String value) {
        state.setValue(value);
    }

    private static final TextFieldValue getLengthValue(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final void setLengthValue(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    private static final TextFieldValue getCountValue(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final void setCountValue(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    /**
     * Measurement holder accessors, used by the lookup in BuildMeasurementScreen. Setting a
     * different item recomposes the screen with it.
     */
    private static final MeasurementItem getMeasurementValue(MutableState<MeasurementItem> state) {
        return state.getValue();
    }

    private static final void setMeasurementValue(MutableState<MeasurementItem> state, MeasurementItem item) {
        state.setValue(item);
    }

    public static final TextFieldValue access$getWidthValue(MutableState state) {
        return getWidthValue(state);
    }

    public static final void access$setWidthValue(MutableState state, TextFieldValue value) {
        setWidthValue(state, value);
    }

    public static final TextFieldValue access$getAreaValue(MutableState state) {
        return getAreaValue(state);
    }

    public static final void access$setAreaValue(MutableState state, TextFieldValue value) {
        setAreaValue(state, value);
    }
}
