package com.BraleMex;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.BraleMex.logic.CRApplication;
import com.BraleMex.logic.Const;
import com.BraleMex.logic.Model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListRecordsFragmentTest {

    @Test
    public void aTabOfTheMainScreenRegistersItselfUnderItsListType() {
        CRApplication.Model_2 = Model.getInstance(ApplicationProvider.getApplicationContext());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListRecordsFragment fragment = ListRecordsFragment.newInstance(2, Const.ListType.FAV);

        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, "tab-fav").commitNow();

        assertEquals(Const.ListType.FAV, fragment.listType);
        assertEquals(3, fragment.getArguments().getInt(ListRecordsFragment.ARG_SECTION_NUMBER));
        assertEquals("tab-fav", activity.tagsFragments.get("FAV"));
    }

    @Test
    public void anUnknownListTypeShowsAllRecords() {
        ListRecordsFragment fragment = new ListRecordsFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString(ListRecordsFragment.ARG_LIST_TYPE, "ARCHIVE");
        fragment.setArguments(args);

        assertEquals(Const.ListType.ALL, fragment.listType);
    }
}
