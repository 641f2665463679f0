package app.functions;

import kotlin.jvm.functions.Function4;

/**
 * Four-argument callback whose own method is named invoke2 and stands for Function4.invoke.
 */
public interface FourArgFunction<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
    default R invoke2(P1 p1, P2 p2, P3 p3, P4 p4) {
        return invoke(p1, p2, p3, p4);
    }

    // The Compose runtime and Kotlin callers call invoke; an implementor that defines invoke2 only is
    // reached through it. Every implementor defines one of the two.
    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return invoke2(p1, p2, p3, p4);
    }
}
