package domain

import repository.BudgetRepository
import repository.CategoryRepository
import repository.MoneyItemStore
import repository.MoneyRepository

/** The money free to assign, from the budgets, the categories and the money repository (app/di3). */
class AvailableMoneyUseCaseImpl(
    private val budgetRepository: BudgetRepository,
    private val moneyItemStore: MoneyItemStore,
    private val sharedRepository: SharedRepository,
    private val categoryRepository: CategoryRepository,
    private val moneyRepository: MoneyRepository
) : AvailableMoneyUseCase
