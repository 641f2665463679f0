package model;

/**
 * The kind of a money transaction; the ordinal is the type column of the transactions and
 * categories tables (0 income, 1 expense, 2 transfer between accounts).
 */
public enum TransactionType {
    Income,
    Expense,
    Transfer
}
