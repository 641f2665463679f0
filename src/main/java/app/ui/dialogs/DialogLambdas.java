/*
 * Holds twenty composable lambdas for the dialog screens as static fields. Each field is built
 * once by wrapping a per-class singleton with composableLambdaInstance, under the same key that
 * the singleton passes to its own trace call. The Function3 fields take a RowScope receiver as
 * well as the Composer and the changed flags; the Function2 fields take only the Composer and the
 * flags. Loading this class runs all twenty initializers in declaration order, and each reference
 * to .instance also loads that lambda class. The getters only return the static fields.
 */
package app.ui.dialogs;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambdas shared by the dialog screens
public final class DialogLambdas {
   /**
    * Singleton through which the instance getters are reached; the fields are static and can also
    * be read directly.
    */
   public static final DialogLambdas instance = new DialogLambdas();
   /**
    * Wraps ButtonLambda1 (firstDialogButton) under key -803908533, the key its trace call uses,
    * and passes false as the tracked flag. The raw cast followed by the generic cast is unchecked,
    * so a wrong type parameter fails only when invoke casts its arguments.
    */
   public static Function3<RowScope, Composer, Integer, Unit> buttonLambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-803908533, false, ButtonLambda1.instance);
   /**
    * Wraps TextLambda2, which renders firstDialogTitle.
    */
   public static Function2<Composer, Integer, Unit> textLambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1243479896, false, TextLambda2.instance);
   /**
    * Wraps TextButtonLambda3, which renders secondDialogButton without styling.
    */
   public static Function3<RowScope, Composer, Integer, Unit> textButtonLambda3 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1645790951, false, TextButtonLambda3.instance);
   /**
    * Wraps TextLambda4, which renders secondDialogTitle.
    */
   public static Function2<Composer, Integer, Unit> textLambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-813004435, false, TextLambda4.instance);
   /**
    * Wraps HtmlTextLambda5, which renders secondDialogMessage with its markup stripped.
    */
   public static Function2<Composer, Integer, Unit> htmlTextLambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1330479726, false, HtmlTextLambda5.instance);
   /**
    * Wraps TextButtonLambda6, which renders thirdDialogFirstButton upper-cased in medium weight.
    */
   public static Function3<RowScope, Composer, Integer, Unit> textButtonLambda6 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(826643118, false, TextButtonLambda6.instance);
   /**
    * Wraps TextButtonLambda7, which renders thirdDialogSecondButton upper-cased in medium weight.
    */
   public static Function3<RowScope, Composer, Integer, Unit> textButtonLambda7 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(916703408, false, TextButtonLambda7.instance);
   /**
    * Wraps TextBoldLambda8, which renders thirdDialogTitle bold at 20 sp.
    */
   public static Function2<Composer, Integer, Unit> textBoldLambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1386815796, false, TextBoldLambda8.instance);
   /**
    * Wraps HtmlTextLambda9, which renders thirdDialogMessage with its markup stripped.
    */
   public static Function2<Composer, Integer, Unit> htmlTextLambda9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-715637707, false, HtmlTextLambda9.instance);
   /**
    * Wraps ButtonLambda10, which renders primaryButton upper-cased; fields 13 and 15 render the
    * same label.
    */
   public static Function3<RowScope, Composer, Integer, Unit> buttonLambda10 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(533489401, false, ButtonLambda10.instance);
   /**
    * Wraps TextButtonLambda11, which renders secondaryButton upper-cased; textButtonLambda16
    * renders the same label.
    */
   public static Function3<RowScope, Composer, Integer, Unit> textButtonLambda11 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1539505482, false, TextButtonLambda11.instance);
   /**
    * Wraps HtmlTextLambda12, which renders fourthDialogMessage stripped of markup at 16 sp.
    */
   public static Function2<Composer, Integer, Unit> htmlTextLambda12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1154661019, false, HtmlTextLambda12.instance);
   /**
    * Wraps ButtonLambda13, whose output is the same as buttonLambda10's.
    */
   public static Function3<RowScope, Composer, Integer, Unit> buttonLambda13 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(495917903, false, ButtonLambda13.instance);
   /**
    * Wraps TextButtonLambda14, which renders fifthDialogButton upper-cased in medium weight.
    */
   public static Function3<RowScope, Composer, Integer, Unit> textButtonLambda14 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-427643168, false, TextButtonLambda14.instance);
   /**
    * Wraps ButtonLambda15, whose output is the same as buttonLambda10's.
    */
   public static Function3<RowScope, Composer, Integer, Unit> buttonLambda15 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-953313336, false, ButtonLambda15.instance);
   /**
    * Wraps TextButtonLambda16, whose output is the same as textButtonLambda11's.
    */
   public static Function3<RowScope, Composer, Integer, Unit> textButtonLambda16 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(371018775, false, TextButtonLambda16.instance);
   /**
    * Wraps TextLambda17, which renders sixthDialogTitle bold at 20 sp.
    */
   public static Function2<Composer, Integer, Unit> textLambda17 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-35195493, false, TextLambda17.instance);
   /**
    * Wraps HtmlTextLambda18, which renders sixthDialogMessage stripped of markup at 16 sp.
    */
   public static Function2<Composer, Integer, Unit> htmlTextLambda18 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-739058468, false, HtmlTextLambda18.instance);
   /**
    * Wraps TextButtonLambda19, which renders seventhDialogFirstButton upper-cased in medium
    * weight.
    */
   public static Function3<RowScope, Composer, Integer, Unit> textButtonLambda19 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1684421187, false, TextButtonLambda19.instance);
   /**
    * Wraps TextButtonLambda20, which renders seventhDialogSecondButton upper-cased in medium
    * weight.
    */
   public static Function3<RowScope, Composer, Integer, Unit> textButtonLambda20 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1212081541, false, TextButtonLambda20.instance);

   /**
    * The getters below are ordered by name, not by number, so getTextLambda2 comes after
    * getTextButtonLambda19.
    */
   public final Function3<RowScope, Composer, Integer, Unit> getButtonLambda1() {
      return buttonLambda1;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getButtonLambda10() {
      return buttonLambda10;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getTextButtonLambda11() {
      return textButtonLambda11;
   }

   public final Function2<Composer, Integer, Unit> getHtmlTextLambda12() {
      return htmlTextLambda12;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getButtonLambda13() {
      return buttonLambda13;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getTextButtonLambda14() {
      return textButtonLambda14;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getButtonLambda15() {
      return buttonLambda15;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getTextButtonLambda16() {
      return textButtonLambda16;
   }

   public final Function2<Composer, Integer, Unit> getTextLambda17() {
      return textLambda17;
   }

   public final Function2<Composer, Integer, Unit> getHtmlTextLambda18() {
      return htmlTextLambda18;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getTextButtonLambda19() {
      return textButtonLambda19;
   }

   public final Function2<Composer, Integer, Unit> getTextLambda2() {
      return textLambda2;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getTextButtonLambda20() {
      return textButtonLambda20;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getTextButtonLambda3() {
      return textButtonLambda3;
   }

   public final Function2<Composer, Integer, Unit> getTextLambda4() {
      return textLambda4;
   }

   public final Function2<Composer, Integer, Unit> getHtmlTextLambda5() {
      return htmlTextLambda5;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getTextButtonLambda6() {
      return textButtonLambda6;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getTextButtonLambda7() {
      return textButtonLambda7;
   }

   public final Function2<Composer, Integer, Unit> getTextBoldLambda8() {
      return textBoldLambda8;
   }

   public final Function2<Composer, Integer, Unit> getHtmlTextLambda9() {
      return htmlTextLambda9;
   }
}
