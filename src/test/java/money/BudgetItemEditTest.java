package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import budget.EditBudgetItemParam;
import budget.EditBudgetItemParamKt;
import budget.UpdatedData;
import model.Transaction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A budget edit copies only the fields it carries: a new item starts from zeros and takes the
 * given ones; an existing item keeps every field the edit leaves null.
 */
@RunWith(RobolectricTestRunner.class)
public class BudgetItemEditTest {

    @Test
    public void newBudgetItemTakesOnlyTheGivenFields() {
        EditBudgetItemParam params = new EditBudgetItemParam(null, new UpdatedData(7L, 120.0, 3, 2026));
        Transaction item = EditBudgetItemParamKt.createBudgetItem(Transaction.Companion, params);
        assertEquals(0L, item.getId());
        assertEquals(7L, item.getCategoryId());
        assertEquals(120.0, item.getAssignedAmount(), 0.0);
        assertEquals(3, item.getMonth());
        assertEquals(2026, item.getYear());
        assertEquals(0.0, item.getSpentAmount(), 0.0);
        assertNull(item.getCurrencyCode());
    }

    @Test
    public void editKeepsTheFieldsItLeavesNull() {
        Transaction item = new Transaction(5L, 2L, "EUR", 80.0, 30.0, 50.0, 1, 2025);
        EditBudgetItemParamKt.applyBudgetItemEdits(item, new EditBudgetItemParam(9L, new UpdatedData(null, 95.0, null, null)));
        assertEquals(9L, item.getId());
        assertEquals(2L, item.getCategoryId());
        assertEquals(95.0, item.getAssignedAmount(), 0.0);
        assertEquals(1, item.getMonth());
        assertEquals(2025, item.getYear());
        assertEquals("EUR", item.getCurrencyCode());
    }
}
