package app.budget.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import app.budget.entity.CategoryBudget;
import kotlin.coroutines.Continuation;

public interface CategoryBudgetDao {
    int update(CategoryBudget categoryBudget);

    /**
     * Returns 0.0 when no budget exists for that month and year.
     */
    double sumAmountByMonth(int monthOfYear, int year);

    /**
     * Month and year are bounded together, as one date, so a range may span a year boundary.
     */
    double sumAmountInRange(int startMonth, int startYear, int endMonth, int endYear);

    CategoryBudget getById(long id);

    List<CategoryBudget> getAllByQuery(SupportSQLiteQuery query);

    Object insertSuspend(CategoryBudget categoryBudget, Continuation<? super Long> $completion);

    CategoryBudget getByCategoryAndMonth(long categoryId, int monthOfYear, int year);
}
