/*
 * Hosts the license screen. onCreate lays out the activity, turns on the action bar's up arrow
 * and, on a fresh start only, puts a LicenseFragment into the content frame. The up arrow is
 * handled as a back press. Callers build the launch Intent through the static launcher.
 */
package net.pelrelin.money.presentation.ui.license;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import resources.IdRes;
import resources.LayoutRes;

/**
 * Activity with license fragment
 */
public final class LicenseActivity extends AppCompatActivity {
  public static final LicenseLauncher launcher = new LicenseLauncher(null);
  /**
   * This must stay below launcher, because static fields initialise in order and it reads
   * launcher. It yields the nested class name,
   * "net.pelrelin.money.presentation.ui.license.LicenseActivity$LicenseLauncher".
   */
  private static final String TAG = launcher.getClass().getName();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutRes.activity_license);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
    // A null bundle means a fresh start. On recreation the fragment manager restores the fragment
    // it already holds, so adding it here again would stack a second copy.
    if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(IdRes.content_frame, LicenseFragment.companion.newInstance()).commit();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // android.R.id.home is the up arrow enabled in onCreate, and it is consumed here as a Back
    // press. Every other item goes to the superclass.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public static final class LicenseLauncher {
    /**
     * Create Intent for activity launch
     */
    public final Intent createIntent(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = new Intent(context, LicenseActivity.class);
      // The Intent carries an empty extras Bundle, so the started activity receives no arguments.
      intent.putExtras(new Bundle());
      return intent;
    }

    private LicenseLauncher() {
    }

    /**
     * The marker argument is ignored and this only delegates to the private constructor. The
     * static launcher field is built through it with null.
     */
    public LicenseLauncher(DefaultConstructorMarker marker) {
      this();
    }
  }
}
