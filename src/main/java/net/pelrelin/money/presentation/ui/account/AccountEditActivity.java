/*
 * Hosts the account editor. On first creation it reads an account id from the launching intent's
 * extras and places an AccountFragment for that id in the container, and the toolbar's up arrow
 * acts as back. Companion.createIntent builds the matching intent under the same ACCOUNT_ID key
 * that onCreate reads.
 */
package net.pelrelin.money.presentation.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.R;

public final class AccountEditActivity extends AppCompatActivity {

    public static final Companion companion = new Companion(null);

    /**
     * Holds the name of the Companion class, not the name of the activity itself.
     */
    private static final String TAG = companion.getClass().getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_edit);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Runs only on first creation: after a recreation the fragment manager restores the
        // existing fragment, and replacing it again would throw away its restored state.
        if (savedInstanceState == null) {
            AccountFragment.Companion aFragment = AccountFragment.companion;
            Intent intent = getIntent();
            BaseBundle extras;
            long accountId;
            if (intent != null && (extras = intent.getExtras()) != null) {
                // getLong returns 0 when the key is absent, so -1 is used only when there is no
                // intent or no extras at all.
                accountId = extras.getLong("ACCOUNT_ID");
            } else {
                accountId = -1L;
            }
            AccountFragment fragment = aFragment.newInstance(accountId);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment, aFragment.getFragmentTag())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow is handled as back, so it returns to whatever launched this activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, long accountId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, AccountEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("ACCOUNT_ID", accountId);
            intent.putExtras(bundle);
            return intent;

        }
    }
}
