package repository

/**
 * The categories of the money database, as the budget use cases hold them (BudgetItemsUseCase,
 * BudgetItemsObservableUseCase).
 */
interface CategoryRepository
