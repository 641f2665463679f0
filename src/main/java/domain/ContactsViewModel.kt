package domain

/** The budget rows of the money database as app/di3 registers them (BudgetRepo); no caller asks it for members. */
interface ContactsViewModel
