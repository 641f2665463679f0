package com.BraleMex.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.BraleMex.iface.IExceptionRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RepositoryExceptionsTest {

    private static IExceptionRecord entry(String title, String phone, Model.ModelState state) {
        IExceptionRecord e = new ExceptionRecord();
        e.setTitle(title);
        e.setNumberSubsc(phone);
        e.setTypeException(IExceptionRecord.TypeException.SUBSCRIDER);
        e.setAction(IExceptionRecord.Action.NO_RECORD);
        e.setState(state);
        return e;
    }

    @Test
    public void savingAppliesAddedChangedAndDeletedEntriesToTheDatabase() {
        Repository repository = new Repository(ApplicationProvider.getApplicationContext());
        repository.openDB();
        List<IExceptionRecord> list = new ArrayList<>();
        list.add(entry("Boss", "+100", Model.ModelState.ADDED));
        list.add(entry("Bank", "+200", Model.ModelState.ADDED));
        repository.saveExceptionsRecord(list);
        assertEquals(2, repository.getExceptionsRecord(null).size());
        assertEquals(Model.ModelState.NOT_CHANGED, list.get(0).getState());

        list.get(0).setAction(IExceptionRecord.Action.RECORD);
        list.get(0).setState(Model.ModelState.CHANGED);
        list.get(1).setState(Model.ModelState.DELETED);
        repository.saveExceptionsRecord(list);

        // The deleted entry leaves both the table and the list.
        assertEquals(1, list.size());
        ArrayList<IExceptionRecord> stored = repository.getExceptionsRecord("  ");
        assertEquals(1, stored.size());
        assertEquals("Boss", stored.get(0).getTitle());
        assertEquals("+100", stored.get(0).getNumberSubsc());
        assertEquals(IExceptionRecord.Action.RECORD, stored.get(0).getAction());
        assertTrue(stored.get(0).getId() > 0);
    }
}
