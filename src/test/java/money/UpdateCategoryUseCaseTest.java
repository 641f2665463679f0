package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import budget.CategoryEditParams;
import budget.UpdateCategoryUseCaseImpl;
import model.Amount;
import model.Category;
import repository.MoneyItemStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * UpdateCategoryUseCaseImpl loads the category by id, applies the edit and saves it; it reports
 * success only when the store changed a row.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCategoryUseCaseTest {

    /** One category in memory; rowsChanged is what the store answers to update. */
    private static final class OneCategoryStore implements MoneyItemStore {
        Category category = new Category(7L, "Food", 1, 0, false, new Category.Currency("USD"),
                new Category.Icon("ic_food", 1L), new Amount(0.0, "USD"));
        Category saved;
        int rowsChanged;

        @Override
        public Category get(long id) {
            return id == category.getId() ? category : null;
        }

        @Override
        public int update(Category item) {
            saved = item;
            return rowsChanged;
        }
    }

    @Test
    public void editIsSavedAndReported() {
        OneCategoryStore store = new OneCategoryStore();
        store.rowsChanged = 1;
        Boolean ok = new UpdateCategoryUseCaseImpl(store).execute(
                new CategoryEditParams(7L, "Groceries", null, null, null, null, null, null, 120.0));
        assertTrue(ok);
        assertEquals("Groceries", store.saved.getTitle());
        assertEquals(120.0, store.saved.getBudget().getValue(), 0.0);
    }

    @Test
    public void noRowChangedIsAFailure() {
        OneCategoryStore store = new OneCategoryStore();
        store.rowsChanged = 0;
        assertFalse(new UpdateCategoryUseCaseImpl(store).execute(
                new CategoryEditParams(7L, "Groceries", null, null, null, null, null, null, null)));
    }
}
