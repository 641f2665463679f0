/*
 * Contract for identified items that report an int item type and compare themselves with another
 * item of type T; ItemType holds the type constants.
 */
package overview;

import items.Identified;

public interface TypedItem<T, TId> extends Identified<TId> {
    final class ItemType {
        /**
         * A single shared instance, which the interface fields instance and types both point to.
         * Only income (1) and expense (2) have getters.
         */
        static final ItemType INSTANCE = new ItemType();
        private static final int incomeType;
        private static final int expenseType;
        private static final int balanceType;
        private static final int summaryType;

        static {
            incomeType = 1;
            expenseType = 2;
            balanceType = 3;
            summaryType = 4;
        }

        private ItemType() {
        }

        public final int getIncomeType() {
            return incomeType;
        }

        public final int getExpenseType() {
            return expenseType;
        }
    }

    static final ItemType instance = ItemType.INSTANCE;
    static final ItemType types = ItemType.INSTANCE;

    int getItemType();

    boolean compare(T itemOfSameType);
}
