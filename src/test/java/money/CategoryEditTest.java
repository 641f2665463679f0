package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import budget.CategoryEditParams;
import budget.CategoryEditParamsKt;
import model.Amount;
import model.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A category edit changes only the fields it carries; the numeric currency code is stored as its
 * decimal text and the amount goes into the category's budget.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryEditTest {

    @Test
    public void editCopiesOnlyTheGivenFields() {
        Category category = new Category(4L, "Food", 1, 0, false, new Category.Currency("USD"),
                new Category.Icon("ic_food", 0xFF00FF00L), new Amount(10.0, "USD"));
        CategoryEditParams edit = new CategoryEditParams(4L, null, null, 978, null, null, "ic_cafe", null, 250.0);
        CategoryEditParamsKt.applyCategoryEdits(category, edit);
        assertEquals("Food", category.getTitle());
        assertEquals(1, category.getType());
        assertEquals("978", category.getCurrency().getCurrencyCode());
        assertEquals("ic_cafe", category.getIcon().getName());
        assertEquals(0xFF00FF00L, category.getIcon().getColor());
        assertEquals(250.0, category.getBudget().getValue(), 0.0);
        assertFalse(category.getArchived());
    }
}
