package app.folders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l0.f_2;
import l0.j_2;
import l0.l_2;
import l0.m2_2;
import l0.n_2;
import l0.p3_2;
import l0.v_2;

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;

import p1.i0_2;

import r1.g_2;

import u.a0_2;

import vl.r_2;

import x0.h_2;

/**
 * Takes the padding value first, then the composer and flags, and draws a column holding a folder
 * menu header built from four default FolderDetails.
 */
final class FolderListLambda extends Lambda implements Function3 {
    public static final FolderListLambda INSTANCE = new FolderListLambda();

    FolderListLambda() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object padding, Object composer, Object changed) {
        content((a0_2) padding, (l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(a0_2 padding, l_2 composer, int changed) {
        // With two argument slots, mask 81 checks the change bits of both; 16 means neither
        // changed, so the body can be skipped.
        if ((changed & 81) == 16 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1141376606, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-7.<anonymous> (FoldersScreen.kt:790)");
        }
        // Column layout holding a list of four empty folders
        composer.y(-483455358);
        h_2.a_2 modifier = h_2.b;
        i0_2 measurePolicy = u.h_2.a(u.a_2.a.g(), x0.b_2.a.i(), composer, 0);
        composer.y(-1323940314);
        int compositeKeyHash = j_2.a(composer, 0);
        v_2 localMap = composer.o();
        g_2.a_2 nodeFactory = g_2.n;
        Function0<g_2> constructor = nodeFactory.a();
        Function3<m2_2<g_2>, l_2, Integer, Unit> skippableContent = p1.x_2.a(modifier);
        // The composer's applier must be an f_2 before a layout node is emitted; j_2.c() is called
        // otherwise.
        if (!(composer.k() instanceof f_2)) {
            j_2.c();
        }
        composer.F();
        // A new node is created only while inserting; otherwise the existing node is reused.
        if (composer.f()) {
            composer.r(constructor);
        } else {
            composer.p();
        }
        l_2 updater = p3_2.a(composer);
        p3_2.b(updater, measurePolicy, nodeFactory.c());
        p3_2.b(updater, localMap, nodeFactory.e());
        Function2 setKeyHash = nodeFactory.b();
        // The key hash is written again only on insert or when the stored value differs, which
        // saves repeat writes on recomposition.
        if (updater.f() || !Intrinsics.areEqual(updater.A(), compositeKeyHash)) {
            updater.s(compositeKeyHash);
            updater.z(compositeKeyHash, setKeyHash);
        }
        skippableContent.invoke(m2_2.a(m2_2.b(composer)), composer, 0);
        composer.y(2058660585);
        u.j_2 columnScope = u.j_2.a;
        // The four FolderDetails are built with 16383, which sets all fourteen default bits, so
        // each one is all defaults; the true argument is passed alongside them.
        FoldersScreenKt.buildFoldersMenuHeader(r_2.p(new FolderDetails[]{
                new FolderDetails(0L, null, null, null, false, false, false, null, null, 0, 0, 0, 0, null, 16383, null),
                new FolderDetails(0L, null, null, null, false, false, false, null, null, 0, 0, 0, 0, null, 16383, null),
                new FolderDetails(0L, null, null, null, false, false, false, null, null, 0, 0, 0, 0, null, 16383, null),
                new FolderDetails(0L, null, null, null, false, false, false, null, null, 0, 0, 0, 0, null, 16383, null)}),
                null, null, false, null, null, null, null, null, true, composer, 805306376, 510);
        // The P, t, P, P calls close the groups opened above, in reverse order; adding or removing
        // one leaves the composer groups unbalanced.
        composer.P();
        composer.t();
        composer.P();
        composer.P();
        if (n_2.K()) {
            n_2.U();
        }
    }
}
