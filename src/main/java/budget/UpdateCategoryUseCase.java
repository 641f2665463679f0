/*
 * Use case contract that applies a CategoryEditParams and reports success as a Boolean.
 */
package budget;

import usecase.UseCase;

public interface UpdateCategoryUseCase extends UseCase<CategoryEditParams, Boolean> {
}
