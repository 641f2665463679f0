package usecase;

import kotlin.coroutines.Continuation;

/**
 * A suspending use case, called as an operator: useCase(param).
 */
public interface ParamUseCase<P, R> {
    Object invoke(P param, Continuation<? super R> $completion);
}
