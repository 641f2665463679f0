package repository

import model.Category

/**
 * Reads and writes one category of the money database (UpdateCategoryUseCaseImpl).
 */
interface MoneyItemStore {
    /** The category with this id. */
    fun get(id: Long): Category

    /** Saves the category; returns the number of rows changed. */
    fun update(item: Category): Int
}
