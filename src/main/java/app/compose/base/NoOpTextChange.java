/*
 * Default search-change handler for buildBaseListScreen. A null text throws a
 * NullPointerException, and a null flag fails on unboxing in invoke; otherwise both values are
 * ignored.
 */
package app.compose.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpTextChange extends Lambda implements Function2 {
    public static final NoOpTextChange instance = new NoOpTextChange();

    NoOpTextChange() {
        super(2);
    }

    public final void onTextChanged(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "s");
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onTextChanged((String) obj, (Boolean) obj2);
        return Unit.INSTANCE;
    }
}
