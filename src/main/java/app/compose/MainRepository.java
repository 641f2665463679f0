/*
 * Declares the data layer the main screen works through: observable state for navigation,
 * recordings, entities, attributes, people, day summaries and tasks, plus calls that load, sync
 * and change that data. Compose snapshot types and LiveData getters let both kinds of UI observe
 * it, and the two suspend-style loaders take a Continuation. Its record operations repeat every
 * RecordingDao signature except queryAll, without extending that interface. The default methods
 * build only on other members, so an implementation supplies the abstract ones and the aliases
 * follow.
 */
package app.compose;

import android.app.Activity;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import net.pelrelin.pelrelin_features.application.framework.compose.models.DayInfo;
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task;
import net.pelrelin.pelrelin_features.auth.Auth;
import net.pelrelin.pelrelin_features.client.PeopleApi;
import net.pelrelin.pelrelin_features.client.models.features.Attribute;
import net.pelrelin.pelrelin_features.client.models.features.Entity;
import net.pelrelin.pelrelin_features.client.models.navigation.NavigationScheme;

import app.billing2.AuthRepository;

import app.recorder.db.CallRecordItem;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface MainRepository {
    AuthRepository getSettingsStore();


    MutableState<NavigationScheme> getNavigationScheme();
    Auth getAuth();

    LiveData<List<CallRecordItem>> getRecordingsLive();
    MutableLiveData<List<Entity>> getEntitiesLive();
    SnapshotStateList<Attribute> getAttributesFlow();

    SnapshotStateList<PeopleApi> getPeopleFlow();
    SnapshotStateMap<Long, PeopleApi> getPeopleLookup();

    SnapshotStateList<DayInfo> getDayInfoFlow();
    SnapshotStateList<Task> getTasksFlow();
    LiveData<List<Task>> getTasksLive();

    void saveTask(String entityId, Task task);
    void openRecording(String phoneNumber, String personName, boolean isSPAplus, Activity activity);
    void refreshAll();

    /**
     * A Kotlin suspend function as Java sees it: the caller passes a Continuation, and the
     * returned Object is either Unit or the coroutine-suspended marker, in which case the outcome
     * arrives later through the continuation.
     */
    Object loadEntities(String accessToken, Continuation<? super Unit> continuation);
    int countByIds(List<Integer> ids);
    int countByName(String name);

    void setFlaggedByIds(List<Integer> ids, boolean flagged);
    boolean insertRecording(CallRecordItem rec, String localPath,
                            String name, String hash, boolean synced);


    boolean isSyncEnabled();
    boolean hasPendingSync();
    void clearCache();
    boolean isEmpty();

    void setDeletedByIds(List<Integer> ids, boolean deleted);
    boolean existsAll(List<Integer> ids);
    boolean existsById(int id);
    boolean existsByName(String name);
    int deleteByIds(List<Integer> ids);
    int updateByIds(List<Integer> ids, boolean deleted);

    void startSync();
    void stopSync();
    void loadTasks(String accessToken, String query);
    /**
     * Also a suspend function; the call contract is the same as loadEntities.
     */
    Object uploadRecording(String id, String id2, Continuation<? super Unit> continuation);


    void resetSession();

    void scheduleWork();

    void cancelWork();

    void updateTask(String id, Task updated);

    // People matching query, one page; the list and its day summaries are rebuilt on response.
    void loadPeople(String accessToken, String query);

    // The custom entities and their attributes: a reset empties them, a load asks the server again.
    default void reset() { stopSync(); }

    // ---- Names the main screen's view model (app.main.MainViewModel) reads; the state getters
    // are the same objects as the flows above, so Compose and LiveData observers share them.
    default SnapshotStateList<Task> getTasks2() { return getTasksFlow(); }
    default SnapshotStateList<DayInfo> getDayInfos() { return getDayInfoFlow(); }
    default SnapshotStateList<PeopleApi> getPeopleState() { return getPeopleFlow(); }
    default SnapshotStateMap<Long, PeopleApi> getPeopleById() { return getPeopleLookup(); }
    default MutableLiveData<List<Entity>> getCustomEntities() { return getEntitiesLive(); }
    default SnapshotStateList<Attribute> getAttributes() { return getAttributesFlow(); }
    default MutableState<NavigationScheme> getNavigationSchemeState() { return getNavigationScheme(); }
    default LiveData<List<CallRecordItem>> getCallRecords() { return getRecordingsLive(); }

    /**
     * True only when the count is above zero, so a zero or negative count reads as false.
     */
    default boolean containsAny(List<Integer> ids) { return countByIds(ids) > 0; }
    default void setFavorite(List<Integer> ids, boolean favorite) { setFlaggedByIds(ids, favorite); }

    boolean isFavoritesFilterOn();
    /**
     * The number of deleted rows that deleteByIds returns is dropped.
     */
    default void removeItems(List<Integer> ids) { deleteByIds(ids); }
    /**
     * Exceptions are looked up by name, with the phone number used as that name.
     */
    default boolean isException(String phoneNumber) { return existsByName(phoneNumber); }
    void showError(android.content.Context context, String message);
    /** -1 when there is no record store; callers treat only a positive id as stored. */
    default int getNumberId(String phoneNumber) { return countByName(phoneNumber); }
    /**
     * The id checked is the one getNumberId returns; a non-positive id is passed on to existsById
     * unchanged.
     */
    default boolean isBlocked(int numberId) { return existsById(numberId); }
    boolean canQueueRecordings();
    void queueRecordings(List<Integer> ids, boolean notify);
    void playRecordings(List<Integer> ids, boolean notify);
    boolean canAddRecordings();
    void addRecordings(List<Integer> ids);
    /**
     * Forwards by position to insertRecording: nameSubscr lands in localPath, phoneSubscr in name,
     * comment in hash and loginRequired in synced, and insertRecording's boolean result is
     * dropped.
     */
    default void saveCallRecordDetails(CallRecordItem item, String nameSubscr, String phoneSubscr,
                                       String comment, boolean loginRequired) {
        insertRecording(item, nameSubscr, phoneSubscr, comment, loginRequired);
    }
}
