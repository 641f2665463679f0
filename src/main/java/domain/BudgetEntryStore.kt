package domain

/** The budget entries of the money database as app/di3 registers them (BudgetRepo); no caller asks it for members. */
interface BudgetEntryStore
