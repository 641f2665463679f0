/*
 * Holds thirty static composable wrappers, each made by
 * ComposableLambdaKt.composableLambdaInstance from a key and the INSTANCE of one lambda class in
 * this package, every class but GridContentLambda. Callers reach them through the shared
 * instance's getters or the public fields. Several lambdas read them back while rendering:
 * ProgressBarLambda, IndicatorLambda, ListProgressLambda, ProgressLambda and ProgressNoLambda
 * place lambda_14, lambda_16, lambda_18, lambda_20 and lambda_29 inside SurfaceKt.a, and
 * GridContentLambda adds lambda_23 to lambda_25 to the grid. All fields are assigned during class
 * initialization, in declaration order.
 */
package app.menu2;

import app.functions.Function2;
import app.functions.Function3;

import l0.Composer;

import s0.ComposableLambdaKt;

import ul.Unit;

import y.LazyStaggeredGridItemScope;

// Composable lambda singletons shared by the menu components.
public final class MenuComposables {

   /**
    * The getters are instance methods that only read the static fields, so callers go through this
    * shared object; it holds no state of its own.
    */
   public static final MenuComposables instance = new MenuComposables();
   /**
    * Each key here equals the key the wrapped lambda passes to ComposerKt.traceEventStart, e.g.
    * -1472420005 for IconTextLambda, and this holds for all thirty fields. The raw (Function2)
    * cast lets the result be typed with arguments; because of erasure only the raw type is checked
    * at run time.
    */
   public static Function2<Composer, Integer, Unit> lambda_1 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               -1472420005, false, IconTextLambda.INSTANCE);
   /**
    * The fields are public and not final, so each getter returns whatever its field holds when it
    * is called.
    */
   public static Function2<Composer, Integer, Unit> lambda_2 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               -228441148, false, IconOnlyLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_3 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               1110051107, false, EmptyLambda.INSTANCE);
   /**
    * lambda_3 and lambda_4 wrap callbacks that emit only trace events.
    */
   public static Function2<Composer, Integer, Unit> lambda_4 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               -25805888, false, SpacerLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_5 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               -1846423934, false, IconLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_6 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               -507931679, false, TextIconLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_7 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               -1518798954, false, IconSetLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_8 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               -2003925825, false, IconLabelLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_9 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               1371263518, false, TextLabelLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_10 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               451485565, false, LocalizedTextLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_11 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               -468292388, false, LocalizedLabelLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_12 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               -1203064833, false, TintedLabelLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_13 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               1528979133, false, LocalizedCheckLambda.INSTANCE);
   /**
    * ProgressBarLambda reads lambda_14 back through getCheckboxItemLambda and passes it to
    * SurfaceKt.a.
    */
   public static Function2<Composer, Integer, Unit> lambda_14 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               2114099489, false, CheckboxItemLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_15 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               1157767397, false, ProgressBarLambda.INSTANCE);
   /**
    * lambda_16 is the content IndicatorLambda passes to SurfaceKt.a.
    */
   public static Function2<Composer, Integer, Unit> lambda_16 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               -648682421, false, NameTextLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_17 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               -2113672689, false, IndicatorLambda.INSTANCE);
   /**
    * lambda_18 and lambda_20 wrap two callbacks that pass the same literal title to
    * MenuKt.menuGroupTitle; ListProgressLambda uses the first and ProgressLambda the second.
    */
   public static Function2<Composer, Integer, Unit> lambda_18 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               676077941, false, GroupTitleLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_19 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               -895200463, false, ListProgressLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_20 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               -1204084065, false, GroupHeaderLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_21 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               728503899, false, ProgressLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_22 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               -7492377, false, TasksRowLambda.INSTANCE);
   /**
    * The three grid item wrappers are Function3 because their callbacks also take the
    * LazyStaggeredGridItemScope; GridContentLambda passes each one to a0_2.a.
    */
   public static Function3<LazyStaggeredGridItemScope, Composer, Integer, Unit> lambda_23 =
         (Function3<LazyStaggeredGridItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
               -77656881, false, ItemTasksLambda.INSTANCE);
   public static Function3<LazyStaggeredGridItemScope, Composer, Integer, Unit> lambda_24 =
         (Function3<LazyStaggeredGridItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
               -1145039176, false, ItemTasksDescLambda.INSTANCE);
   public static Function3<LazyStaggeredGridItemScope, Composer, Integer, Unit> lambda_25 =
         (Function3<LazyStaggeredGridItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
               -2113000105, false, ItemEmailLambda.INSTANCE);
   /**
    * GridLambda's own content, GridContentLambda, is used directly and has no field here.
    */
   public static Function2<Composer, Integer, Unit> lambda_26 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               -1217026765, false, GridLambda.instance);
   public static Function2<Composer, Integer, Unit> lambda_27 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               1454390797, false, CountItemLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_28 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               252577063, false, ColumnItemsLambda.INSTANCE);
   /**
    * ProgressNoLambda, wrapped as lambda_30, passes lambda_29 to SurfaceKt.a through
    * getRowItemsLambda.
    */
   public static Function2<Composer, Integer, Unit> lambda_29 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               1006806831, false, RowItemsLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda_30 =
         (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
               -458183437, false, ProgressNoLambda.INSTANCE);

   /**
    * Getter names do not all follow the wrapped class: this one returns lambda_10, the wrapper of
    * LocalizedTextLambda.
    */
   public final Function2<Composer, Integer, Unit> getLocalizedIconLambda() {
      return lambda_10;
   }

   public final Function2<Composer, Integer, Unit> getLocalizedLabelLambda() {
      return lambda_11;
   }

   public final Function2<Composer, Integer, Unit> getTintedLabelLambda() {
      return lambda_12;
   }

   public final Function2<Composer, Integer, Unit> getLocalizedCheckLambda() {
      return lambda_13;
   }

   /**
    * Read by ProgressBarLambda on every pass that is not skipped.
    */
   public final Function2<Composer, Integer, Unit> getCheckboxItemLambda() {
      return lambda_14;
   }

   /**
    * Read by IndicatorLambda on every pass that is not skipped.
    */
   public final Function2<Composer, Integer, Unit> getNameTextLambda() {
      return lambda_16;
   }

   /**
    * Read by ListProgressLambda; the wrapped callback passes the same title as the one behind
    * getGroupHeaderLambda.
    */
   public final Function2<Composer, Integer, Unit> getGroupTitleLambda() {
      return lambda_18;
   }

   /**
    * Read by ProgressLambda on every pass that is not skipped.
    */
   public final Function2<Composer, Integer, Unit> getGroupHeaderLambda() {
      return lambda_20;
   }

   /**
    * This getter and the next two are called in this order by GridContentLambda, which fixes the
    * order of the three grid items.
    */
   public final Function3<LazyStaggeredGridItemScope, Composer, Integer, Unit> getItemTasksLambda() {
      return lambda_23;
   }

   public final Function3<LazyStaggeredGridItemScope, Composer, Integer, Unit> getItemTasksDescLambda() {
      return lambda_24;
   }

   public final Function3<LazyStaggeredGridItemScope, Composer, Integer, Unit> getItemEmailLambda() {
      return lambda_25;
   }

   /**
    * Read by ProgressNoLambda on every pass that is not skipped.
    */
   public final Function2<Composer, Integer, Unit> getRowItemsLambda() {
      return lambda_29;
   }

   /**
    * Fields with no getter, such as lambda_1 to lambda_6, are reachable only through the public
    * static fields.
    */
   public final Function2<Composer, Integer, Unit> getIconSetLambda() {
      return lambda_7;
   }

   public final Function2<Composer, Integer, Unit> getIconLabelLambda() {
      return lambda_8;
   }

   public final Function2<Composer, Integer, Unit> getTextLabelLambda() {
      return lambda_9;
   }
}
