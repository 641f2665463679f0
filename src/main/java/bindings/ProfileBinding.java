package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import listener.ProfileSaveListener;
import net.pelrelin.vp.model.Profile;
import app.binding.OneFlagBinding;

/**
 * Data binding of the ceilings profile form (layout fragment_profile): the profile type spinner,
 * the name, company, contact and address fields, the comment, the advert title and body, and the
 * save button.
 */
public abstract class ProfileBinding extends OneFlagBinding {
  @NonNull public final Spinner typeProfileSpinner;
  @NonNull public final EditText nameInput;
  @NonNull public final EditText companyInput;
  @NonNull public final EditText numberInput;
  @NonNull public final EditText mailInput;
  @NonNull public final EditText cityInput;
  @NonNull public final EditText streetInput;
  @NonNull public final EditText houseInput;
  @NonNull public final EditText roomInput;
  @NonNull public final EditText levelInput;
  @NonNull public final EditText commentInput;
  @NonNull public final EditText adsTitleInput;
  @NonNull public final EditText adsBodyInput;
  @NonNull public final View saveButton;

  @Nullable protected Profile mProfile;
  @Nullable protected ProfileSaveListener mSaveListener;

  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner typeProfileSpinner, EditText nameInput, EditText companyInput, EditText numberInput,
      EditText mailInput, EditText cityInput, EditText streetInput, EditText houseInput,
      EditText roomInput, EditText levelInput, EditText commentInput, EditText adsTitleInput,
      EditText adsBodyInput, View saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeProfileSpinner = typeProfileSpinner;
    this.nameInput = nameInput;
    this.companyInput = companyInput;
    this.numberInput = numberInput;
    this.mailInput = mailInput;
    this.cityInput = cityInput;
    this.streetInput = streetInput;
    this.houseInput = houseInput;
    this.roomInput = roomInput;
    this.levelInput = levelInput;
    this.commentInput = commentInput;
    this.adsTitleInput = adsTitleInput;
    this.adsBodyInput = adsBodyInput;
    this.saveButton = saveButton;
  }

  @Nullable
  public Profile getProfile() {
    return mProfile;
  }

  @Nullable
  public ProfileSaveListener getSaveListener() {
    return mSaveListener;
  }

  public abstract void setProfile(@Nullable Profile profile);

  public abstract void setSaveListener(@Nullable ProfileSaveListener saveListener);
}
