/*
 * Holds one category being edited and exposes it through liveCategory. On construction a positive
 * categoryId subscribes liveCategory to the DAO's observable row, while any other id seeds it with
 * a blank EditableItem. insert writes through the DAO and blocks until the new id is stored on the
 * item. update maps the item to CategoryEditParams and hands it to the use case on a background
 * coroutine. remove deletes by id in the background, and the nested factory lets ViewModelProvider
 * pass in the constructor arguments.
 */
package net.pelrelin.money.presentation.ui.categories

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import budget.CategoryEditParams
import budget.UpdateCategoryUseCase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import app.budget.entity.EditableItem

class CategoryEditViewModel(
    private var categoryId: Long,
    // NOTE: direct DB access from ViewModel.
    private val database: MoneyDatabase,
    private val categoryEditUseCase: UpdateCategoryUseCase
) : ViewModel() {

    /**
     * create ignores modelClass and always builds a CategoryEditViewModel, so the unchecked cast
     * only holds when that class is requested.
     */
    class CategoryEditViewModelFactory(
        private val categoryId: Long,
        private val database: MoneyDatabase,
        private val categoryEditUseCase: UpdateCategoryUseCase
    ) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CategoryEditViewModel(
                categoryId = categoryId,
                database = database,
                categoryEditUseCase = categoryEditUseCase
            ) as T
        }
    }

    // LiveData holds editable category
    val liveCategory = MediatorLiveData<EditableItem>()

    /**
     * Initializers and init blocks run in declaration order, so liveCategory already exists here;
     * moving this block above it would make initialize touch an uninitialized field.
     */
    init {
        initialize()
    }

    private fun initialize() {
        // Ids above zero are treated as stored rows; 0 or a negative id means a new category, so
        // liveCategory starts with an empty item.
        if (categoryId > 0) {
            observeCategory()
        } else {
            liveCategory.value = EditableItem()
        }
    }

    // Maps EditableItem -> CategoryEditParams.
    fun CategoryEditParams.Companion.toModel(
        entity: EditableItem
    ): CategoryEditParams =
        // CategoryEditParams is Java, so its arguments go by position. EditableItem carries no
        // currency, so currencyCode is null (left unchanged).
        CategoryEditParams(
            entity.id,
            entity.name,
            entity.type,
            null,
            entity.parentId.toInt(),
            entity.archived,
            entity.iconName,
            entity.iconColor.toLong(),
            entity.amount,
        )

    /**
     * runBlocking holds the calling thread until the DAO insert returns, so the generated id is
     * already on item when insert returns.
     */
    fun insert(item: EditableItem) = runBlocking {
        // NOTE: create operation bypasses UseCase.
        val id = database.currencyDao().insertSuspend(item)
        item.setId(id)
    }

    /**
     * Returns at once; the use case runs later on a background coroutine, so callers get no signal
     * when the update finishes.
     */
    fun update(item: EditableItem) {
        GlobalScope.launch {
            categoryEditUseCase.execute(
                CategoryEditParams.Companion(null).toModel(item)
            )
        }
    }

    private fun observeCategory() {
        // NOTE: direct LiveData subscription from Dao.
        val resources = database.currencyDao().observeById(categoryId)
        // Null emissions are skipped, so liveCategory keeps its last value instead of being
        // cleared.
        liveCategory.addSource(resources) { input -> if (input != null) liveCategory.value = input }
    }

    fun remove(id: Long) {
        GlobalScope.launch {
            // NOTE: delete operation bypasses UseCase.
            // This ViewModel directly touches database layer.
            database.currencyDao().delete(id)
        }
    }
}
