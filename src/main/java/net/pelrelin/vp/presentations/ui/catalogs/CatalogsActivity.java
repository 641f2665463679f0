/*
 * Shows the catalogs of one manufacturer: the id arrives as an intent extra written by
 * Companion2.start, becomes an empty string when missing, and is passed to a CatalogsFragment
 * placed in the container on a fresh start.
 */
package net.pelrelin.vp.presentations.ui.catalogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.catalogs.CatalogsFragment;
import app.res.ids.AppLayout;
import app.res.ids.ViewIds;

public final class CatalogsActivity extends AppCompatActivity {
    public static final Companion2 Companion = new Companion2();
    private static final String KEY_MANUFACTURER_ID = "KEY_MANUFACTURER_ID";
    private String manufacturerId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppLayout.activityCatalogs);
        String stringExtra = getIntent().getStringExtra(KEY_MANUFACTURER_ID);
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.manufacturerId = stringExtra;
        // Skipped after recreation because the fragment manager restores the existing fragment
        // with its own arguments; replacing it would discard that state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(ViewIds.catalogsContainer, CatalogsFragment.Companion.newInstance(this.manufacturerId)).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back button, returning to the previous screen in the task.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class Companion2 {
        private Companion2() {
        }

        public final void start(Context context, String manufacturerId) {
            Intent intent = new Intent(context, CatalogsActivity.class);
            intent.putExtra(CatalogsActivity.KEY_MANUFACTURER_ID, manufacturerId);
            context.startActivity(intent);
        }
    }
}
