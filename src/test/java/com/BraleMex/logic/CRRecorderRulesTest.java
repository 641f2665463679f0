package com.BraleMex.logic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.BraleMex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CRRecorderRulesTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void callsAreRecordedByDefaultButUssdCodesNever() {
        assertTrue(CRRecorder.checkStartRecordCall(context, null, 1, "+15550100"));
        assertFalse(CRRecorder.checkStartRecordCall(context, null, 1, "*100#"));
        assertFalse(CRRecorder.checkStartRecordCall(context, null, 2, "*102*1"));
    }

    @Test
    public void theIncomingActionOnlyGovernsIncomingCalls() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.svActionInc_k), context.getString(R.string.svActionCallNoRecAll_k))
                .commit();

        assertFalse(CRRecorder.checkStartRecordCall(context, null, 1, "+15550100"));
        assertTrue(CRRecorder.checkStartRecordCall(context, null, 2, "+15550100"));
    }

    @Test
    public void recordingOnlyContactsSkipsUnknownNumbers() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.svActionOut_k), context.getString(R.string.svActionCallOnlyContact_k))
                .commit();

        assertFalse(CRRecorder.checkStartRecordCall(context, null, 2, "+15550100"));
    }
}
