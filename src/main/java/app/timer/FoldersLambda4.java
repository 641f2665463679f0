/*
 * Builds the sample column that FoldersWidgetsSingletons.Lambda4 registers under key 835675064 and
 * FoldersLambda5 passes to SurfaceKt.a. Content takes a MeasurePolicy from ColumnKt.a, a composite
 * key hash, the CompositionLocalMap and a node factory from ComposeUiNode, hands the policy and
 * map to Updater.b with setters from the factory, then calls x0 on the modifier's LayoutKt.a
 * lambda. Six FolderWidget calls follow, and the closing P and t calls must stay in step with the
 * y and F calls opened before them.
 */
package app.timer;

import app.functions.Function0;
import app.functions.Function2;
import app.functions.Function3;

import collections.Intrinsics;
import collections.Lambda;

import java.util.Calendar;
import java.util.Date;

import l0.Applier;
import l0.ComposablesKt;
import l0.Composer;
import l0.ComposerKt;
import l0.CompositionLocalMap;
import l0.SkippableUpdater;
import l0.Updater;

import ls.DateUtils2;

import p1.LayoutKt;
import p1.MeasurePolicy;

import r1.ComposeUiNode;

import u.Arrangement;
import u.ColumnKt;
import u.ColumnScopeInstance;

import ul.Unit;

import x0.Alignment;
import x0.Modifier;

final class FoldersLambda4 extends Lambda implements Function2 {

    public static final FoldersLambda4 INSTANCE = new FoldersLambda4();

    FoldersLambda4() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Same skip test as the icon lambdas: only a mask with bit 1 set and bits 0 and 3 clear,
        // such as 2, can lead to J() instead of rebuilding the column.
        if ((changed & 0b1011) == 0b0010 && composer.j()) {
            composer.J();
        } else {
            if (ComposerKt.K()) {
                ComposerKt.V(
                        835675064, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$FoldersWidgetsKt.lambda-4.<anonymous> (FoldersWidgets.kt:459)"
                );
            }

            // The three y calls, keyed -483455358, -1323940314 and 2058660585, are matched by the
            // three P calls at the end, so adding or removing one must go together with one of
            // those P calls.
            composer.y(-483455358);
            Modifier.Companion modifier = Modifier.b;
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy columnMeasurePolicy =
                    ColumnKt.a(arrangement.g(), Alignment.a.i(), composer, 0
                    );
            composer.y(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.o();
            ComposeUiNode.Companion factory = ComposeUiNode.n;
            Function0<ComposeUiNode> factory1 = factory.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> composableLambda = LayoutKt.a(modifier);
            if (!(composer.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.F();
            // f() picks the branch: when true, the factory1 supplier from factory.a() goes to r;
            // otherwise p() is called and no factory is passed.
            if (composer.f()) {
                composer.r(factory1);
            } else {
                composer.p();
            }
            Composer composer1 = Updater.a(composer);
            Updater.b(composer1, columnMeasurePolicy, factory.c());
            Updater.b(composer1, localMap, factory.e());
            Function2 setCompositeKeyHash = factory.b();
            // The hash is written only when composer1.f() returns true or Intrinsics.d(A(),
            // compositeKeyHash) returns false; with f() false and d true, neither s nor z runs.
            if (composer1.f() || !Intrinsics.d(composer1.A(), compositeKeyHash)) {
                composer1.s(compositeKeyHash);
                composer1.z(compositeKeyHash, setCompositeKeyHash);
            }
            // x0 is called on the LayoutKt.a result with the wrapped composer and mask 0 before
            // any FolderWidget call.
            composableLambda.x0(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.y(2058660585);

            // folders
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The first four calls pass false and three nulls as arguments five to eight; only the
            // last two pass true and date values there, along with longer first masks.
            FoldersWidgetsKt.FolderWidget(
                    "Начать обучение sfdkjf ldsjf jsdkfj sdlkfj sldjkflsdkj lkjsd lkfjlsdkjflsdjfowejfoisdjlfkj lksjf ljsdfoiewj flksdjf ljweoif jsldkjf oweij foeis jlksdfjsdo jfis lk",
                    3,
                    10,
                    4,
                    false,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    composer,
                    0b110110110110,
                    0b0,
                    0b11111111111110000
            );

            // Differs from the first call only in the title string, the eleventh argument (true
            // instead of false) and the last two ints.
            FoldersWidgetsKt.FolderWidget(
                    "Сделать по дому все что можно до осени",
                    3,
                    10,
                    4,
                    false,
                    null,
                    null,
                    null,
                    false,
                    false,
                    true,
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    composer,
                    0b110110110110,
                    0b110,
                    0b11111101111110000
            );

            FoldersWidgetsKt.FolderWidget(
                    "Ежедневник",
                    14,
                    24,
                    1,
                    false,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    composer,
                    0b110110110110,
                    0b0,
                    0b11111111111110000
            );

            FoldersWidgetsKt.FolderWidget(
                    "Пустая папка",
                    0,
                    0,
                    0,
                    false,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    composer,
                    0b110110110110,
                    0b0,
                    0b11111111111110000
            );

            // new Date() is evaluated twice, so the two dates can differ by the milliseconds
            // between the calls; the eighth argument comes from DateUtils2.G applied to the
            // current time.
            FoldersWidgetsKt.FolderWidget(
                    "Дом. До осени",
                    2,
                    8,
                    3,
                    true,
                    new Date(),
                    new Date(),
                    DateUtils2.G(Calendar.getInstance().getTime()),
                    false,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    composer,
                    0b1001001000110110110110110,
                    0b0,
                    0b11111111100000000
            );

            // Calendar.getInstance() is called three times, each giving a calendar at the current
            // moment, so the three derived values need not share the same instant.
            FoldersWidgetsKt.FolderWidget(
                    "Дом. До осени",
                    2,
                    8,
                    3,
                    true,
                    DateUtils2.W(Calendar.getInstance().getTime()),
                    Calendar.getInstance().getTime(),
                    DateUtils2.V(Calendar.getInstance().getTime()),
                    false,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    composer,
                    0b1001001000110110110110110,
                    0b0,
                    0b11111111100000000
            );

            // Closing order is P, t, P, P: three P calls answer the three y calls, with t between
            // the first and second.
            composer.P();
            composer.t();
            composer.P();
            composer.P();

            // U runs only when K() is true, matching the guarded V call at the start.
            if (ComposerKt.K()) {
                ComposerKt.U();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
