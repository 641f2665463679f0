package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The note editor's "open Instagram" dialog: confirming opens Instagram's store page, cancel only closes it. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmActionDialogFragmentTest {

    private static AppCompatActivity activity() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(com.ElmeRen.R.style.Theme_AppCompat_Light_NoActionBar);
        return c.setup().get();
    }

    private static AlertDialog show(AppCompatActivity activity) {
        ConfirmActionDialogFragment f = new ConfirmActionDialogFragment();
        f.show(activity.getSupportFragmentManager(), "OpenInstagramDialogFragment");
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) f.getDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void confirmingOpensInstagramsStorePage() {
        AppCompatActivity activity = activity();
        show(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.instagram.android", started.getDataString());
    }

    @Test
    public void cancelOnlyCloses() {
        AppCompatActivity activity = activity();
        AlertDialog dialog = show(activity);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
