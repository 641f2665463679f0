/*
 * Holds twenty static slots. Each slot is filled once during class initialisation by passing a
 * fixed integer key, false and one singleton lambda to s0.c_2.c, then casting the result to a
 * two-argument (p_2) or three-argument (q_2) function type. Text and preview lambdas go into p_2
 * slots, and button-content lambdas go into q_2 slots. The three TopBarIcon lambdas read
 * authFormPreview, authFormPreviewAlt and authCardPreview back through INSTANCE's getters each
 * time they draw, so those slots are state shared between lambdas.
 */
package app.auth;

import app.functions.p_2;
import app.functions.q_2;
import l0.l_2;
import u.i0_2;
import ul.x_2;

public final class AuthComponents2 {
    /**
     * Sole instance, created first in the static block; the TopBarIcon lambdas call the getters
     * through it.
     */
    public static final AuthComponents2 INSTANCE;
    /**
     * The slots are public, static and not final, so any code can replace one after
     * initialisation. The getters return whatever the slot holds at call time.
     */
    public static p_2<l_2, Integer, x_2> titleText;
    public static p_2<l_2, Integer, x_2> subtitleText;
    public static q_2<i0_2, l_2, Integer, x_2> primaryButton;
    public static q_2<i0_2, l_2, Integer, x_2> secondaryButton;
    public static q_2<i0_2, l_2, Integer, x_2> tertiaryButton;
    public static p_2<l_2, Integer, x_2> bodyText;
    public static p_2<l_2, Integer, x_2> hintText;
    public static p_2<l_2, Integer, x_2> errorText;
    public static q_2<i0_2, l_2, Integer, x_2> outlinedButton;
    public static q_2<i0_2, l_2, Integer, x_2> smallTextButton;
    public static q_2<i0_2, l_2, Integer, x_2> textButtonTwo;
    public static p_2<l_2, Integer, x_2> captionText;
    public static q_2<i0_2, l_2, Integer, x_2> filledButton;
    public static q_2<i0_2, l_2, Integer, x_2> plainTextButton;
    public static p_2<l_2, Integer, x_2> authFormPreview;
    public static p_2<l_2, Integer, x_2> topBarIcon;
    public static p_2<l_2, Integer, x_2> authFormPreviewAlt;
    public static p_2<l_2, Integer, x_2> topBarIconAlt;
    public static p_2<l_2, Integer, x_2> authCardPreview;
    public static p_2<l_2, Integer, x_2> topBarIconThird;

    public final p_2<l_2, Integer, x_2> getTitleText() {
        return titleText;
    }

    public final q_2<i0_2, l_2, Integer, x_2> getSmallTextButton() {
        return smallTextButton;
    }

    public final q_2<i0_2, l_2, Integer, x_2> getTextButtonTwo() {
        return textButtonTwo;
    }

    public final p_2<l_2, Integer, x_2> getCaptionText() {
        return captionText;
    }

    public final q_2<i0_2, l_2, Integer, x_2> getFilledButton() {
        return filledButton;
    }

    public final q_2<i0_2, l_2, Integer, x_2> getPlainTextButton() {
        return plainTextButton;
    }

    public final p_2<l_2, Integer, x_2> getAuthFormPreview() {
        return authFormPreview;
    }

    public final p_2<l_2, Integer, x_2> getAuthFormPreviewAlt() {
        return authFormPreviewAlt;
    }

    public final p_2<l_2, Integer, x_2> getAuthCardPreview() {
        return authCardPreview;
    }

    public final p_2<l_2, Integer, x_2> getSubtitleText() {
        return subtitleText;
    }

    public final q_2<i0_2, l_2, Integer, x_2> getPrimaryButton() {
        return primaryButton;
    }

    public final q_2<i0_2, l_2, Integer, x_2> getSecondaryButton() {
        return secondaryButton;
    }

    public final q_2<i0_2, l_2, Integer, x_2> getTertiaryButton() {
        return tertiaryButton;
    }

    public final p_2<l_2, Integer, x_2> getBodyText() {
        return bodyText;
    }

    public final p_2<l_2, Integer, x_2> getHintText() {
        return hintText;
    }

    public final p_2<l_2, Integer, x_2> getErrorText() {
        return errorText;
    }

    public final q_2<i0_2, l_2, Integer, x_2> getOutlinedButton() {
        return outlinedButton;
    }

    static {
        // INSTANCE is assigned before any slot, and the slots are assigned only in this block, so
        // each one reads null until initialisation reaches it.
        INSTANCE = new AuthComponents2();
        // Each key passed here equals the first argument the matching lambda gives n_2.V, for
        // example 1736210643 for TitleTextLambda. Changing one side without the other breaks that
        // pairing. The first cast goes through the raw interface, so a result that is not a p_2
        // throws ClassCastException here, and the generic parameters are unchecked.
        titleText = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(1736210643, false, TitleTextLambda.INSTANCE);
        subtitleText = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-1352085764, false, SubtitleTextLambda.INSTANCE);
        // q_2 slots receive the three-argument button lambdas, whose first parameter is an i0_2
        // receiver.
        primaryButton = (q_2<i0_2, l_2, Integer, x_2>) (q_2) s0.c_2.c(-1593856835, false, PrimaryButtonLambda.INSTANCE);
        secondaryButton = (q_2<i0_2, l_2, Integer, x_2>) (q_2) s0.c_2.c(-1510715376, false, SecondaryButtonLambda.INSTANCE);
        tertiaryButton = (q_2<i0_2, l_2, Integer, x_2>) (q_2) s0.c_2.c(793234169, false, TertiaryButtonLambda.INSTANCE);
        bodyText = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(378949970, false, BodyTextLambda.INSTANCE);
        hintText = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-1555739155, false, HintTextLambda.INSTANCE);
        errorText = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-1303994679, false, ErrorTextLambda.INSTANCE);
        outlinedButton = (q_2<i0_2, l_2, Integer, x_2>) (q_2) s0.c_2.c(-1755475032, false, OutlinedButtonLambda.INSTANCE);
        smallTextButton = (q_2<i0_2, l_2, Integer, x_2>) (q_2) s0.c_2.c(-1239920075, false, SmallTextButtonLambda.INSTANCE);
        textButtonTwo = (q_2<i0_2, l_2, Integer, x_2>) (q_2) s0.c_2.c(-1860780256, false, TextButtonTwoLambda.INSTANCE);
        captionText = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(1447226376, false, CaptionTextLambda.INSTANCE);
        filledButton = (q_2<i0_2, l_2, Integer, x_2>) (q_2) s0.c_2.c(508279902, false, FilledButtonLambda.INSTANCE);
        plainTextButton = (q_2<i0_2, l_2, Integer, x_2>) (q_2) s0.c_2.c(1820760929, false, PlainTextButtonLambda.INSTANCE);
        // These three slots (authFormPreview, authFormPreviewAlt, authCardPreview) are read back
        // by TopBarIconLambda, TopBarIconAltLambda and TopBarIconThirdLambda through getters on
        // each draw.
        authFormPreview = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-747595074, false, AuthFormPreviewLambda.INSTANCE);
        topBarIcon = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(299017346, false, TopBarIconLambda.INSTANCE);
        authFormPreviewAlt = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-96479384, false, AuthFormPreviewAltLambda.INSTANCE);
        topBarIconAlt = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-1516518364, false, TopBarIconAltLambda.INSTANCE);
        authCardPreview = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(626583523, false, AuthCardPreviewLambda.INSTANCE);
        topBarIconThird = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(714444455, false, TopBarIconThirdLambda.INSTANCE);
    }
}
