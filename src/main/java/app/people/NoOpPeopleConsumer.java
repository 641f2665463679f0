/*
 * One-argument function singleton that accepts a PeopleApi and ignores it; PersonEditPreview
 * passes it as the seventh personEditScreen argument.
 */
package app.people;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.PeopleApi;

import kotlin.Unit;

final class NoOpPeopleConsumer extends Lambda implements Function1 {

    public static final NoOpPeopleConsumer INSTANCE = new NoOpPeopleConsumer();

    public final void invoke(PeopleApi it) {
    }

    NoOpPeopleConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        // A non-PeopleApi argument fails this cast; null passes.
        invoke((PeopleApi) it);
        return Unit.INSTANCE;
    }
}
