package app.functions;

import kotlin.jvm.functions.Function3;

/**
 * Three-argument callback; its own method is named invoke3 and stands for Function3.invoke.
 */
public interface ThreeArgFunction<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    default R invoke3(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }

    // The Compose runtime and Kotlin callers call invoke; an implementor that defines invoke3 only is
    // reached through it. Every implementor defines one of the two.
    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return invoke3(p1, p2, p3);
    }
}
