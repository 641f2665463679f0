package dao;

import app.budget.dao.CategoryBudgetDao;

/**
 * Access to the category_budget table (MoneyDatabase.budgetDao()).
 */
public interface BudgetDao extends CategoryBudgetDao {
}
