package notifications;

import app.res.ids.StringRes;
import app.res.ids.ViewIdsCommon;

import f0.v3_2;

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

import p1.i0_2;

import r1.g_2;

import u1.i_2;

import ul.x_2;

import x0.h_2;

final class NotificationsLambda4 extends r_2 implements p_2 {
   public static final NotificationsLambda4 INSTANCE = new NotificationsLambda4();

   NotificationsLambda4() {
      super(2);
   }

   public final void Content(l_2 $composer, int $changed) {
      // The title is skipped when changed masked with 11 equals 2 and j is true.
      if (($changed & 11) != 2 || !$composer.j()) {
         if (n_2.K()) {
            n_2.V(1413844614, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.ComposableSingletons$NotificationsScreenKt.lambda-4.<anonymous> (NotificationsScreen.kt:65)");
         }

         // inlined column layout holding a single title text
         $composer.y(-483455358);
         h_2.a_2 modifier = h_2.b;
         // The measure policy is built from two alignment values and must exist before the node is
         // created.
         i0_2 measurePolicy = u.h_2.a(u.a_2.a.g(), x0.b_2.a.i(), $composer, 0);
         $composer.y(-1323940314);
         int compositeKeyHash = j_2.a($composer, 0);
         v_2 localMap = $composer.o();
         g_2.a_2 nodeCompanion = g_2.n;
         gm.a_2<g_2> nodeConstructor = nodeCompanion.a();
         q_2<m2_2<g_2>, l_2, Integer, x_2> content = p1.x_2.a(modifier);
         // The composer's applier must be an f_2; otherwise j_2.c is called before the node is
         // emitted.
         if (!($composer.k() instanceof f_2)) {
            j_2.c();
         }

         $composer.F();
         // A new node is only constructed while f reports inserting; otherwise the existing node
         // is reused through p.
         if ($composer.f()) {
            $composer.r(nodeConstructor);
         } else {
            $composer.p();
         }

         l_2 updater = p3_2.a($composer);
         p3_2.b(updater, measurePolicy, nodeCompanion.c());
         p3_2.b(updater, localMap, nodeCompanion.e());
         p_2 setCompositeKeyHash = nodeCompanion.b();
         // The key hash is only written when inserting or when the stored value differs, so
         // unchanged recompositions skip that update.
         if (updater.f() || !hm.q_2.d(updater.A(), compositeKeyHash)) {
            updater.s(compositeKeyHash);
            updater.z(compositeKeyHash, setCompositeKeyHash);
         }

         // Child content runs only after the measure policy, locals and key hash are applied to
         // the node.
         content.x0(m2_2.a(m2_2.b($composer)), $composer, 0);
         $composer.y(2058660585);
         u.j_2 columnScope = u.j_2.a;
         // The title text is taken from a string resource.
         v3_2.b(i_2.b(StringRes.notificationsTitle, $composer, 0), (h_2)null, 0L, 0L, null, null, c2.n_2.b(c2.r_2.d(ViewIdsCommon.commonIdSecond, null, 0, 0, 14, (Object)null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131006);
         // The P and t calls close the groups opened by y and the node started by F, in reverse
         // order; removing or reordering one unbalances the composer.
         $composer.P();
         $composer.t();
         $composer.P();
         $composer.P();
         if (n_2.K()) {
            n_2.U();
         }
      } else {
         $composer.J();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      Content((l_2) composer, ((Number) changed).intValue());
      return x_2.a;
   }
}
