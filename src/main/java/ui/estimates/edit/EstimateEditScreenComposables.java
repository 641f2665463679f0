/*
 * Registers each composable lambda of the estimate edit screen once, as public static fields, and
 * offers getters for most of them. Each field hands a lambda class's INSTANCE to
 * composableLambdaInstance with the same key that class passes to traceEventStart, and false as
 * the tracked argument. The card lambdas read their IconButton content back through INSTANCE
 * getters at render time, so what they show follows the current value of labelLambda5,
 * labelLambda10, iconLambda12, iconLambda16 or iconLambda19. Fields are assigned in declaration
 * order during static initialization, before any getter can hand them to outside code.
 */
package ui.estimates.edit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared composable lambda instances used by the estimate edit screen.
public final class EstimateEditScreenComposables {
   /**
    * The getters are instance methods but read static fields, so every caller sees the same shared
    * values through this single instance.
    */
   public static final EstimateEditScreenComposables INSTANCE = new EstimateEditScreenComposables();
   /**
    * The double cast goes through the raw Function2 type to reach the typed view of the object
    * composableLambdaInstance returns.
    */
   public static Function2<Composer, Integer, Unit> emptyIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1456682502, false, EmptyIconLambda.INSTANCE);
   /**
    * Text entries such as this one each resolve one StringRes entry and pass it to v3_2.b.
    */
   public static Function2<Composer, Integer, Unit> textLambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1528234925, false, TextLambda2.INSTANCE);
   /**
    * The four label entries, labelLambda3, 5, 8 and 10, differ only in the prefix they pass to
    * LeadingTextForRoomParameters.
    */
   public static Function2<Composer, Integer, Unit> labelLambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1304286741, false, LabelLambda3.INSTANCE);
   public static Function2<Composer, Integer, Unit> textLambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(933330596, false, TextLambda4.INSTANCE);
   public static Function2<Composer, Integer, Unit> labelLambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(74260550, false, LabelLambda5.INSTANCE);
   /**
    * CardLambda6 shows labelLambda5, the "BC =" label, as its button content.
    */
   public static Function2<Composer, Integer, Unit> cardLambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1889275234, false, CardLambda6.INSTANCE);
   public static Function2<Composer, Integer, Unit> textLambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(970389988, false, TextLambda7.INSTANCE);
   public static Function2<Composer, Integer, Unit> labelLambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1926334626, false, LabelLambda8.INSTANCE);
   public static Function2<Composer, Integer, Unit> textLambda9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(497980187, false, TextLambda9.INSTANCE);
   public static Function2<Composer, Integer, Unit> labelLambda10 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-434613187, false, LabelLambda10.INSTANCE);
   /**
    * CardLambda11 shows labelLambda10, the "P =" label.
    */
   public static Function2<Composer, Integer, Unit> cardLambda11 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(37775961, false, CardLambda11.INSTANCE);
   public static Function2<Composer, Integer, Unit> iconLambda12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1360050324, false, IconLambda12.INSTANCE);
   /**
    * CardLambda13 reads iconLambda12, declared just above, on each render.
    */
   public static Function2<Composer, Integer, Unit> cardLambda13 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1176179504, false, CardLambda13.INSTANCE);
   public static Function2<Composer, Integer, Unit> textLambda14 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1009743313, false, TextLambda14.INSTANCE);
   /**
    * The only Function3 entry: its first argument is a RowScope receiver, and TextButtonLambda15
    * masks its flags with 81 instead of 11.
    */
   public static Function3<RowScope, Composer, Integer, Unit> textButtonLambda15 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1953838343, false, TextButtonLambda15.INSTANCE);
   public static Function2<Composer, Integer, Unit> iconLambda16 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1514201063, false, IconLambda16.INSTANCE);
   /**
    * CardLambda17 reads iconLambda16 as its button content.
    */
   public static Function2<Composer, Integer, Unit> cardLambda17 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2065087357, false, CardLambda17.INSTANCE);
   public static Function2<Composer, Integer, Unit> textLambda18 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(141832028, false, TextLambda18.INSTANCE);
   public static Function2<Composer, Integer, Unit> iconLambda19 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2062134096, false, IconLambda19.INSTANCE);
   /**
    * CardLambda20 reads iconLambda19, the filled Info icon.
    */
   public static Function2<Composer, Integer, Unit> cardLambda20 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1489501620, false, CardLambda20.INSTANCE);
   public static Function2<Composer, Integer, Unit> textLambda21 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(77067731, false, TextLambda21.INSTANCE);
   public static Function2<Composer, Integer, Unit> textLambda22 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2001085774, false, TextLambda22.INSTANCE);
   /**
    * Wraps a lambda whose body emits nothing, only a trace section when tracing is on.
    */
   public static Function2<Composer, Integer, Unit> emptyLambda23 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1786167210, false, EmptyLambda23.INSTANCE);
   /**
    * Neither this field nor entityLambda25 has a getter in this class, so both are read as static
    * fields directly.
    */
   public static Function2<Composer, Integer, Unit> estimateSampleLambda24 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-530568275, false, EstimateSampleLambda24.INSTANCE);
   /**
    * Wraps a single BuildEstimateRow call with a hard-coded entity and three callbacks that ignore
    * their argument.
    */
   public static Function2<Composer, Integer, Unit> entityLambda25 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(543224467, false, EntityLambda25.INSTANCE);

   /**
    * Each getter returns the live static field, so assigning a new value to one of these non-final
    * fields changes what every later caller, including the card lambdas, receives.
    */
   public final Function2<Composer, Integer, Unit> getEmptyIconLambda() {
      return emptyIconLambda;
   }

   /**
    * Read on every render of CardLambda11 as its IconButton content.
    */
   public final Function2<Composer, Integer, Unit> getLabelLambda10() {
      return labelLambda10;
   }

   public final Function2<Composer, Integer, Unit> getCardLambda11() {
      return cardLambda11;
   }

   /**
    * Read on every render of CardLambda13.
    */
   public final Function2<Composer, Integer, Unit> getIconLambda12() {
      return iconLambda12;
   }

   public final Function2<Composer, Integer, Unit> getCardLambda13() {
      return cardLambda13;
   }

   public final Function2<Composer, Integer, Unit> getTextLambda14() {
      return textLambda14;
   }

   public final Function3<RowScope, Composer, Integer, Unit> getTextButtonLambda15() {
      return textButtonLambda15;
   }

   /**
    * Read on every render of CardLambda17.
    */
   public final Function2<Composer, Integer, Unit> getIconLambda16() {
      return iconLambda16;
   }

   public final Function2<Composer, Integer, Unit> getCardLambda17() {
      return cardLambda17;
   }

   public final Function2<Composer, Integer, Unit> getTextLambda18() {
      return textLambda18;
   }

   /**
    * Read on every render of CardLambda20.
    */
   public final Function2<Composer, Integer, Unit> getIconLambda19() {
      return iconLambda19;
   }

   public final Function2<Composer, Integer, Unit> getTextLambda2() {
      return textLambda2;
   }

   public final Function2<Composer, Integer, Unit> getCardLambda20() {
      return cardLambda20;
   }

   public final Function2<Composer, Integer, Unit> getTextLambda21() {
      return textLambda21;
   }

   public final Function2<Composer, Integer, Unit> getTextLambda22() {
      return textLambda22;
   }

   public final Function2<Composer, Integer, Unit> getEmptyLambda23() {
      return emptyLambda23;
   }

   public final Function2<Composer, Integer, Unit> getLabelLambda3() {
      return labelLambda3;
   }

   public final Function2<Composer, Integer, Unit> getTextLambda4() {
      return textLambda4;
   }

   /**
    * Read on every render of CardLambda6.
    */
   public final Function2<Composer, Integer, Unit> getLabelLambda5() {
      return labelLambda5;
   }

   public final Function2<Composer, Integer, Unit> getCardLambda6() {
      return cardLambda6;
   }

   public final Function2<Composer, Integer, Unit> getTextLambda7() {
      return textLambda7;
   }

   public final Function2<Composer, Integer, Unit> getLabelLambda8() {
      return labelLambda8;
   }

   public final Function2<Composer, Integer, Unit> getTextLambda9() {
      return textLambda9;
   }
}
