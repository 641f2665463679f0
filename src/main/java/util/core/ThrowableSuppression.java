/*
 * Adds one throwable to another's suppressed list by calling Throwable.addSuppressed through a
 * Method found once among Throwable's public methods in the nested holder's static initializer.
 * When no such method is found, the call returns without doing anything. It also creates a b_2 as
 * its c_2 handler.
 */
package util.core;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import lm.b_2;
import lm.c_2;

import vl.l_2;

/**
 * Adds suppressed exceptions through reflection when the running platform provides the method.
 */
public class ThrowableSuppression {
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The first read of this field runs SuppressedMethods' static initializer, so the
        // reflective search happens once and its result is shared by every later call.
        final Method addSuppressedMethod = SuppressedMethods.addSuppressedMethod;
        if (addSuppressedMethod == null) {
            return;
        }
        try {
            // If addSuppressed throws, for example because cause and exception are the same
            // object, invoke wraps the error in an InvocationTargetException. That is a
            // ReflectiveOperationException and reaches the caller unchanged.
            addSuppressedMethod.invoke(cause, exception);
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    public c_2 createHandler() {
        return new b_2();
    }

    // Rethrows the given exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), although the
        // method never returns normally.
        throw (T) thrown;
    }

    private static final class SuppressedMethods {
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        public static final SuppressedMethods instance = new SuppressedMethods();

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            Method foundAddSuppressed = null, foundGetSuppressed = null;
            for (var it: throwableMethods) {
                // Accepts only an addSuppressed whose parameter types, as passed through l_2.r0,
                // compare equal to Throwable.class. The loop stops at the first match.
                if (it.getName().equals("addSuppressed") && Intrinsics.areEqual(l_2.r0(it.getParameterTypes()), Throwable.class)) {
                    foundAddSuppressed = it;
                    break;
                }
            }
            addSuppressedMethod = foundAddSuppressed;
            for (var it: throwableMethods) {
                // getSuppressed is matched by name alone, and the first method with that name is
                // kept.
                if (it.getName().equals("getSuppressed")) {
                    foundGetSuppressed = it;
                    break;
                }
            }
            getSuppressedMethod = foundGetSuppressed;
        }
    }
}
