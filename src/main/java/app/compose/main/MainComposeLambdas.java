/*
 * Holds each content lambda of this package as a static field. Each field is made by passing the
 * lambda's INSTANCE to c_2.c with an integer key and false, then cast to Function2, or to
 * Function3 for textButton and bottomSheetScaffold. Each key equals the one that lambda passes to
 * n_2.V. CardLambda, TintedIconLambda and ModalSheetLambda read localizedIcon, titleText and
 * taskList through this class's getters each time they run, so those fields tie the lambdas
 * together at call time.
 */
package app.compose.main;

import app.functions.Function2;
import app.functions.Function3;

import l0.Composer;

import s0.c_2;

import u.i0_2;
import u.i_2;

import ul.Unit;

/* Composable lambda singletons used by the main compose screen. */
public final class MainComposeLambdas {
    /**
     * The getters are instance methods, so other classes reach them as
     * MainComposeLambdas.INSTANCE.getX().
     */
    public static final MainComposeLambdas INSTANCE = new MainComposeLambdas();
    /**
     * The fields are public, static and not final, so any code can replace one. Lambdas that look
     * a field up through a getter pick up the new value on their next run.
     */
    public static Function2<Composer, Integer, Unit> attachmentsText = (Function2) c_2.c(470167921, false, AttachmentsLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> tasksText = (Function2) c_2.c(1609039086, false, TasksTextLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> notesText = (Function2) c_2.c(-975277363, false, NotesTextLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> callRecordsText = (Function2) c_2.c(735373484, false, CallRecordsTextLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> ordersText = (Function2) c_2.c(-1848942965, false, OrdersTextLambda.INSTANCE);
    /**
     * Its first type argument is i0_2, not Composer, matching TextButtonLambda.x0, which casts its
     * first argument to i0_2.
     */
    public static Function3<i0_2, Composer, Integer, Unit> textButton = (Function3) c_2.c(-1594322730, false, TextButtonLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> icon = (Function2) c_2.c(-1112693845, false, IconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> talkText = (Function2) c_2.c(1645213473, false, TalkTextLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> callRecordsListText = (Function2) c_2.c(-310933440, false, CallRecordsListTextLambda.INSTANCE);
    /**
     * Despite the name, this wraps OrdersLambda, the showEmptyView variant. OrdersTextLambda is
     * held by ordersText.
     */
    public static Function2<Composer, Integer, Unit> orderListText = (Function2) c_2.c(-867611433, false, OrdersLambda.INSTANCE);

    /**
     * Wraps EmptyTextLambda, whose empty view gets null text.
     */
    public static Function2<Composer, Integer, Unit> nullText = (Function2) c_2.c(-631829757, false, EmptyTextLambda.INSTANCE);

    /**
     * The other Function3 field, with i_2 first to match BottomSheetScaffoldLambda.x0.
     */
    public static Function3<i_2, Composer, Integer, Unit> bottomSheetScaffold = (Function3) c_2.c(-620106709, false, BottomSheetScaffoldLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> titleText = (Function2) c_2.c(502699418, false, TitleLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> tintedIcon = (Function2) c_2.c(1147790046, false, TintedIconLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> localizedIcon = (Function2) c_2.c(1447438818, false, LocalizedIconLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> card = (Function2) c_2.c(-621681568, false, CardLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> switchRow = (Function2) c_2.c(-1815516772, false, SwitchRowLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> modalSheetText = (Function2) c_2.c(950542295, false, ModalSheetTextLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> taskList = (Function2) c_2.c(723727694, false, TaskListLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> modalSheet = (Function2) c_2.c(1700889908, false, ModalSheetLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> callRecords = (Function2) c_2.c(1603551016, false, CallRecordsLambda.INSTANCE);

    /**
     * Only 14 of the 21 fields have getters. tasksText, notesText, callRecordsText, ordersText,
     * modalSheetText, modalSheet and callRecords have none and are read as public fields.
     */
    public final Function2<Composer, Integer, Unit> getAttachmentsText() {
        return attachmentsText;
    }

    public final Function2<Composer, Integer, Unit> getOrderListText() {
        return orderListText;
    }

    public final Function2<Composer, Integer, Unit> getNullText() {
        return nullText;
    }

    public final Function3<i_2, Composer, Integer, Unit> getBottomSheetScaffold() {
        return bottomSheetScaffold;
    }

    public final Function2<Composer, Integer, Unit> getTitleText() {
        return titleText;
    }

    public final Function2<Composer, Integer, Unit> getTintedIcon() {
        return tintedIcon;
    }

    public final Function2<Composer, Integer, Unit> getLocalizedIcon() {
        return localizedIcon;
    }

    public final Function2<Composer, Integer, Unit> getCard() {
        return card;
    }

    public final Function2<Composer, Integer, Unit> getSwitchRow() {
        return switchRow;
    }

    public final Function2<Composer, Integer, Unit> getTaskList() {
        return taskList;
    }

    public final Function3<i0_2, Composer, Integer, Unit> getTextButton() {
        return textButton;
    }

    public final Function2<Composer, Integer, Unit> getIcon() {
        return icon;
    }

    public final Function2<Composer, Integer, Unit> getTalkText() {
        return talkText;
    }

    public final Function2<Composer, Integer, Unit> getCallRecordsListText() {
        return callRecordsListText;
    }
}
