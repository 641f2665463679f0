// Part of the bridge h_2 (NavGraphBuilder.composable$default): calls the destination's content that the decompiled Java
// hands on as a ComposableLambda. Kotlin's cast of such a lambda to a function type checks the lambda's arity, and a
// ComposableLambda (a Function2 and a Function4 at once) answers 2, so the content is called through Java's plain
// interface call instead.
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

final class ComposableContentCall {
    private ComposableContentCall() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void call(Function4 content, Object scope, Object entry, Composer composer, int changed) {
        content.invoke(scope, entry, composer, changed);
    }
}
