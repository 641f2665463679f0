/*
 * Holds one ComposableLambda wrapper per content block of the calendar screen. Each wrapper is
 * created once, when the class initialises, by composableLambdaInstance from the INSTANCE of a
 * lambda class in this package. The integer passed with each block equals the key that block gives
 * its own traceEventStart call, so renumbering one side breaks the pairing. Callers reach the
 * wrappers through the static fields or the four getters, and the INSTANCE object itself holds no
 * state.
 */
package calendar;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

public final class CalendarComposableSingletons {
   public static final CalendarComposableSingletons INSTANCE = new CalendarComposableSingletons();
   /**
    * The double cast through raw Function3 gives the untyped wrapper its RowScope-receiver shape.
    * The false argument leaves the wrapper untracked. Reading BuildAppBarLambda.INSTANCE here
    * triggers that class's static block first.
    */
   public static Function3<RowScope, Composer, Integer, Unit> buildAppBarActions = (Function3<RowScope, Composer, Integer, Unit>)(Function3)ComposableLambdaKt.composableLambdaInstance(1504563226, false, BuildAppBarLambda.INSTANCE);
   /**
    * Two-argument slots take only the composer and the $changed flags. This one wraps IconLambda,
    * whose body passes the automirrored back-arrow vector on.
    */
   public static Function2<Composer, Integer, Unit> appBarIcon = (Function2<Composer, Integer, Unit>)(Function2)ComposableLambdaKt.composableLambdaInstance(50967340, false, IconLambda.INSTANCE);
   public static Function3<RowScope, Composer, Integer, Unit> topAppBarActions = (Function3<RowScope, Composer, Integer, Unit>)(Function3)ComposableLambdaKt.composableLambdaInstance(-60952263, false, TopAppBarLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> contentIcon = (Function2<Composer, Integer, Unit>)(Function2)ComposableLambdaKt.composableLambdaInstance(859544020, false, ContentIconLambda.INSTANCE);
   /**
    * The seven fields from here down each wrap a lambda that passes one fixed string to
    * CalendarScreenKt.emptyView. The fields are not final, so assigning one changes what any later
    * reader gets.
    */
   public static Function2<Composer, Integer, Unit> contactsLabel = (Function2<Composer, Integer, Unit>)(Function2)ComposableLambdaKt.composableLambdaInstance(117465486, false, ContactsLabelLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> tasksLabel = (Function2<Composer, Integer, Unit>)(Function2)ComposableLambdaKt.composableLambdaInstance(261875181, false, TasksLabelLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> notesLabel = (Function2<Composer, Integer, Unit>)(Function2)ComposableLambdaKt.composableLambdaInstance(406284876, false, NotesLabelLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> callRecordsLabel = (Function2<Composer, Integer, Unit>)(Function2)ComposableLambdaKt.composableLambdaInstance(21825500, false, CallRecordsLabelLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> objectsLabel = (Function2<Composer, Integer, Unit>)(Function2)ComposableLambdaKt.composableLambdaInstance(166235195, false, ObjectsLabelLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> usersLabel = (Function2<Composer, Integer, Unit>)(Function2)ComposableLambdaKt.composableLambdaInstance(310644890, false, UsersLabelLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> ordersLabel = (Function2<Composer, Integer, Unit>)(Function2)ComposableLambdaKt.composableLambdaInstance(455054585, false, OrdersLabelLambda.INSTANCE);

   /**
    * Only the first four fields have getters. The label wrappers are reachable only through their
    * static fields.
    */
   public final Function3<RowScope, Composer, Integer, Unit> getBuildAppBarActions() {
      return buildAppBarActions;
   }

   public final Function2<Composer, Integer, Unit> getAppBarIcon() {
      return appBarIcon;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getTopAppBarActions() {
      return topAppBarActions;
   }

   public final Function2<Composer, Integer, Unit> getContentIcon() {
      return contentIcon;
   }
}
