package mapper

import app.budget.entity.CategoryBudget
import model.Transaction

/*
 * The budget rows of the money database (category_budget) and the budget items of the use cases,
 * mapped both ways for app.money.data.BudgetRepo, as app/mapping/ModelMappers.java maps them
 * (id, category, amount, month and year carry over; currency and spent/available amounts don't).
 */

/** The row to store for a budget item. */
fun toRemote(model: Transaction): CategoryBudget =
    CategoryBudget(model.id, model.categoryId, model.assignedAmount, model.month, model.year)

/** The budget item of a stored row. */
fun toModel(budget: CategoryBudget): Transaction =
    Transaction(budget.id, budget.categoryId, null, budget.amount, 0.0, 0.0, budget.monthOfYear, budget.year)

fun toModels(budgets: List<CategoryBudget>): List<Transaction> = budgets.map(::toModel)
