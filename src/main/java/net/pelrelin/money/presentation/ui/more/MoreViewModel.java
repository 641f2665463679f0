/*
 * Builds the rows of the "more" screen and publishes them as StateViewModel state. The constructor
 * applies Firestore settings and then builds the rows at once, so state holds a list as soon as
 * the view model exists. Each buildMenuItems call reads the current sign-in, business mode and
 * license state and replaces the whole list. Row ids are static ints set in a static block and
 * read through static getters and their companion mirrors. The factory passes the application and
 * account preferences to each new instance.
 */
package net.pelrelin.money.presentation.ui.more;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import items.SelectableItem;

import java.util.ArrayList;
import java.util.List;

import app.list.items.HeaderItem;
import app.list.items.IconSubtitleItem;
import app.list.items.SwitchItem;
import app.list.items.TitleItem;

import app.preferences.AccountRepository;

import resources.ColorRes;
import resources.ResourceIds;

import app.ui.UiHelper;

import app.viewmodel2.StateViewModel;

public final class MoreViewModel extends StateViewModel<List<? extends SelectableItem>> {
  public static final MoreViewModelCompanion companion = new MoreViewModelCompanion(null);
  private final AccountRepository prefs;

  /**
   * Left at its default null; initFirestore passes it to buildMenuItems, which does not read its
   * parameter.
   */
  private HeaderItem callback;

  public MoreViewModel(Application application, AccountRepository prefs) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullParameter(prefs, "prefs");
    this.prefs = prefs;
    // Runs during construction, so the first menu list is already in state before the factory
    // returns the instance.
    initFirestore();
  }

  protected void initFirestore() {
    // Offline persistence is turned on for the shared default Firestore instance. Firestore
    // accepts new settings only before the instance is first used, so this has to run before any
    // other Firestore access.
    FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true).build();
    Intrinsics.checkNotNullExpressionValue(settings, "build(...)");
    FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    Intrinsics.checkNotNullExpressionValue(firestore, "getInstance(...)");
    firestore.setFirestoreSettings(settings);
    buildMenuItems(callback);
  }

  /**
   * Builds the menu items and publishes them as the state
   *
   * @param callback - not used
   */
  public final void buildMenuItems(HeaderItem callback) {
    // Rows are appended in display order into a new list, which then replaces the state as a
    // whole. Example: with no signed-in user, business mode off and no license, the ids are 8, 12,
    // 9, 5 and the trailing -1.
    ArrayList entry = new ArrayList();

    /** Sign-in item while no user is signed in **/
    if (FirebaseAuth.getInstance().getCurrentUser() == null) {
      int i = itemIdEight;
      String string = getApplication().getString(ResourceIds.sign_in_title);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      String string2 = getApplication().getString(ResourceIds.sign_in_summary);
      Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
      // Only the sign-in row supplies a color resource. The other icon rows use a different
      // constructor form with null in that place.
      entry.add(new IconSubtitleItem(i, string, string2, true, ColorRes.sign_in_color));
    }

    /** Business mode switch **/
    if (prefs.isBusinessMode()) {
      int i2 = itemIdEleven;
      String string3 = getApplication().getString(ResourceIds.business_mode_title);
      Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
      // The switch row appears only in business mode and is always created in the on position.
      entry.add(new SwitchItem(i2, string3, true));
    }

    /** License item while the license is not purchased **/
    if (!prefs.isLicensePurchased()) {
      // This row is present exactly while no license purchase is recorded, so buying the license
      // removes it on the next rebuild.
      int i3 = itemIdTwelve;
      String string4 = getApplication().getString(ResourceIds.license_title);
      Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
      String string5 = getApplication().getString(ResourceIds.license_summary);
      Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
      entry.add(new IconSubtitleItem(i3, string4, string5, true, null, 16, null));
    }

    /** App version **/
    int i4 = itemIdNine;
    // The version row and the privacy policy row below are added unconditionally.
    String string6 = getApplication().getString(ResourceIds.version_title);
    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
    Context context = getApplication();
    int textRes = ResourceIds.version_summary;
    Object[] args = new Object[1];
    Application application = getApplication();
    Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
    // The version name fills the single format argument of version_summary.
    args[0] = UiHelper.getVersionName(application);
    String subtitle = context.getString(textRes, args);
    Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
    entry.add(new IconSubtitleItem(i4, string6, subtitle, true, null, 16, null));

    int i5 = itemIdFive;
    String string7 = getApplication().getString(ResourceIds.privacy_policy_title);
    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
    String string8 = getApplication().getString(ResourceIds.privacy_policy_summary);
    Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
    entry.add(new IconSubtitleItem(i5, string7, string8, true, null, 16, null));

    /** Empty trailing item **/
    entry.add(new TitleItem(-1, ""));

    // Emit uiState
    getMutableState().setValue(entry);
  }

  /**
   * Each getter forwards to the matching static getter. Ids 1, 2, 3 and 10 have no getter in
   * either place.
   */
  public static final class MoreViewModelCompanion {
    private MoreViewModelCompanion() {
    }

    public MoreViewModelCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final int getItemIdSeven() {
      return MoreViewModel.getItemIdSeven();
    }

    public final int getItemIdFive() {
      return MoreViewModel.getItemIdFive();
    }

    public final int getItemIdSix() {
      return MoreViewModel.getItemIdSix();
    }

    public final int getItemIdEight() {
      return MoreViewModel.getItemIdEight();
    }

    public final int getItemIdTwelve() {
      return MoreViewModel.getItemIdTwelve();
    }

    public final int getItemIdEleven() {
      return MoreViewModel.getItemIdEleven();
    }

    public final int getItemIdFour() {
      return MoreViewModel.getItemIdFour();
    }

    public final int getItemIdNine() {
      return MoreViewModel.getItemIdNine();
    }
  }

  public static final class MoreViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application application;
    private final AccountRepository prefs;

    public MoreViewModelFactory(Application app, AccountRepository prefs) {
      super();
      Intrinsics.checkNotNullParameter(app, "app");
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      this.application = app;
      this.prefs = prefs;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // Like the license factory, this ignores modelClass and always returns a new MoreViewModel,
      // so it must only be asked for that class.
      return (T) new MoreViewModel(application, prefs);
    }
  }

  // set in static block
  public static int itemIdOne;
  public static int itemIdTwo;
  public static int itemIdThree;
  public static int itemIdFour;
  public static int itemIdFive;
  public static int itemIdSix;
  public static int itemIdSeven;
  public static int itemIdEight;
  public static int itemIdNine;
  public static int itemIdTen;
  public static int itemIdEleven;
  public static int itemIdTwelve;

  static {
    // Set IDs
    itemIdOne = 1;
    itemIdTwo = 2;
    itemIdThree = 3;
    itemIdFour = 4;
    itemIdFive = 5;
    itemIdSix = 6;
    itemIdSeven = 7;
    itemIdEight = 8;
    itemIdNine = 9;
    itemIdTen = 10;
    itemIdEleven = 11;
    itemIdTwelve = 12;
  }

  /**
   * These static getters return the current field values. buildMenuItems reads the same fields
   * directly, so both always see the same numbers.
   */
  public static final int getItemIdEight() {
    return itemIdEight;
  }

  public static final int getItemIdEleven() {
    return itemIdEleven;
  }

  public static final int getItemIdFive() {
    return itemIdFive;
  }

  public static final int getItemIdFour() {
    return itemIdFour;
  }

  public static final int getItemIdNine() {
    return itemIdNine;
  }

  public static final int getItemIdSeven() {
    return itemIdSeven;
  }

  public static final int getItemIdSix() {
    return itemIdSix;
  }

  public static final int getItemIdTwelve() {
    return itemIdTwelve;
  }
}
