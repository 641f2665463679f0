package dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.budget.dao.CategoryBudgetDao;
import app.budget.dao.CategoryBudgetDaoImpl;
import app.budget.entity.CategoryBudget;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * The budget DAO of MoneyDatabase, handing every call to the category_budget DAO.
 */
public final class BudgetDao_Impl implements BudgetDao {
    private final CategoryBudgetDao delegate;

    public BudgetDao_Impl(RoomDatabase database) {
        this.delegate = new CategoryBudgetDaoImpl(database);
    }

    @Override
    public int update(CategoryBudget categoryBudget) {
        return delegate.update(categoryBudget);
    }

    @Override
    public double sumAmountByMonth(int monthOfYear, int year) {
        return delegate.sumAmountByMonth(monthOfYear, year);
    }

    @Override
    public double sumAmountInRange(int startMonth, int startYear, int endMonth, int endYear) {
        return delegate.sumAmountInRange(startMonth, startYear, endMonth, endYear);
    }

    @Override
    public CategoryBudget getById(long id) {
        return delegate.getById(id);
    }

    @Override
    public List<CategoryBudget> getAllByQuery(SupportSQLiteQuery query) {
        return delegate.getAllByQuery(query);
    }

    @Override
    public Object insertSuspend(CategoryBudget categoryBudget, Continuation<? super Long> $completion) {
        return delegate.insertSuspend(categoryBudget, $completion);
    }

    @Override
    public CategoryBudget getByCategoryAndMonth(long categoryId, int monthOfYear, int year) {
        return delegate.getByCategoryAndMonth(categoryId, monthOfYear, year);
    }
}
