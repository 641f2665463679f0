package usecase;

/**
 * Marks the parameter object of a use case.
 */
public interface UseCaseParams {
}
