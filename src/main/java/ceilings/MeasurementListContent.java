/*
 * Builds a layout node from a measure policy given by u.h_2.a and fills it with two hard-coded
 * MeasurementItem rows, each drawn by CeilingsScreenKt.buildMeasurementRow. The method opens
 * groups with y, creates or reuses the node, writes the node's properties, then runs the
 * materializer. It then emits the rows and closes everything in reverse order. The row callbacks
 * are the four NoOpItemHandler singletons, so nothing is written back from the rows. It is
 * registered as lambda_13 under key -32288751.
 */
package ceilings;

import app.functions.p_2;
import app.functions.q_2;

import collections.r_2;

import l0.f_2;
import l0.j_2;
import l0.l_2;
import l0.m2_2;
import l0.n_2;
import l0.p3_2;
import l0.v_2;

import net.pelrelin.vp.model.MeasurementItem;

import p1.i0_2;

import r1.g_2;

import ul.x_2;

import x0.h_2;

final class MeasurementListContent extends r_2 implements p_2 {
    public static final MeasurementListContent INSTANCE = new MeasurementListContent();

    MeasurementListContent() {
        super(2);
    }

    public final void content(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-32288751, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-13.<anonymous> (CeilingsScreen.kt:2485)");
        }
        // Inlined column layout: measure policy, node creation and content
        composer.y(-483455358);
        h_2.a_2 modifier = h_2.b;
        // The policy is computed from u.a_2.a.g() and x0.b_2.a.i() on every run; it is written
        // into the node below through the companion setter c().
        i0_2 columnMeasurePolicy = u.h_2.a(u.a_2.a.g(), x0.b_2.a.i(), composer, 0);
        composer.y(-1323940314);
        int compositeKeyHash = j_2.a(composer, 0);
        v_2 compositionLocalMap = composer.o();
        g_2.a_2 nodeCompanion = g_2.n;
        gm.a_2<g_2> constructorLambda = nodeCompanion.a();
        q_2<m2_2<g_2>, l_2, Integer, x_2> materializerOf = p1.x_2.a(modifier);
        // If composer.k() is not an f_2, j_2.c() is called before any node work starts.
        if (!(composer.k() instanceof f_2)) {
            j_2.c();
        }
        composer.F();
        // When composer.f() is true a new node is built from constructorLambda; otherwise
        // composer.p() is called instead and no new node is constructed.
        if (composer.f()) {
            composer.r(constructorLambda);
        } else {
            composer.p();
        }
        l_2 composerConstructor = p3_2.a(composer);
        p3_2.b(composerConstructor, columnMeasurePolicy, nodeCompanion.c());
        p3_2.b(composerConstructor, compositionLocalMap, nodeCompanion.e());
        p_2 setCompositeKeyHash = nodeCompanion.b();
        // The hash is written when the node was just created, or when hm.q_2.d rejects the pair of
        // the stored A() value and the new hash; in that case s and z both run.
        if (composerConstructor.f() || !hm.q_2.d(composerConstructor.A(), compositeKeyHash)) {
            composerConstructor.s(compositeKeyHash);
            composerConstructor.z(compositeKeyHash, setCompositeKeyHash);
        }
        // The materializer must run after the node properties are set and before the content group
        // at 2058660585 opens.
        materializerOf.x0(m2_2.a(m2_2.b(composer)), composer, 0);
        composer.y(2058660585);
        u.j_2 columnScope = u.j_2.a;
        // Sample rows: a long-named item with a comment, then a short-named one
        MeasurementItem item = new MeasurementItem();
        item.setName("Родительская спальня с очень длинным названием для проверки корректности отображения текста длинного");
        item.setComment("Комментарий по замеру нужно отображать здесь");
        item.setArea(230);
        item.setPerimeter(340);
        // The two totals are about 1.5 × 10^15 and 15000.0, both with area 230 and perimeter 340.
        item.setTotal(1.500008867867979E15d);
        int stability = MeasurementItem.$stable;
        // 0xd80 is 3456 and 0x6d80 is 27904, each OR-ed with MeasurementItem.$stable. This row
        // passes false with trailing mask 18, and the second row passes true with mask 2.
        CeilingsScreenKt.buildMeasurementRow(item, null, NoOpItemHandlerFirst.INSTANCE, NoOpItemHandlerSecond.INSTANCE, false, composer, stability | 0xd80, 18);
        MeasurementItem item2 = new MeasurementItem();
        item2.setName("Родительская спальня");
        item2.setArea(230);
        item2.setPerimeter(340);
        item2.setTotal(15000.0d);
        CeilingsScreenKt.buildMeasurementRow(item2, null, NoOpItemHandlerThird.INSTANCE, NoOpItemHandlerFourth.INSTANCE, true, composer, stability | 0x6d80, 2);
        // The closers mirror the openers: P ends y(2058660585), t ends F, and the last two P calls
        // end y(-1323940314) and y(-483455358).
        composer.P();
        composer.t();
        composer.P();
        composer.P();
        if (n_2.K()) {
            n_2.U();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }
}
