/*
 * Acts as the data layer behind a Compose UI. It pulls tasks, entities, people and the active
 * navigation scheme through ApiHelper with asynchronous callbacks, and puts the results into
 * snapshot lists for Compose and LiveData holders for observers. Local call records go through an
 * optional RecordingDao, and every DAO-backed method returns a fixed fallback when no DAO was
 * given. peopleFlow and tasksFlow feed resetSession, which rebuilds a seven-day summary list; the
 * loadTasks, loadPeople and saveTask callbacks call it after changing those lists. The navigation
 * callback rewires the main screen menu through configureMenu, and task writes reload data from
 * the server on success.
 */
package app.compose;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.recorder.db.CallCursorReader;
import app.recorder.db.CallRecordCursor;
import app.recorder.db.CallRecordFields;
import app.recorder.db.CallRecordItem;

import c1.l1_2;

import okhttp3.ResponseBody;

import androidx.compose.material.icons.Icons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.ScreenNavigator;

import androidx.compose.material.icons.rounded.AddKt;

import androidx.compose.material.icons.outlined.OpenInBrowserKt;
import androidx.compose.material.icons.outlined.WorkspacePremiumKt;
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItemTints;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l0.c3_2;
import androidx.compose.runtime.MutableState;

import app.util.DateUtils2;

import net.pelrelin.pelrelin_features.application.framework.compose.models.DayInfo;
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task;
import net.pelrelin.pelrelin_features.auth.Auth;
import net.pelrelin.pelrelin_features.client.ApiHelper;
import net.pelrelin.pelrelin_features.client.Attachment;
import net.pelrelin.pelrelin_features.client.CreateTaskRequest;
import net.pelrelin.pelrelin_features.client.EntitiesResult;
import net.pelrelin.pelrelin_features.client.PeopleApi;
import net.pelrelin.pelrelin_features.client.PeopleRequest;
import net.pelrelin.pelrelin_features.client.PeopleResponse;
import net.pelrelin.pelrelin_features.client.TaskApi;
import net.pelrelin.pelrelin_features.client.TasksResponse;
import net.pelrelin.pelrelin_features.client.TypeAttachment;
import net.pelrelin.pelrelin_features.client.extensions.ExtensionsKt;
import net.pelrelin.pelrelin_features.client.models.features.Attribute;
import net.pelrelin.pelrelin_features.client.models.features.AttributeApi;
import net.pelrelin.pelrelin_features.client.models.features.Entity;
import net.pelrelin.pelrelin_features.client.models.features.EntityDto;
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen;
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;
import net.pelrelin.pelrelin_features.client.models.navigation.NavigationScheme;
import net.pelrelin.pelrelin_features.client.models.navigation.Screen;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction;

import kotlin.ranges.IntRange;

import app.billing2.AuthRepository;

import qm.h_2;

import app.tasks.TaskSorter;

import kotlin.Unit;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;

import app.storage.BrowserLauncher;

import kotlin.coroutines.Continuation;

public final class ComposeViewModel implements MainRepository {

    /**
     * Application context used to build CallRecordItem rows, launch the browser and create
     * RecordingSync; showError uses the context it is given instead.
     */
    private final Context contextApp;
    private final ComposeScreenState appState;
    private final Auth auth;
    /**
     * May be null, because the constructor does not check it; every method that touches call
     * records tests it first and returns a neutral value when it is missing.
     */
    private final RecordingDao callRecordStore;
    private final AuthRepository licenseRepository;
    /**
     * These snapshot collections are assigned only in the constructor and afterwards only cleared
     * and refilled, so a reference taken from a getter keeps seeing later updates.
     */
    private SnapshotStateList<Attribute> attributes;
    private SnapshotStateList<PeopleApi> peopleList;
    private SnapshotStateMap<Long, PeopleApi> peopleById;
    /**
     * Holds the seven DayInfo entries built by resetSession, one per day offset 0 through 6;
     * startSync empties it first.
     */
    private SnapshotStateList<DayInfo> dayInfos;
    private SnapshotStateList<Task> taskList;
    private MutableState<NavigationScheme> navigationScheme;
    /**
     * The constructor makes tasksLiveData the very same object as tasksData, so
     * getTasksLive().getValue() returns exactly what tasksDataOf posts.
     */
    private MutableLiveData<List<Task>> tasksData;
    private LiveData<List<Task>> tasksLiveData;
    private MutableLiveData<List<Entity>> entitiesData;
    /**
     * Filled by clearCache with every row the DAO returns, and exposed through recordsLiveData,
     * which is the same instance.
     */
    private MutableLiveData<List<CallRecordItem>> recordsData;
    private LiveData<List<CallRecordItem>> recordsLiveData;
    /**
     * Formats a date as year, month and day digits, which resetSession uses as a grouping key: any
     * two times on the same local calendar day give equal strings.
     */
    private SimpleDateFormat dateFormat;


    /**
     * Four arguments are null-checked but recorderDao is not, since a missing DAO is handled
     * everywhere. Collections start empty and navigationScheme starts as an empty NavigationScheme
     * until openRecording replaces it.
     */
    public ComposeViewModel(
            Context context,
            ComposeScreenState appState,
            Auth _auth,
            RecordingDao recorderDao,
            AuthRepository licenseRepository
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appState, "appState");
        Intrinsics.checkNotNullParameter(_auth, "_auth");
        Intrinsics.checkNotNullParameter(licenseRepository, "licenseRepository");

        this.contextApp = context;
        this.appState = appState;
        this.auth = _auth;
        this.callRecordStore = recorderDao;
        this.licenseRepository = licenseRepository;

        this.attributes = c3_2.f();
        this.peopleList = c3_2.f();
        this.peopleById = c3_2.h();
        this.dayInfos = c3_2.f();
        this.taskList = c3_2.f();
        this.navigationScheme = c3_2.j(new NavigationScheme(), null, 2, null);

        // A new MutableLiveData holds no value, so getValue returns null until the first post.
        this.tasksData = new MutableLiveData<>();
        this.tasksLiveData = tasksData;
        this.entitiesData = new MutableLiveData<>();
        this.recordsData = new MutableLiveData<>();
        this.recordsLiveData = recordsData;
        // Uses the device's default locale and time zone, so day keys follow local midnight.
        this.dateFormat = new SimpleDateFormat("yyyyMMdd");
    }

    /**
     * Finds the screen whose gId is "main_screen" in the active scheme, then picks menu items by
     * the fixed ids 1000 to 1006 and gives the ones it finds icons, tints and actions. A missing
     * screen, a null menu or an absent id leaves those items untouched instead of failing. Items
     * are changed in place, so the scheme passed in carries the changes.
     */
    private final void configureMenu(NavigationScheme navigationScheme, final Activity activity) {
        Screen mainScreen = null;
        // If no screen matches, mainScreen stays null and every later block is skipped, leaving
        // the menu exactly as received.
        for (Screen screen : navigationScheme.getActiveNavigationScheme().getScreens()) {
            if (Intrinsics.areEqual(screen.getGId(), "main_screen")) {
                mainScreen = screen;
                break;
            }
        }

        MenuItem settingsItem = null;
        if (mainScreen != null && mainScreen.getMenu() != null) {
            for (MenuItem item : mainScreen.getMenu()) {
                // The null test must come first: getId returns a boxed value, and comparing it
                // with 1000L unboxes it, which would throw on null.
                if (item.getId() != null && item.getId() == 1000L) {
                    settingsItem = item;
                    break;
                }
            }
        }

        MenuItem browserItem = null;
        if (mainScreen != null ) {
            List<MenuItem> menu = mainScreen.getMenu();
            if (menu != null) {
                for (MenuItem item: menu) {
                    if (item.getId() != null && item.getId() == 1001L) {
                        browserItem = item;
                        break;
                    }
                }
            }
        }

        MenuItem personItem = null;
        if (mainScreen != null ) {
            List<MenuItem> menu = mainScreen.getMenu();
            if (menu != null) {
                for (MenuItem item: menu) {
                    if (item.getId() != null && item.getId() == 1002L) {
                        personItem = item;
                        break;
                    }
                }
            }
        }

        MenuItem taskItem = null;
        if (mainScreen != null) {
            List<MenuItem> menu = mainScreen.getMenu();
            if (menu != null) {
                for (MenuItem item : menu) {
                    if (item.getId() != null && item.getId() == 1003L) {
                        taskItem = item;
                        break;
                    }
                }
            }
        }

        MenuItem noteItem = null;
        if (mainScreen != null) {
            List<MenuItem> menu = mainScreen.getMenu();
            if (menu != null) {
                for (MenuItem item : menu) {
                    if (item.getId() != null && item.getId() == 1004L) {
                        noteItem = item;
                        break;
                    }
                }
            }
        }

        MenuItem templateItem = null;
        if (mainScreen != null) {
            List<MenuItem> menu = mainScreen.getMenu();
            if (menu != null) {
                for (MenuItem item : menu) {
                    if (item.getId() != null && item.getId() == 1005L) {
                        templateItem = item;
                        break;
                    }
                }
            }
        }

        MenuItem closeItem = null;
        if (mainScreen != null) {
            List<MenuItem> menu = mainScreen.getMenu();
            if (menu != null) {
                for (MenuItem item : menu) {
                    if (item.getId() != null && item.getId() == 1006L) {
                        closeItem = item;
                        break;
                    }
                }
            }
        }

        // Every item on the main menu gets a primary-color tint, not just the ones matched above.
        if (mainScreen != null) {
            List<MenuItem> menu = mainScreen.getMenu();
            if (menu != null) {
                for (MenuItem menuItem: menu) {
                    menuItem.setMobileIconTintByPrimaryColor(true);
                }
            }
        }

        // Item 1000 gets the premium icon, opens preferences from the given activity when tapped,
        // points its web action at the call-record main screen and is marked premium-only.
        if (settingsItem != null) {
            settingsItem.setIconActionButton(WorkspacePremiumKt.getWorkspacePremium(Icons.Outlined.INSTANCE));

            l1_2.Companion colorCompanion = l1_2.b;
            MenuItemTints.setIconActionButtonTint_Y2TPw74(settingsItem, l1_2.j(colorCompanion.d()));
            // The Function0 returns Unit.INSTANCE because its Kotlin callers expect a value; the
            // real work is in invoke_2.
            settingsItem.setOnClickActionButtonPayload(new Function0() {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    ScreenNavigator.instance.openPreferences(activity);
                }
            });
            // Unlike the add buttons below, which pass 0 in the third slot and the
            // navigate-compose-screen type, this web action passes 1 and the open-mobile-screen
            // type.
            int open = net.pelrelin.pelrelin_features.client.models.navigation.TargetType.OPEN_MOBILE_SCREEN.getValue();
            String pelrelin = net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileScreen.MAIN_CALLRECORD_SCREEN.getValue();
            settingsItem.setWebTargetAction(
                    new net.pelrelin.pelrelin_features.client.models.navigation.TargetAction(null, null, 1, null, pelrelin, open)
            );
            MenuItemTints.setWebIconTint_Y2TPw74(settingsItem, l1_2.j(colorCompanion.d()));
            settingsItem.setAvailableOnlyPremium(true);
        }

        // Items 1003, 1004, 1002 and 1005 each get a rounded add icon whose action button goes to
        // the matching compose edit screen (task, note, person, template). Only the target screen
        // value differs between them.
        if (taskItem != null) {
            taskItem.setIconActionButton(AddKt.getAdd(Icons.Rounded.INSTANCE));
            MenuItemTints.setIconActionButtonTint_Y2TPw74(taskItem, l1_2.j(l1_2.b.d()));
            taskItem.setActionButtonTargetAction(
                    new TargetAction(
                            null,
                            null,
                            0,
                            null,
                            AvailableMobileComposeScreen.TASK_EDIT_SCREEN.getValue(),
                            net.pelrelin.pelrelin_features.client.models.navigation.TargetType.NAVIGATE_COMPOSE_SCREEN.getValue()
                    )
            );
        }

        if (noteItem != null) {
            noteItem.setIconActionButton(AddKt.getAdd(Icons.Rounded.INSTANCE));
            MenuItemTints.setIconActionButtonTint_Y2TPw74(noteItem, l1_2.j(l1_2.b.d()));
            noteItem.setActionButtonTargetAction(
                    new TargetAction(null, null,
                            0, null,
                            AvailableMobileComposeScreen.NOTE_EDIT_SCREEN.getValue(),
                            net.pelrelin.pelrelin_features.client.models.navigation.TargetType.NAVIGATE_COMPOSE_SCREEN.getValue())
            );
        }

        if (personItem != null) {
            personItem.setIconActionButton(AddKt.getAdd(Icons.Rounded.INSTANCE));
            MenuItemTints.setIconActionButtonTint_Y2TPw74(personItem, l1_2.j(l1_2.b.d()));
            personItem.setActionButtonTargetAction(
                    new TargetAction(
                            null,
                            null,
                            0,
                            null,
                            AvailableMobileComposeScreen.PERSON_EDIT_SCREEN.getValue(),
                            net.pelrelin.pelrelin_features.client.models.navigation.TargetType.NAVIGATE_COMPOSE_SCREEN.getValue()
                    )
            );
        }

        if (templateItem != null) {
            templateItem.setIconActionButton(AddKt.getAdd(Icons.Rounded.INSTANCE));
            MenuItemTints.setIconActionButtonTint_Y2TPw74(templateItem, l1_2.j(l1_2.b.d()));
            templateItem.setActionButtonTargetAction(
                    new TargetAction(
                            null,
                            null,
                            0,
                            null,
                            AvailableMobileComposeScreen.TEMPLATE_EDIT_SCREEN.getValue(),
                            net.pelrelin.pelrelin_features.client.models.navigation.TargetType.NAVIGATE_COMPOSE_SCREEN.getValue()
                    )
            );
        }

        // Item 1001 gets an open-in-browser icon. Its tap handler calls BrowserLauncher with the
        // application context from getContext, not with the activity.
        if (browserItem != null) {
            browserItem.setIconActionButton(OpenInBrowserKt.getOpenInBrowser(Icons.Outlined.INSTANCE));
            MenuItemTints.setIconActionButtonTint_Y2TPw74(browserItem, l1_2.j(l1_2.b.d()));
            browserItem.setOnClickActionButtonPayload(new Function0() {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    BrowserLauncher.launch(getContext(), "", true);
                }
            });
        }
    }

    /**
     * Asks for all tasks with the closed flag set, the given query and the current task filter
     * from appState; results arrive in the callback, not on return. The callback maps each TaskApi
     * to a Task, publishes the list, updates appState counters, replaces tasksFlow and rebuilds
     * the day summaries.
     */
    @Override
    public void loadTasks(String accessToken, String query) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(query, "query");

        ApiHelper apiHelper = ApiHelper.INSTANCE;
        boolean tasksShowClosed = true;
        apiHelper.tasksAll(tasksShowClosed, accessToken, query, (String) this.appState.getTaskFilter().getValue(), new Function1() {
            public void a(TasksResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");

                List<Task> updatedTasks = new ArrayList<>();
                boolean first = true;
                int i = 0;

                // The index i serves only the overflow guard, which throws once the count has
                // wrapped past Integer.MAX_VALUE.
                for (Iterator iterator = response.getTasks().iterator(); iterator.hasNext(); i++) {
                    Object item = iterator.next();
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    TaskApi taskApi = (TaskApi) item;
                    // first is never changed from true, so the test reduces to not archived:
                    // archived tasks are skipped and all others kept. For three tasks where only
                    // the second is archived, updatedTasks holds the first and third.
                    if (!taskApi.getArchived() || !first) {
                        updatedTasks.add(ExtensionsKt.toView(taskApi));
                    }
                }

                tasksDataOf(ComposeViewModel.this).postValue(updatedTasks);
                ComposeViewModel.this.getAppState().updateTasks(updatedTasks);

                // Sorts updatedTasks in place, so countOverdueTasks and tasksFlow both get the
                // sorted order.
                TaskSorter.INSTANCE.sort(updatedTasks, false);
                ComposeViewModel.this.getAppState().countOverdueTasks(updatedTasks);
                // refreshAll empties tasksFlow before addAll, so the list is replaced, not
                // appended to. resetSession must run after addAll so the day summaries count the
                // new deadlines.
                ComposeViewModel.this.refreshAll();
                ComposeViewModel.this.getTasksFlow().addAll(updatedTasks);
                ComposeViewModel.this.resetSession();
            }

            @Override
            public Object invoke(Object o) {
                a((TasksResponse) o);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Starts the request and returns Unit at once without suspending; the continuation is not
     * used. Entities and attributes are applied later, in the callback.
     */
    @Override
    public Object loadEntities(String authorization, Continuation<? super Unit> continuation) {
        ApiHelper apiHelper = ApiHelper.INSTANCE;
        boolean log = true;
        apiHelper.getEntities(log, authorization, new Function1() {
            public void a(EntitiesResult<EntityDto> result) {
                Intrinsics.checkNotNullParameter(result, "response");

                List<Entity> entitiesCopy = new ArrayList<>();
                List<Attribute> attributeList = new ArrayList<>();
                int i = 0;

                // As in loadTasks, the counter only feeds the index overflow guard.
                for (Object item : (Iterable) result.getItems()) {
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    i++;
                    entitiesCopy.add(ExtensionsKt.toView((EntityDto) item));
                }

                i = 0;
                for (Object attributeApi : (Iterable) result.getAttributes()) {
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    i++;
                    attributeList.add(net.pelrelin.pelrelin_features.client.extensions.ModelExtensionsKt.toView((AttributeApi) attributeApi));
                }

                // stopSync posts an empty entity list and clears attributes before the new values
                // go in. If both posts are still pending when the main thread runs,
                // LiveData.postValue delivers only the later one, the new entities.
                ComposeViewModel.this.stopSync();
                ComposeViewModel.this.getEntitiesLive().postValue(entitiesCopy);
                ComposeViewModel.this.getAttributesFlow().addAll(attributeList);
            }

            @Override
            public Object invoke(Object o) {
                a((EntitiesResult) o);
                return Unit.INSTANCE;
            }
        });

        return Unit.INSTANCE;
    }

    /**
     * Fetches people that match query, with the other PeopleRequest fields null. The callback
     * replaces peopleFlow and rebuilds the day summaries, so the per-day contact counts follow the
     * new list.
     */
    public final void loadPeople(String accessToken, String query) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(query, "query");

        ApiHelper.INSTANCE.peopleAll(
                true,
                accessToken,
                new PeopleRequest(query, null, null, null, null),
                new Function1() {
                    public void a(PeopleResponse peopleResponse) {
                        Intrinsics.checkNotNullParameter(peopleResponse, "response");
                        // scheduleWork only clears peopleFlow here; without it, addAll would
                        // append to the previous result.
                        ComposeViewModel.this.scheduleWork();
                        ComposeViewModel.this.getPeopleFlow().addAll(peopleResponse.getPeople());
                        ComposeViewModel.this.resetSession();
                    }

                    @Override
                    public Object invoke(Object o) {
                        a((PeopleResponse) o);
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * Returns 0 when there is no DAO, while countByName returns -1 in that case; only the name
     * count lets a caller tell a missing store from zero matches.
     */
    @Override
    public int countByIds(List<Integer> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        RecordingDao dao = this.callRecordStore;
        return dao != null ? dao.countByIds(ids) : 0;
    }

    @Override
    public int countByName(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        RecordingDao dao = this.callRecordStore;
        return dao != null ? dao.countByName(phoneNumber) : -1;
    }
    @Override
    public void setFlaggedByIds(List<Integer> ids, boolean flagged) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        var dao = this.callRecordStore;
        if (dao != null) {
            dao.setFlaggedByIds(ids, flagged);
        }
    }
    /**
     * Returns false both when there is no DAO and when the DAO reports failure.
     */
    @Override
    public boolean insertRecording(
            CallRecordItem callRecordItem,
            String nameSubscr,
            String phoneSubscr,
            String comment,
            boolean flag) {

        Intrinsics.checkNotNullParameter(callRecordItem, "callRecordItem");
        Intrinsics.checkNotNullParameter(nameSubscr, "nameSubscr");
        Intrinsics.checkNotNullParameter(phoneSubscr, "phoneSubscr");
        Intrinsics.checkNotNullParameter(comment, "comment");

        boolean result = false;
        var dao = this.callRecordStore;
        if (dao != null) {
            result = dao.insertRecording(callRecordItem, nameSubscr, phoneSubscr, comment, flag);
        }
        return result;
    }
    /**
     * Despite its name, reads every row from queryAll and builds a CallRecordItem for each, with
     * fields copied by the cursor helpers. It then closes the cursor and posts the whole list to
     * recordsData. With no DAO or a null cursor nothing is posted, and observers keep the previous
     * list.
     */
    @Override
    public void clearCache() {
        List<CallRecordItem> callRecords = new ArrayList<>();
        RecordingDao callRecordStore = this.callRecordStore;
        if (callRecordStore != null) {
            Cursor cursor = callRecordStore.queryAll();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    CallRecordItem callRecordItem = new CallRecordItem(contextApp, cursor, 524307);
                    callRecordItem.setFlagged(CallCursorReader.readId(cursor) > 0);
                    callRecordItem.title = CallRecordCursor.readTitle(cursor);
                    callRecordItem.note = CallRecordCursor.readNote(cursor);
                    callRecordItem.direction = CallRecordFields.readDirection(cursor);
                    callRecordItem.status = CallRecordCursor.readStatus(cursor);
                    callRecordItem.dateTime = CallRecordCursor.readDateTime(cursor);
                    callRecordItem.path = CallCursorReader.readPath(cursor);
                    callRecords.add(callRecordItem);
                }
                // The list is posted once, after the loop and the close, so observers get the
                // complete set and never partial rows.
                cursor.close();
                recordsData.postValue(callRecords);
            }
        }

    }
    @Override
    public void setDeletedByIds(List<Integer> ids, boolean deleted) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        var dao = this.callRecordStore;
        if (dao != null) {
            dao.setDeletedByIds(ids, deleted);
        }

    }
    /**
     * Returns false when there is no DAO, the same answer as when some ids are missing.
     */
    @Override
    public boolean existsAll(List<Integer> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");

        boolean result = false;
        var dao = this.callRecordStore;
        if (dao != null) {
            result = dao.existsAll(ids);
        }
        return result;
    }
    @Override
    public boolean existsByName(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");

        boolean result = false;
        var dao = this.callRecordStore;
        if (dao != null) {
            result = dao.existsByName(phoneNumber);
        }
        return result;
    }
    /**
     * Returns 0 when there is no DAO, the same as deleting nothing.
     */
    @Override
    public int deleteByIds(List<Integer> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");

        int result = 0;
        var dao = this.callRecordStore;
        if (dao != null) {
            result = dao.deleteByIds(ids);
        }
        return result;
    }
    @Override
    public int updateByIds(List<Integer> ids, boolean flag) {
        Intrinsics.checkNotNullParameter(ids, "ids");

        int result = 0;
        var dao = this.callRecordStore;
        if (dao != null) {
            result = dao.updateByIds(ids, flag);
        }
        return result;
    }
    /**
     * Empties the entity LiveData and the attribute list; loadEntities calls it just before
     * posting fresh values.
     */
    @Override
    public void stopSync() {
        List<Entity> list = new ArrayList<>();
        this.getEntitiesLive().postValue(list);
        this.getAttributesFlow().clear();
    }
    /**
     * Only calls loadPeople, passing apiKey as the access token and url as the people query, and
     * returns Unit without suspending.
     */
    @Override
    public Object uploadRecording(String apiKey, String url, Continuation<? super Unit> continuation) {
        this.loadPeople(apiKey, url);
        return Unit.INSTANCE;
    }
    /**
     * Sends a create request built from the task. On success it puts the task at the front of the
     * local list, copies that list into tasksFlow, rebuilds the day summaries, then reloads tasks
     * and people from the server.
     */
    @Override
    public void saveTask(String accessToken, final Task task) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(task, "task");

        ApiHelper apiHelper = ApiHelper.INSTANCE;
        boolean log = true;

        final String name = task.getName();
        final String comment = task.getComment();
        // Priority and urgency are sent as true only when the stored value is exactly 1; a
        // priority of 2, for example, is sent as false.
        final boolean priority = task.getPriority() == 1;
        final boolean urgency = task.getUrgency() == 1;
        final Date deadlineDate = task.getDeadlineDate();
        final String sectionId = task.getSectionId();
        String folderId;
        // Keeps the folder id only when it is non-null and h_2.v returns false for it; otherwise
        // the request carries null.
        if (task.getFolderId() != null && !h_2.v(task.getFolderId())) {
            folderId = task.getFolderId();
        } else {
            folderId = null;
        }

        // The id here is -1, while updateTask passes the task's own id and guid.
        CreateTaskRequest request = new CreateTaskRequest(-1, "", name, comment,
                priority, urgency, false, false, false, false, null, deadlineDate, folderId, sectionId, null);
        // Makes one Contact attachment per contact id, in list order; with no contact ids the
        // attachment list is empty.
        List<String> contactIds = task.getContactIds();
        ArrayList<Attachment> attachments = new ArrayList<>(contactIds.size());
        for (String contactId : contactIds) {
            attachments.add(new Attachment(TypeAttachment.Contact, contactId));
        }
        request.setAttachments(attachments);
        apiHelper.createTask(log, accessToken, request, new Function1() {
            public void a(ResponseBody response) {
                Intrinsics.checkNotNullParameter(response, "response");

                // Assumes tasksData already holds a list, which loadTasks posts. If no list was
                // ever posted, this check fails and the callback throws.
                Object tasksList = ComposeViewModel.this.tasksDataOf(ComposeViewModel.this).getValue();
                Intrinsics.checkNotNull(tasksList);
                ((List) tasksList).add(0, task);

                // Reposting the same list notifies observers of the prepended task, since adding
                // to the list in place notified no one.
                ComposeViewModel.this.tasksDataOf(ComposeViewModel.this).postValue(ComposeViewModel.this.tasksDataOf(ComposeViewModel.this).getValue());
                // getTasksLive is the same object as tasksData, so this copies the list just
                // reposted into tasksFlow.
                List<Task> taskListTemp = (List<Task>) ComposeViewModel.this.getTasksLive().getValue();
                if (taskListTemp != null) {
                    ComposeViewModel.this.getTasksFlow().clear();
                    ComposeViewModel.this.getTasksFlow().addAll(taskListTemp);
                }
                ComposeViewModel.this.resetSession();
                // loadTasks then replaces the local list with the server's, so the prepended entry
                // lasts only until that callback. loadPeople uses appState's input text as its
                // query.
                ComposeViewModel.this.loadTasks(accessToken, "");

                ComposeViewModel.this.loadPeople(accessToken, (String) ComposeViewModel.this.getAppState().getInputText().getValue());
            }

            @Override
            public Object invoke(Object o) {
                a((ResponseBody) o);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Rebuilds dayInfos from peopleFlow and tasksFlow. For each offset 0 to 6 it formats that day
     * as a key, looks up people created and tasks due on it, and adds a DayInfo with the offset,
     * the date and a summary. For example, two people created today and no tasks due give offset 0
     * the contacts label followed by 2, and a day with neither gets an empty summary.
     */
    @Override
    public void resetSession() {
        // startSync clears dayInfos first; without it, each call would append seven more entries.
        startSync();

        // Every offset counts from the start of today, so the seven keys cover today through six
        // days ahead, whatever the current time.
        Date currentDay = DateUtils2.startOfDay(new Date());
        Calendar calendar = Calendar.getInstance();

        // Group people by creation date
        Map peopleGroupByDate = new LinkedHashMap();
        for (Object item : (Iterable) this.getPeopleFlow()) {
            String dayTitle = this.dateFormat.format(((PeopleApi) item).getCreated());
            Object group = peopleGroupByDate.get(dayTitle);
            if (group == null) {
                group = new ArrayList<>();
                peopleGroupByDate.put(dayTitle, group);
            }
            ((List) group).add(item);
        }

        // Keep only tasks that have a deadline
        List tasksWithDeadline = new ArrayList<>();
        for (Object item : (Iterable) this.getTasksFlow()) {
            if (((Task) item).getDeadlineDate() != null) {
                tasksWithDeadline.add(item);
            }
        }

        // Group tasks by deadline date
        Map tasksGroupByDate = new LinkedHashMap();
        for (Object item : tasksWithDeadline) {
            String dayKey = this.dateFormat.format(((Task) item).getDeadlineDate());
            Object group = tasksGroupByDate.get(dayKey);
            if (group == null) {
                group = new ArrayList<>();
                tasksGroupByDate.put(dayKey, group);
            }
            ((List) group).add(item);
        }

        // Build a summary for today and the next six days
        Iterator iterator = new IntRange(0, 6).iterator();
        while (iterator.hasNext()) {
            int dayOffset = ((IntIterator) iterator).nextInt();
            calendar.setTime(currentDay);
            // Calendar field 5 is Calendar.DATE, so each pass moves dayOffset whole days forward;
            // Calendar handles month and year rollover.
            calendar.add(5, dayOffset);
            String currentDayKey = this.dateFormat.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(currentDayKey, "format(...)");

            // Each of these maps ends up with at most one entry, the one keyed by currentDayKey,
            // so the get calls below return that day's group or null.
            Map currentDayPeopleList = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) peopleGroupByDate.entrySet()) {
                if (((String) entry.getKey()).equals(currentDayKey)) {
                    currentDayPeopleList.put(entry.getKey(), entry.getValue());
                }
            }

            Map currentDayTaskList = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) tasksGroupByDate.entrySet()) {
                if (((String) entry.getKey()).equals(currentDayKey)) {
                    currentDayTaskList.put(entry.getKey(), entry.getValue());
                }
            }

            // A missing or empty group leaves the contacts text empty.
            Collection dayPeople = (Collection) currentDayPeopleList.get(currentDayKey);
            String peopleText;
            if (dayPeople == null || dayPeople.isEmpty()) {
                peopleText = "";
            } else {
                Object group = currentDayPeopleList.get(currentDayKey);
                Intrinsics.checkNotNull(group);
                peopleText = "Контакты " + ((Collection) group).size();
            }

            Collection dayTasks = (Collection) currentDayTaskList.get(currentDayKey);
            String summary;
            if (dayTasks == null || dayTasks.isEmpty()) {
                summary = "" + peopleText;
            } else {
                // When tasks exist, the tasks label and count follow the people text, with a
                // newline between them only if the people text passes this length check.
                if (h_2.V0(peopleText).toString().length() > 0) {
                    peopleText = peopleText + "\n";
                }
                Object group = currentDayTaskList.get(currentDayKey);
                Intrinsics.checkNotNull(group);
                summary = peopleText + "Задачи " + ((Collection) group).size();
            }

            SnapshotStateList<DayInfo> dayInfoList = this.getDayInfoFlow();
            Date time = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
            // A DayInfo is added even when the summary is empty, so each call leaves exactly seven
            // entries, in offset order.
            dayInfoList.add(new DayInfo(dayOffset, time, summary));
        }
    }

    /**
     * Only clears tasksFlow; loadTasks refills it right afterward.
     */
    @Override
    public void refreshAll() {
        this.getTasksFlow().clear();
    }

    /**
     * Sends an edit request with the task's id, guid and fields, without the contact attachments
     * that saveTask adds. On success the current list is reposted unchanged and copied into
     * tasksFlow, then people are reloaded. Tasks are not reloaded here, and resetSession runs only
     * through the loadPeople callback.
     */
    @Override
    public void updateTask(String accessToken, final Task task) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(task, "task");

        ApiHelper apiHelper = ApiHelper.INSTANCE;
        boolean log = true;

        // getId is cast to int for the request, so a value outside the int range keeps only its
        // low 32 bits.
        final int taskId = (int)task.getId();
        final String guid = task.getGuid();
        final String name = task.getName();
        final String comment = task.getComment();
        final boolean priority = task.getPriority() == 1;
        final boolean urgency = task.getUrgency() == 1;
        final Date deadlineDate = task.getDeadlineDate();
        final String sectionId = task.getSectionId();
        final String folderId;
        if (task.getFolderId() != null && !h_2.v(task.getFolderId())) {
            folderId = task.getFolderId();
        } else {
            folderId = null;
        }

        CreateTaskRequest requestBody = new CreateTaskRequest(taskId, guid, name, comment,
                priority, urgency, false, false,
                false, false, null,
                deadlineDate, folderId, sectionId,
                null
        );
        apiHelper.editTask(log, accessToken, requestBody, new Function1() {
            public void a(ResponseBody response) {
                Intrinsics.checkNotNullParameter(response, "response");

                // Reposts the current value as-is, so observers get a notification even though
                // nothing in the list changed here.
                ComposeViewModel.this.tasksDataOf(ComposeViewModel.this).postValue(ComposeViewModel.this.tasksDataOf(ComposeViewModel.this).getValue());

                List<Task> taskList = ComposeViewModel.this.getTasksLive().getValue();
                if (taskList != null) {
                    ComposeViewModel.this.getTasksFlow().clear();
                    ComposeViewModel.this.getTasksFlow().addAll(taskList);
                }

                ComposeViewModel.this.loadPeople(accessToken, (String) ComposeViewModel.this.getAppState().getInputText().getValue());
            }

            @Override
            public Object invoke(Object o) {
                a((ResponseBody) o);
                return Unit.INSTANCE;
            }
        });
    }
    /**
     * Despite its name, loads the active navigation scheme named appSchemeName. The callback
     * stores it, sets the selected screen to UNKNOWN_SCREEN only when navigate is true, and then
     * configures the main screen menu of the stored scheme with the activity.
     */
    @Override
    public void openRecording(final String accessToken, final String appSchemeName, final boolean navigate, final Activity activity) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(appSchemeName, "appSchemeName");
        Intrinsics.checkNotNullParameter(activity, "activity");

        Log.d("ComposeScreen", "loadActiveNavigationScheme with param: " + appSchemeName);
        ApiHelper apiHelper = ApiHelper.INSTANCE;
        boolean log = true;

        apiHelper.activeAppNavigation(log, accessToken, appSchemeName, new Function1() {
            public void a(NavigationScheme it) {
                Intrinsics.checkNotNullParameter(it, "response");
                // The scheme is stored before configureMenu runs, so the menu changes land on the
                // same object held in navigationScheme.
                ComposeViewModel.this.getNavigationScheme().setValue(it);

                Log.d("ComposeScreen", "Response loadActiveNavigationScheme with param: " + ((NavigationScheme) ComposeViewModel.this.getNavigationScheme().getValue()).getActiveNavigationScheme());
                if (navigate) {
                    Log.d("ComposeScreen", "set appState.selectedScreen = AvailableMobileComposeScreen.UNKNOWN_SCREEN");
                    ComposeViewModel.this.getAppState().getSelectedScreen().setValue(AvailableMobileComposeScreen.UNKNOWN_SCREEN);
                }
                ComposeViewModel.this.configureMenu((NavigationScheme) ComposeViewModel.this.getNavigationScheme().getValue(), activity);
            }

            @Override
            public Object invoke(Object o) {
                a((NavigationScheme) o);
                return Unit.INSTANCE;
            }
        });
    }
    /**
     * Returns the licenseRepository given to the constructor.
     */
    @Override
    public AuthRepository getSettingsStore() {
        return this.licenseRepository;
    }
    @Override
    public MutableState<NavigationScheme> getNavigationScheme() {
        return navigationScheme;
    }
    @Override
    public Auth getAuth() {
        return this.auth;
    }
    @Override
    public LiveData<List<CallRecordItem>> getRecordingsLive() {
        return recordsLiveData;
    }
    @Override
    public SnapshotStateList<Attribute> getAttributesFlow() {
        return this.attributes;
    }
    /**
     * Reads the tasksData field of the instance passed in; every call in this class passes this.
     */
    private MutableLiveData<List<Task>> tasksDataOf(ComposeViewModel viewModel) {
        return viewModel.tasksData;
    }
    @Override
    public LiveData<List<Task>> getTasksLive() {
        return tasksLiveData;
    }
    @Override
    public MutableLiveData<List<Entity>> getEntitiesLive() {
        return entitiesData;
    }

    public final ComposeScreenState getAppState() {
        return this.appState;
    }
    public final Context getContext() {
        return this.contextApp;
    }

    /**
     * hasPendingSync, isSyncEnabled, isEmpty and existsById all return false when there is no DAO;
     * for isEmpty, that means a missing store does not report as empty.
     */
    @Override
    public boolean hasPendingSync() {
        RecordingDao dao = this.callRecordStore;
        return dao != null ? dao.hasPendingSync() : false;
    }
    @Override
    public boolean isSyncEnabled() {
        RecordingDao dao = this.callRecordStore;
        return dao != null ? dao.isSyncEnabled() : false;
    }
    @Override
    public boolean isEmpty() {
        RecordingDao dao = this.callRecordStore;
        return dao != null ? dao.isEmpty() : false;
    }
    @Override
    public boolean existsById(int id) {
        RecordingDao dao = this.callRecordStore;
        return dao != null ? dao.existsById(id) : false;
    }
    @Override
    public SnapshotStateList<PeopleApi> getPeopleFlow() {
        return this.peopleList;
    }
    @Override
    public SnapshotStateList<Task> getTasksFlow() {
        return this.taskList;
    }
    /**
     * Only clears dayInfos; resetSession calls it before adding new entries.
     */
    @Override
    public void startSync() {
        this.getDayInfoFlow().clear();
    }
    @Override
    public SnapshotStateMap<Long, PeopleApi> getPeopleLookup() {
        return this.peopleById;
    }
    @Override
    public SnapshotStateList<DayInfo> getDayInfoFlow() {
        return this.dayInfos;
    }
    /**
     * Replaces the navigation scheme with a new empty one, which drops the menu setup
     * configureMenu did on the old scheme.
     */
    @Override
    public void cancelWork() {
        this.getNavigationScheme().setValue(new NavigationScheme());
    }
    /**
     * Only clears peopleFlow; the loadPeople callback refills it right after.
     */
    @Override
    public void scheduleWork() {
        this.getPeopleFlow().clear();
    }

    // The call records' three sync actions (ActionRouter through MainViewModel): "add" sends the
    // records to the connected cloud, "queue" and "play" put them on the upload queue; see
    // RecordingSync.
    @Override
    public boolean canAddRecordings() {
        return new RecordingSync(contextApp).canSyncToCloud();
    }

    /**
     * Each call builds a new RecordingSync from the application context; no instance is kept
     * between calls.
     */
    @Override
    public void addRecordings(List<Integer> ids) {
        new RecordingSync(contextApp).syncToCloud(ids);
    }

    @Override
    public boolean canQueueRecordings() {
        return new RecordingSync(contextApp).canQueue();
    }

    // Queued uploads follow the Wi-Fi-only setting.
    @Override
    public void queueRecordings(List<Integer> ids, boolean notify) {
        // Passes false as the middle argument where playRecordings passes true; ids and notify go
        // through unchanged.
        new RecordingSync(contextApp).queue(ids, false, notify);
    }

    // The signed-in PelreLin user's sync uploads at once, over any network.
    @Override
    public void playRecordings(List<Integer> ids, boolean notify) {
        new RecordingSync(contextApp).queue(ids, true, notify);
    }

    // The call records list drops an unfavourited record only while its filter shows favourites.
    @Override
    public boolean isFavoritesFilterOn() {
        // Boolean.TRUE.equals counts a null filter value as off.
        return Boolean.TRUE.equals(this.appState.getFilterEnabled().getValue());
    }

    /**
     * Shows a long Toast on the context argument, not on the stored application context.
     */
    @Override
    public void showError(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show();
    }
}

