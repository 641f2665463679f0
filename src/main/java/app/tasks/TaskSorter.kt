package app.tasks

import app.sorting.CardListFilter
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

/**
 * The task list order: open tasks that have a deadline come first, earliest deadline first (latest
 * first when latestFirst is set); the other tasks follow in the order they had.
 */
object TaskSorter {
    /** Sorts the list in place and returns it. */
    @JvmOverloads
    fun sort(list: MutableList<Task>, latestFirst: Boolean = false): MutableList<Task> {
        @Suppress("UNCHECKED_CAST")
        var deadlineTasks = CardListFilter.INSTANCE.sortByDeadline(
            CardListFilter.INSTANCE.cardsWithDeadline(list)) as List<Task>
        if (latestFirst) deadlineTasks = deadlineTasks.reversed()
        list.removeAll(deadlineTasks)
        list.addAll(0, deadlineTasks)
        return list
    }

    /** The tasks still open: neither archived nor completed. */
    @Suppress("UNCHECKED_CAST")
    fun filter(list: List<Task>): List<Task> = CardListFilter.INSTANCE.activeCards(list) as List<Task>
}
