/*
 * Concrete NoParamsUseCase2 that takes any Object and returns a Boolean, adding no members.
 */
package budget;

public final class NoParamsUseCase implements NoParamsUseCase2 {
}
