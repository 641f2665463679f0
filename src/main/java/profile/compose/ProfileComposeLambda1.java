/*
 * Builds one layout node through Composer and places a single string-resource text inside it. The
 * work runs in a stateless Function2 singleton that ProfileComposeScreenKt registers as lambda1
 * and returns from both getLambda1 and topBarTitle. compose opens the groups and a reusable node,
 * writes the measure policy, composition locals and composite key hash into the node, applies the
 * modifier, emits the text, then closes everything in reverse order. invoke only unboxes its
 * arguments and hands them to compose.
 */
package profile.compose;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import app.res.ids.StringRes;
import app.res.ids.ViewIdsCommon;

import f0.v3_2;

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

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda1 extends Lambda implements Function2 {

    /**
     * One shared instance serves every call site because the class keeps no fields.
     */
    public static final ProfileComposeLambda1 INSTANCE = new ProfileComposeLambda1();

    public final void compose(Composer $composer, int $changed) {
        // The skip test passes only when $changed & 11 equals 2. For example, $changed = 6 gives 6
        // & 11 = 2 and 2 ^ 2 = 0, so a skipping Composer jumps to the group end. With $changed =
        // 3, 3 ^ 2 = 1, so the body runs.
        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The key passed to traceEventStart is the one ProfileComposeScreenKt gives
            // composableLambdaInstance for lambda1. Each of the two trace calls has its own
            // isTraceInProgress guard.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(973561344, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-1.<anonymous> (ProfileComposeScreen.kt:82)");
            }
            $composer.startReplaceableGroup(-483455358);
            Modifier.Companion it = Modifier.Companion;
            // The measure policy is computed from u.a_2.a.g() and x0.b_2.a.i() before the node
            // group opens, and it is written into the node further down.
            i0_2 measurePolicy = u.h_2.a(u.a_2.a.g(), x0.b_2.a.i(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // The hash and the local map are read before the node starts, so both describe this
            // call site's position. Both are copied into the node below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            g_2.a_2 $this$EDIT_INSTANCE_u24default_u24iv = g_2.n;
            kotlin.jvm.functions.Function0<ComposeUiNode> factory$iv = $this$EDIT_INSTANCE_u24default_u24iv.a();
            // The materializer for the empty Modifier.Companion is obtained here but invoked only
            // after the node exists and its other properties are set.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = p1.x_2.a(it);
            // If the Composer's applier fails this type check, invalidApplier raises an error
            // before any node is created.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The factory builds a new node only while the Composer is inserting. On later passes
            // useNode reuses the existing one, so the setters below must work for both a fresh
            // node and a reused one.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer $this$update$iv = p3_2.a($composer);
            // p3_2.b writes the measure policy and then the local map through setters taken from
            // g_2.n.
            p3_2.b($this$update$iv, measurePolicy, $this$EDIT_INSTANCE_u24default_u24iv.c());
            p3_2.b($this$update$iv, localMap, $this$EDIT_INSTANCE_u24default_u24iv.e());
            Function2 setCompositeKeyHash = $this$EDIT_INSTANCE_u24default_u24iv.b();
            // The hash is stored and pushed to the node only on insertion or when it differs from
            // the remembered value. A remembered 42 against a current 42 skips the apply, while 42
            // against 57 stores 57 and applies it.
            if ($this$update$iv.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($this$update$iv.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                $this$update$iv.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                $this$update$iv.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The Composer is boxed as a SkippableUpdater for the materializer, which receives the
            // flag 0.
            materializer.invoke(runtime.SkippableUpdater.box($composer), $composer, 0);
            // The content group holds the text and closes before endNode, which makes the text a
            // child of this node.
            $composer.startReplaceableGroup(2058660585);
            u.j_2 this_$iv = u.j_2.a;
            int res$iv = StringRes.lambda1Text;
            int fontRes$iv = ViewIdsCommon.commonIdSecond;
            // The string for StringRes.lambda1Text is resolved by stringResource and passed to
            // v3_2.b. The seventh argument is built by c2.r_2.d and c2.n_2.b from
            // ViewIdsCommon.commonIdSecond, where the plain text lambdas pass null, and the last
            // mask is 131006 instead of their 131070.
            v3_2.b(StringResources_androidKt.stringResource(res$iv, $composer, 0), null, 0L, 0L, null, null, c2.n_2.b(c2.r_2.d(fontRes$iv, null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131006);
            // The four ends mirror the opens in reverse: content group, node, group -1323940314,
            // then group -483455358. Swapping or dropping one would leave the group structure
            // unbalanced.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Arity 2 tells the Lambda base class that invoke takes two arguments.
     */
    ProfileComposeLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The flag arrives boxed, so it is cast to Number and unboxed. Unit.INSTANCE is returned
        // because Function2 must produce an object.
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
