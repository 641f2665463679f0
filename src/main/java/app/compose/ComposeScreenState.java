/*
 * Holds the observable state that the compose screens read and write: each value sits in a
 * MutableState, created once and handed out by getters, so every caller shares the same state
 * objects. Note, task and overdue counts are kept twice, as a plain int and as a state. The update
 * and count methods write the int first and then publish it to the state. The list methods derive
 * those counts from the lists passed in, using the shared filters for the filtered counts and the
 * current day for the overdue ones. Several getters return one underlying state under different
 * names, so a write through any of them is seen through all.
 */
package app.compose;

import app.sorting.CardListFilter;
import app.sorting.NoteListFilter;
import app.storage.BrowserLauncher;
import app.tasks.TaskSorter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import androidx.compose.runtime.MutableState;
import l0.c3_2;

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note;
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task;
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen;
import net.pelrelin.pelrelin_features.notes.models.NoteView;

public final class ComposeScreenState {

    /**
     * Also returned by getIsLoading, so both getters expose this one state object.
     */
    private MutableState<Boolean> loading;
    private MutableState<String> inputText;
    private MutableState<String> titleText;
    private MutableState<String> subtitleText;
    private MutableState<String> title;
    private MutableState<String> subtitle;

    /**
     * Each count below is a pair: the int is the last computed number and the state publishes the
     * same number to observers. The constructor reads the int while it is still its default 0, so
     * each count state starts at 0. After that, only the update and count methods change either
     * half of a pair.
     */
    private int noteFilteredCount;
    private MutableState<Integer> noteFilteredCountState;

    private int noteTotalCount;
    private MutableState<Integer> noteTotalCountState;

    /**
     * Both start as null-valued states, so readers must handle null until a note or task is
     * selected.
     */
    private MutableState<Note> selectedNote;
    private MutableState<Task> selectedTask;

    private int overdueNotesCount;
    private MutableState<Integer> overdueNotesCountState;

    private int taskTotalCount;
    private MutableState<Integer> taskTotalCountState;

    private int taskFilteredCount;
    private MutableState<Integer> taskFilteredCountState;

    private int overdueTasksCount;
    private MutableState<Integer> overdueTasksCountState;

    private MutableState<Boolean> expanded;
    private MutableState<Boolean> selected;
    private MutableState<Boolean> dirty;
    private MutableState<Boolean> saving;
    private MutableState<Boolean> visible;
    private MutableState<Boolean> enabled;
    private MutableState<Boolean> error;
    private MutableState<Boolean> showAdvanced;
    private MutableState<Boolean> showHints;
    private MutableState<Boolean> showFooter;
    /**
     * These four are final, so their state objects can never be replaced, only their values
     * changed.
     */
    private final MutableState<Boolean> available;
    private final MutableState<Boolean> ready;
    private final MutableState<Integer> unreadCount;
    private final MutableState<String> searchQuery;
    /**
     * Starts at DASHBOARD_SCREEN.
     */
    private MutableState<AvailableMobileComposeScreen> currentScreen;
    private final MutableState<Boolean> refreshing;

    // Settings and screen options the hub screens read; MainViewModel seeds the settings from the
    // stored preferences when it is created.
    private final MutableState<Boolean> showNotesCompleted = c3_2.j(false, null, 2, null);
    private final MutableState<Boolean> showTasksCompleted = c3_2.j(false, null, 2, null);
    private final MutableState<Boolean> moveCompletedTasksToEndOfList = c3_2.j(false, null, 2, null);
    private final MutableState<Boolean> inversePositionCheckbox = c3_2.j(false, null, 2, null);
    private final MutableState<Boolean> inverseListTasks = c3_2.j(false, null, 2, null);
    private final MutableState<Boolean> taskListVerticallyCentered = c3_2.j(false, null, 2, null);
    private final MutableState<Boolean> showCalculationsOnAnotherPage = c3_2.j(false, null, 2, null);
    private final MutableState<Boolean> showCalculationsWhenOpeningObject = c3_2.j(false, null, 2, null);
    private final MutableState<Boolean> openCeilingBuilderWhenAddingCalculation = c3_2.j(false, null, 2, null);
    private final MutableState<Boolean> objectsGrouping = c3_2.j(false, null, 2, null);
    private final MutableState<Boolean> filterEnabled = c3_2.j(false, null, 2, null);
    private final MutableState<Boolean> showCompleted = c3_2.j(false, null, 2, null);
    private final MutableState<Boolean> showAsCards = c3_2.j(false, null, 2, null);
    private final MutableState<Boolean> reverseOrder = c3_2.j(false, null, 2, null);
    private final MutableState<Boolean> manualOrder = c3_2.j(false, null, 2, null);
    private final MutableState<Boolean> compactList = c3_2.j(false, null, 2, null);
    private final MutableState<Boolean> completedLast = c3_2.j(false, null, 2, null);
    private final MutableState<Boolean> taskFlag = c3_2.j(false, null, 2, null);
    private final MutableState<Boolean> noteNavigationEnabled = c3_2.j(false, null, 2, null);
    private final MutableState<String> folderId = c3_2.j("", null, 2, null);
    private final MutableState<String> folderName = c3_2.j("", null, 2, null);
    private final MutableState<String> folderTitle = c3_2.j("", null, 2, null);
    private final MutableState<String> folderColor = c3_2.j("", null, 2, null);
    private final MutableState<String> folderIcon = c3_2.j("", null, 2, null);
    private final MutableState<String> titleArgument = c3_2.j("", null, 2, null);
    private final MutableState<String> titleSecondArgument = c3_2.j("", null, 2, null);
    private final MutableState<String> searchText = c3_2.j("", null, 2, null);
    private final MutableState<String> taskFilter = c3_2.j("", null, 2, null);
    /**
     * Unlike the string states, which start as empty strings, this starts holding null until a
     * card is set.
     */
    private final MutableState<Task> editedCard = c3_2.j(null, null, 2, null);
    // The item a menu action opened its compose screen for (the action's "id" argument).
    private final MutableState<String> selectedId = c3_2.j("", null, 2, null);
    // The number the call records are filtered by (the "filter by number" action).
    private final MutableState<String> numberFilter = c3_2.j("", null, 2, null);
    // Seconds counted by the view model's repeating timer.
    private final MutableState<Integer> timerSeconds = c3_2.j(0, null, 2, null);

    /**
     * Field initializers, including every final settings state above, run before this body, so
     * those states already exist here. The body builds the remaining states with their starting
     * values.
     */
    public ComposeScreenState() {
        this.loading = c3_2.j(false, null, 2, null);
        this.inputText = c3_2.j("", null, 2, null);
        this.titleText = c3_2.j("", null, 2, null);
        this.subtitleText = c3_2.j("", null, 2, null);
        // title and subtitle share the same state objects as titleText and subtitleText
        this.title = this.titleText;
        this.subtitle = this.subtitleText;
        // The int counterparts are still 0 at this point, so every count state starts at 0 until
        // an update or count method runs.
        this.noteFilteredCountState = c3_2.j(this.noteFilteredCount, null, 2, null);
        this.noteTotalCountState = c3_2.j(this.noteTotalCount, null, 2, null);
        this.selectedNote = c3_2.j(null, null, 2, null);
        this.selectedTask = c3_2.j(null, null, 2, null);
        this.overdueNotesCountState = c3_2.j(this.overdueNotesCount, null, 2, null);
        this.taskFilteredCountState = c3_2.j(this.taskFilteredCount, null, 2, null);
        this.taskTotalCountState = c3_2.j(this.taskTotalCount, null, 2, null);
        this.overdueTasksCountState = c3_2.j(this.overdueTasksCount, null, 2, null);
        this.expanded = c3_2.j(false, null, 2, null);
        this.selected = c3_2.j(false, null, 2, null);
        this.dirty = c3_2.j(false, null, 2, null);
        this.saving = c3_2.j(false, null, 2, null);
        this.visible = c3_2.j(false, null, 2, null);
        this.enabled = c3_2.j(false, null, 2, null);
        this.error = c3_2.j(false, null, 2, null);
        // showAdvanced, showHints, showFooter, available and ready start true; every other boolean
        // state in the class starts false.
        this.showAdvanced = c3_2.j(true, null, 2, null);
        this.showHints = c3_2.j(true, null, 2, null);
        this.showFooter = c3_2.j(true, null, 2, null);
        this.available = c3_2.j(true, null, 2, null);
        this.ready = c3_2.j(true, null, 2, null);
        this.unreadCount = c3_2.j(0, null, 2, null);
        this.searchQuery = c3_2.j("", null, 2, null);
        this.currentScreen = c3_2.j(AvailableMobileComposeScreen.DASHBOARD_SCREEN, null, 2, null);
        this.refreshing = c3_2.j(false, null, 2, null);
    }

    /**
     * Recomputes the note counts from a NoteView list. The total is the list size, and the
     * filtered count is the size of what NoteListFilter.filter returns for the list. For example,
     * 5 views of which the filter keeps 3 give total 5 and filtered 3. updateNotes writes the same
     * counters, so whichever of the two ran last decides the values. A null list throws
     * NullPointerException at size() before anything is written.
     */
    public final void updateNoteViews(List<NoteView> list) {
        this.noteTotalCount = list.size();
        // Once the method returns, the int and the state hold the same number, so
        // getNoteTotalCount and the state's value agree.
        this.noteTotalCountState.setValue(Integer.valueOf(this.noteTotalCount));
        this.noteFilteredCount = NoteListFilter.INSTANCE.filter(list).size();
        this.noteFilteredCountState.setValue(Integer.valueOf(this.noteFilteredCount));
    }

    /**
     * Same steps as updateNoteViews, but for Note items and filtered through CardListFilter. It
     * overwrites the same note counters.
     */
    public final void updateNotes(List<Note> list) {
        this.noteTotalCount = list.size();
        this.noteTotalCountState.setValue(Integer.valueOf(this.noteTotalCount));
        this.noteFilteredCount = CardListFilter.INSTANCE.filter(list).size();
        this.noteFilteredCountState.setValue(Integer.valueOf(this.noteFilteredCount));
    }

    /**
     * Task counterpart: the total is the list size and the filtered count is the size of
     * TaskSorter.filter's result, e.g. 10 tasks with 4 kept give 10 and 4. Only the task counters
     * change.
     */
    public final void updateTasks(List<Task> list) {
        this.taskTotalCount = list.size();
        this.taskTotalCountState.setValue(Integer.valueOf(this.taskTotalCount));
        this.taskFilteredCount = TaskSorter.INSTANCE.filter(list).size();
        this.taskFilteredCountState.setValue(Integer.valueOf(this.taskFilteredCount));
    }

    // Counts uncompleted items whose deadline day is today or earlier.
    public final void countOverdueNoteViews(List<NoteView> list) {
        // Now is read once, so every item in the pass is compared against the same moment, even if
        // the loop runs past midnight.
        Calendar nowCalendar = Calendar.getInstance();
        // The count is reset and published as 0 before the loop. An empty list, or one with no
        // overdue items, therefore leaves 0 rather than the previous result. Each overdue item
        // then raises the int and republishes it, so observers may receive every intermediate
        // value on the way to the final count.
        this.overdueNotesCount = 0;
        this.overdueNotesCountState.setValue(Integer.valueOf(this.overdueNotesCount));
        for (NoteView noteView : list) {
            Date deadline = noteView.getDeadlineDate();
            // Items with no deadline are skipped and never counted.
            if (deadline != null) {
                Date deadlineDate = BrowserLauncher.startOfDay(deadline);
                Date nowDate = BrowserLauncher.startOfDay(nowCalendar.getTime());
                // Both sides go through the same BrowserLauncher.startOfDay call, and <= 0 also
                // counts a deadline equal to now's value. Traced by day, with today as day 10: an
                // uncompleted item due on day 9 or day 10 is counted and one due on day 11 is not.
                // A completed item is never counted, whatever its date.
                if (deadlineDate.compareTo(nowDate) <= 0 && !noteView.getCompleted()) {
                    int i = this.overdueNotesCount + 1;
                    this.overdueNotesCount = i;
                    this.overdueNotesCountState.setValue(Integer.valueOf(i));
                }
            }
        }
    }

    /**
     * Same pass as countOverdueNoteViews, over Note items. Both write overdueNotesCount, so the
     * latest call replaces the other's result.
     */
    public final void countOverdueNotes(List<Note> list) {
        Calendar nowCalendar = Calendar.getInstance();
        this.overdueNotesCount = 0;
        this.overdueNotesCountState.setValue(Integer.valueOf(this.overdueNotesCount));
        for (Note note : list) {
            Date deadline = note.getDeadlineDate();
            if (deadline != null) {
                Date deadlineDate = BrowserLauncher.startOfDay(deadline);
                Date nowDate = BrowserLauncher.startOfDay(nowCalendar.getTime());
                if (deadlineDate.compareTo(nowDate) <= 0 && !note.getCompleted()) {
                    int i = this.overdueNotesCount + 1;
                    this.overdueNotesCount = i;
                    this.overdueNotesCountState.setValue(Integer.valueOf(i));
                }
            }
        }
    }

    /**
     * Same pass for tasks, writing only the overdue task counters.
     */
    public final void countOverdueTasks(List<Task> list) {
        Calendar nowCalendar = Calendar.getInstance();
        this.overdueTasksCount = 0;
        this.overdueTasksCountState.setValue(Integer.valueOf(this.overdueTasksCount));
        for (Task task : list) {
            Date deadline = task.getDeadlineDate();
            if (deadline != null) {
                Date deadlineDate = BrowserLauncher.startOfDay(deadline);
                Date nowDate = BrowserLauncher.startOfDay(nowCalendar.getTime());
                if (deadlineDate.compareTo(nowDate) <= 0 && !task.getCompleted()) {
                    int i = this.overdueTasksCount + 1;
                    this.overdueTasksCount = i;
                    this.overdueTasksCountState.setValue(Integer.valueOf(i));
                }
            }
        }
    }

    public final MutableState<Boolean> getEnabled() {
        return this.enabled;
    }

    public final MutableState<Integer> getTaskTotalCountState() {
        return this.taskTotalCountState;
    }

    /**
     * Returns the titleText state object itself, so setting a value here changes what getTitleText
     * reads. getSubtitle and getSubtitleText behave the same way.
     */
    public final MutableState<String> getTitle() {
        return this.title;
    }

    public final MutableState<String> getSubtitle() {
        return this.subtitle;
    }

    public final MutableState<Integer> getUnreadCount() {
        return this.unreadCount;
    }

    public final MutableState<Boolean> getReady() {
        return this.ready;
    }

    public final MutableState<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * Returns the plain int from the last update. Compose does not track a read of a plain field
     * the way it tracks reading a state's value, so a composable that reads only this int is not
     * recomposed when the count changes.
     */
    public final int getNoteFilteredCount() {
        return this.noteFilteredCount;
    }

    public final MutableState<Integer> getNoteFilteredCountState() {
        return this.noteFilteredCountState;
    }

    public final MutableState<Integer> getTaskFilteredCountState() {
        return this.taskFilteredCountState;
    }

    public final MutableState<String> getSearchQuery() {
        return this.searchQuery;
    }

    public final MutableState<Boolean> getAvailable() {
        return this.available;
    }

    public final MutableState<Boolean> getVisible() {
        return this.visible;
    }

    public final MutableState<Boolean> getSaving() {
        return this.saving;
    }

    public final MutableState<Note> getSelectedNote() {
        return this.selectedNote;
    }

    public final MutableState<Task> getSelectedTask() {
        return this.selectedTask;
    }

    public final MutableState<Boolean> getDirty() {
        return this.dirty;
    }

    public final int getNoteTotalCount() {
        return this.noteTotalCount;
    }

    public final MutableState<Integer> getNoteTotalCountState() {
        return this.noteTotalCountState;
    }

    public final int getOverdueNotesCount() {
        return this.overdueNotesCount;
    }

    public final MutableState<String> getTitleText() {
        return this.titleText;
    }

    public final MutableState<String> getSubtitleText() {
        return this.subtitleText;
    }

    public final MutableState<Boolean> getShowFooter() {
        return this.showFooter;
    }

    public final MutableState<Boolean> getShowHints() {
        return this.showHints;
    }

    public final MutableState<Boolean> getRefreshing() {
        return this.refreshing;
    }

    public final MutableState<String> getInputText() {
        return this.inputText;
    }

    public final MutableState<AvailableMobileComposeScreen> getCurrentScreen() {
        return this.currentScreen;
    }

    public final MutableState<Boolean> getError() {
        return this.error;
    }

    public final MutableState<Boolean> getShowAdvanced() {
        return this.showAdvanced;
    }

    public final MutableState<Boolean> getSelected() {
        return this.selected;
    }

    public final MutableState<Boolean> getExpanded() {
        return this.expanded;
    }

    public final MutableState<Boolean> getShowNotesCompleted() {
        return this.showNotesCompleted;
    }

    public final MutableState<Boolean> getShowTasksCompleted() {
        return this.showTasksCompleted;
    }

    public final MutableState<Boolean> getMoveCompletedTasksToEndOfList() {
        return this.moveCompletedTasksToEndOfList;
    }

    public final MutableState<Boolean> getInversePositionCheckbox() {
        return this.inversePositionCheckbox;
    }

    public final MutableState<Boolean> getInverseListTasks() {
        return this.inverseListTasks;
    }

    public final MutableState<Boolean> getTaskListVerticallyCentered() {
        return this.taskListVerticallyCentered;
    }

    public final MutableState<Boolean> getShowCalculationsOnAnotherPage() {
        return this.showCalculationsOnAnotherPage;
    }

    public final MutableState<Boolean> getShowCalculationsWhenOpeningObject() {
        return this.showCalculationsWhenOpeningObject;
    }

    public final MutableState<Boolean> getOpenCeilingBuilderWhenAddingCalculation() {
        return this.openCeilingBuilderWhenAddingCalculation;
    }

    public final MutableState<Boolean> getObjectsGrouping() {
        return this.objectsGrouping;
    }

    public final MutableState<Boolean> getFilterEnabled() {
        return this.filterEnabled;
    }

    public final MutableState<Boolean> getShowCompleted() {
        return this.showCompleted;
    }

    public final MutableState<Boolean> getShowAsCards() {
        return this.showAsCards;
    }

    public final MutableState<Boolean> getReverseOrder() {
        return this.reverseOrder;
    }

    public final MutableState<Boolean> getManualOrder() {
        return this.manualOrder;
    }

    public final MutableState<Boolean> getCompactList() {
        return this.compactList;
    }

    public final MutableState<Boolean> getCompletedLast() {
        return this.completedLast;
    }

    public final MutableState<Boolean> getTaskFlag() {
        return this.taskFlag;
    }

    public final MutableState<Boolean> getNoteNavigationEnabled() {
        return this.noteNavigationEnabled;
    }

    public final MutableState<String> getFolderId() {
        return this.folderId;
    }

    public final MutableState<String> getFolderName() {
        return this.folderName;
    }

    public final MutableState<String> getFolderTitle() {
        return this.folderTitle;
    }

    public final MutableState<String> getFolderColor() {
        return this.folderColor;
    }

    public final MutableState<String> getFolderIcon() {
        return this.folderIcon;
    }

    public final MutableState<String> getTitleArgument() {
        return this.titleArgument;
    }

    public final MutableState<String> getTitleSecondArgument() {
        return this.titleSecondArgument;
    }

    public final MutableState<String> getSearchText() {
        return this.searchText;
    }

    public final MutableState<String> getTaskFilter() {
        return this.taskFilter;
    }

    public final MutableState<Task> getEditedCard() {
        return this.editedCard;
    }

    public final MutableState<String> getSelectedId() {
        return this.selectedId;
    }

    public final MutableState<String> getNumberFilter() {
        return this.numberFilter;
    }

    /**
     * Named without the get prefix, unlike the other accessors. The state it returns starts at 0.
     */
    public final MutableState<Integer> timerSeconds() {
        return this.timerSeconds;
    }

    // The screen's busy flag is the loading state itself.
    public final MutableState<Boolean> getIsLoading() {
        return this.loading;
    }

    // The available and the selected screen are the current screen's state.
    public final MutableState<AvailableMobileComposeScreen> getAvailableScreens() {
        return this.currentScreen;
    }

    public final MutableState<AvailableMobileComposeScreen> getSelectedScreen() {
        return this.currentScreen;
    }

    // The screen shown, read and set as the state's value (MainViewModel's menus: screenState.value).
    public final AvailableMobileComposeScreen getValue() {
        return this.currentScreen.getValue();
    }

    /**
     * Writes go to currentScreen, so getCurrentScreen, getAvailableScreens and getSelectedScreen
     * all see the new screen.
     */
    public final void setValue(AvailableMobileComposeScreen screen) {
        this.currentScreen.setValue(screen);
    }

    // The notes a list handler hands over: their counts, and how many are overdue.
    public final void setNotes(List<Note> list) {
        // Refreshes only the total and filtered counts through updateNotes. The overdue count
        // changes only when saveNotes is called.
        updateNotes(list);
    }

    /**
     * Only recounts overdue notes, sharing overdueNotesCount with countOverdueNoteViews.
     */
    public final void saveNotes(List<Note> list) {
        countOverdueNotes(list);
    }
}


