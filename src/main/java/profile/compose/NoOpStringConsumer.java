/*
 * One shared instance of a one-argument function that takes a String and does nothing with it
 * beyond the non-null check.
 */
package profile.compose;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpStringConsumer extends Lambda implements Function1 {
    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

    NoOpStringConsumer() {
        super(1);
    }

    public final void consume(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        // A non-String argument fails this cast, while null passes the cast and then fails the
        // check in consume.
        consume((String) o);
        return Unit.INSTANCE;
    }
}
