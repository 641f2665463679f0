/*
 * Use case contract whose input is any Object and whose result is a Boolean.
 */
package budget;

import usecase.UseCase;

public interface NoParamsUseCase2 extends UseCase<Object, Boolean> {
}
