/*
 * A shared Function1 that ignores its String; CompanyFieldContent passes INSTANCE as the edit
 * handler, so company edits are discarded.
 */
package profile.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyTextHandler extends Lambda implements Function1 {

    public static final EmptyTextHandler INSTANCE = new EmptyTextHandler();
    EmptyTextHandler() {
        super(1);
    }

    public final void onTextChanged(String it) {}

    @Override
    public Object invoke(Object s) {
        onTextChanged((String) s);
        return Unit.INSTANCE;
    }
}
