/*
 * Use case contract that applies an EditBudgetItemParam and reports success as a Boolean.
 */
package budget;

import usecase.ParamUseCase;

public interface UpdateBudgetItemUseCase extends ParamUseCase<EditBudgetItemParam, Boolean> {
}
