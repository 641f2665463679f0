/*
 * A shared Function1 that takes a String and does nothing; EmailFieldContent passes INSTANCE as
 * its edit handler, so email edits are dropped.
 */
package profile.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyStringAction extends Lambda implements Function1 {

    public static final EmptyStringAction INSTANCE = new EmptyStringAction();
    EmptyStringAction() {
        super(1);
    }

    public final void onTextChanged(String it) {}

    @Override
    public Object invoke(Object s) {
        onTextChanged((String) s);
        return Unit.INSTANCE;
    }
}
