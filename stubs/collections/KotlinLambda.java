// Bridge: collections.KotlinLambda is the renamed kotlin.jvm.internal.Lambda (the base of
// compiled Kotlin lambdas, taking the arity) in the decompiled code; it adds nothing to it.
package collections;

public abstract class KotlinLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    protected KotlinLambda(int arity) {
        super(arity);
    }
}
