/*
 * Builds one layout node through Composer, following the same node sequence as
 * ProfileComposeLambda1, but places a material IconButton inside it instead of text. The button's
 * click handler is ProfileComposeLambda23Noop and its content is lambda22 read from
 * ProfileComposeScreenKt. ProfileComposeScreenKt registers this class as lambda23 and returns it
 * from getAddressTitle and getLambda23. compose returns early when it can skip; otherwise it opens
 * groups and the node, fills in the node's properties, emits the button and closes everything in
 * reverse order.
 */
package profile.compose;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material.IconButtonKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import l0.p3_2;
import androidx.compose.runtime.CompositionLocalMap;

import p1.i0_2;

import r1.g_2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda23 extends Lambda implements Function2 {

    public static final ProfileComposeLambda23 INSTANCE = new ProfileComposeLambda23();

    ProfileComposeLambda23() {
        super(2);
    }

    public final void compose(Composer $composer, int $changed) {
        // The early return runs only when $changed & 11 equals 2 and the Composer is skipping.
        // With $changed = 2 nothing below executes, not even the trace calls.
        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1170368659, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-23.<anonymous> (ProfileComposeScreen.kt:369)");
        }
        // The arrangement is read into a local before the group opens. u.h_2.a then receives it
        // with the flag 6, where ProfileComposeLambda1 passes 0.
        u.a_2.l_2 arrangement$iv = u.a_2.a.g();
        $composer.startReplaceableGroup(-483455358);
        Modifier.Companion it = Modifier.Companion;
        i0_2 measurePolicy$iv = u.h_2.a(arrangement$iv, x0.b_2.a.i(), $composer, 6);
        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
        g_2.a_2 $this$EDIT_INSTANCE_u24default_u24iv$iv = g_2.n;
        kotlin.jvm.functions.Function0<ComposeUiNode> factory$iv$iv = $this$EDIT_INSTANCE_u24default_u24iv$iv.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = p1.x_2.a(it);
        // invalidApplier raises an error when the applier fails this check, so no node is created
        // with an unsuitable applier.
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // A new node is built only while the Composer is inserting. Otherwise the existing node is
        // reused and the setters below overwrite its properties.
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv$iv);
        } else {
            $composer.useNode();
        }
        // composer, composer2 and $this$update$iv$iv all refer to the single Composer returned by
        // p3_2.a, so the setters act on that one object.
        Composer composer = p3_2.a($composer);
        Composer composer2 = composer;
        Composer $this$update$iv$iv = composer2;
        p3_2.b($this$update$iv$iv, measurePolicy$iv, $this$EDIT_INSTANCE_u24default_u24iv$iv.c());
        p3_2.b($this$update$iv$iv, localMap$iv, $this$EDIT_INSTANCE_u24default_u24iv$iv.e());
        Function2 setCompositeKeyHash$iv$iv = $this$EDIT_INSTANCE_u24default_u24iv$iv.b();
        // The hash is written only on insertion or after a change. A remembered 7 against a
        // current 7 leaves the node alone, while 7 against 9 stores 9 and applies it.
        if ($this$update$iv$iv.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($this$update$iv$iv.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
            $this$update$iv$iv.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv));
            $this$update$iv$iv.apply(Integer.valueOf(compositeKeyHash$iv), setCompositeKeyHash$iv$iv);
        }
        materializer$iv.invoke(runtime.SkippableUpdater.box($composer), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        u.j_2 this_$iv = u.j_2.a;
        // The button content is fetched from ProfileComposeScreenKt.INSTANCE here, inside the
        // content group, so it becomes a child of the node.
        IconButtonKt.IconButton(ProfileComposeLambda23Noop.INSTANCE, null, false, null, ProfileComposeScreenKt.INSTANCE.getLambda22(), $composer, 24582, 14);
        // The ends close the content group, the node, then groups -1323940314 and -483455358, the
        // reverse of the opens.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the flag and returns Unit, as Function2 requires.
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
