package com.BraleMex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.BraleMex.iface.IExceptionRecord;
import com.BraleMex.logic.CRApplication;
import com.BraleMex.logic.ExceptionRecord;
import com.BraleMex.logic.Model;
import com.ElmeRen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import start.StartHelpers;

/** The exceptions list of the older recorder, opened as its settings screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionsActivityTest {

    private Model model;

    @Before
    public void setUp() {
        // What CRApplication.onCreate sets up for the recorder's screens; a fresh model per test.
        model = new Model(ApplicationProvider.getApplicationContext());
        CRApplication.model = model;
    }

    private void store(String title, String phone, int action) {
        IExceptionRecord e = new ExceptionRecord();
        e.setTitle(title);
        e.setNumberSubsc(phone);
        e.setTypeException(IExceptionRecord.TypeException.SUBSCRIDER);
        e.setAction(action);
        model.getExceptions().addExceptionRecord(e);
        model.getExceptions().saveChanged();
    }

    /** Lets the list's loader (a background thread) deliver its entries. */
    private ListView loaded(ExceptionsActivity activity, int count) {
        ListView list = list(activity);
        assertTrue(StartHelpers.INSTANCE.waitFor(null, 10, () -> list.getAdapter() != null && list.getAdapter().getCount() == count));
        return list;
    }

    private ListView list(ExceptionsActivity activity) {
        ListExceptionsFragment fragment = (ListExceptionsFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment1);
        return fragment.getListView();
    }

    private View row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return row;
    }

    @Test
    public void listsTheStoredEntriesAndOpensOneInTheEditor() {
        store("Boss", "+100", IExceptionRecord.Action.NO_RECORD);
        ExceptionsActivity activity = Robolectric.buildActivity(ExceptionsActivity.class).setup().get();
        ListView list = loaded(activity, 1);
        View row = row(list, 0);
        assertEquals("Boss (+100)", ((TextView) row.findViewById(R.id.ie_tv_Item)).getText().toString());
        assertEquals(activity.getString(R.string.edvActionNoRecord),
                ((TextView) row.findViewById(R.id.ie_tv_SubItem)).getText().toString());

        activity.onItemClick(list, row, 0, 0);
        Intent edit = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(EditExceptionActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(model.getExceptions().getAll().get(0).getId(), edit.getIntExtra("EXT_EXCEPTION_ID", 0));
    }

    @Test
    public void checkedEntriesAreDeletedInActionMode() {
        store("Boss", "+100", IExceptionRecord.Action.NO_RECORD);
        store("Bank", "+200", IExceptionRecord.Action.RECORD);
        ExceptionsActivity activity = Robolectric.buildActivity(ExceptionsActivity.class).setup().get();
        ListView list = loaded(activity, 2);

        // Ticking a row's box starts the action mode; its delete item marks the checked entries.
        View row = row(list, 1);
        row.findViewById(R.id.ie_cb_Check).performClick();
        assertEquals(1, activity.dbManager.getExceptions().getAll().stream().filter(IExceptionRecord::getChecked).count());
        activity.onActionItemClicked(null, new org.robolectric.fakes.RoboMenuItem(R.id.ecmDelete));

        Model reloaded = new Model(ApplicationProvider.getApplicationContext());
        reloaded.getExceptions().loadList();
        assertEquals(1, reloaded.getExceptions().getAll().size());
        assertEquals("Boss", reloaded.getExceptions().getAll().get(0).getTitle());
        assertEquals(activity.getString(R.string.msg_exceptions_removed, 1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewEntryFromAPickedContactIsStoredAsNeverRecorded() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditExceptionActivity.class)
                .putExtra("EXT_TITLE", "Anna")
                .putExtra("EXT_PHONE_NUMBER", "+1 555-0100")
                .putExtra("EXT_TYPE_EXCEPTION", IExceptionRecord.TypeException.SUBSCRIDER);
        EditExceptionActivity activity = Robolectric.buildActivity(EditExceptionActivity.class, intent).setup().get();

        assertEquals("+15550100", ((TextView) activity.findViewById(R.id.ee_etPhoneNumber)).getText().toString());
        ((android.widget.Spinner) activity.findViewById(R.id.ee_spAction)).setSelection(1);
        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.eemOk));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(activity.getString(R.string.msg_exception_added), ShadowToast.getTextOfLatestToast());
        Model reloaded = new Model(ApplicationProvider.getApplicationContext());
        reloaded.getExceptions().loadList();
        IExceptionRecord stored = reloaded.getExceptions().getAll().get(0);
        assertNotNull(stored);
        assertEquals("Anna", stored.getTitle());
        assertEquals("+15550100", stored.getNumberSubsc());
        assertEquals(IExceptionRecord.Action.NO_RECORD, stored.getAction());
    }

    @Test
    public void searchNarrowsTheListAndAnEmptyQueryShowsAllAgain() {
        store("Boss", "+100", IExceptionRecord.Action.NO_RECORD);
        store("Bank", "+200", IExceptionRecord.Action.RECORD);
        ExceptionsActivity activity = Robolectric.buildActivity(ExceptionsActivity.class).setup().get();
        ListView list = loaded(activity, 2);

        // Matching is on the entry's text, case-insensitive; the filter runs on its own thread.
        activity.onQueryTextChange("BOSS");
        assertTrue(StartHelpers.INSTANCE.waitFor(null, 10, () -> list.getAdapter().getCount() == 1));
        activity.onQueryTextChange("");
        assertTrue(StartHelpers.INSTANCE.waitFor(null, 10, () -> list.getAdapter().getCount() == 2));
    }

    @Test
    public void aGroupHasNoNumberAndCancelStoresNothing() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditExceptionActivity.class)
                .putExtra("EXT_TITLE", "Family")
                .putExtra("EXT_TYPE_EXCEPTION", IExceptionRecord.TypeException.GROUP);
        EditExceptionActivity activity = Robolectric.buildActivity(EditExceptionActivity.class, intent).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.ee_etPhoneNumber).getVisibility());
        assertEquals(activity.getString(R.string.title_name_group),
                ((TextView) activity.findViewById(R.id.ee_tvTitle)).getText().toString());
        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.eemCancel));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
        Model reloaded = new Model(ApplicationProvider.getApplicationContext());
        reloaded.getExceptions().loadList();
        assertEquals(0, reloaded.getExceptions().getAll().size());
    }
}
