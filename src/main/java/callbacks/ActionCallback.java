package callbacks;

/**
 * The action sheet's settings entry (ActionSheetBinding's callback variable): called when it is
 * pressed.
 */
public interface ActionCallback {
    void onAction();
}
