package bindings;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ElmeRen.R;

import listener.ProfileSaveListener;
import net.pelrelin.vp.db.entity.ProfileModel;
import net.pelrelin.vp.model.Profile;

/**
 * Fills the form from the profile when it is set (the type spinner by position, from the three
 * profile type names) and hands the shown profile (a new one before any is loaded) to the save listener
 * when the save button is pressed.
 */
public class ProfileBindingImpl extends ProfileBinding {
  public ProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.profile_type_spinner),
        root.findViewById(R.id.profile_name_input), root.findViewById(R.id.profile_company_input),
        root.findViewById(R.id.profile_number_input), root.findViewById(R.id.profile_mail_input),
        root.findViewById(R.id.profile_city_input), root.findViewById(R.id.profile_street_input),
        root.findViewById(R.id.profile_house_input), root.findViewById(R.id.profile_room_input),
        root.findViewById(R.id.profile_level_input), root.findViewById(R.id.profile_comment_input),
        root.findViewById(R.id.profile_ads_title_input),
        root.findViewById(R.id.profile_ads_body_input), root.findViewById(R.id.profile_save_button));
    ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(root.getContext(),
        android.R.layout.simple_spinner_item, new CharSequence[] {
            root.getContext().getString(R.string.type_profile_0),
            root.getContext().getString(R.string.type_profile_1),
            root.getContext().getString(R.string.type_profile_2)});
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    typeProfileSpinner.setAdapter(adapter);
    saveButton.setOnClickListener(view -> {
      ProfileSaveListener listener = mSaveListener;
      if (listener != null) {
        listener.onSaved(mProfile != null ? mProfile : new ProfileModel());
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setProfile(@Nullable Profile profile) {
    this.mProfile = profile;
    markDirty();
  }

  @Override
  public void setSaveListener(@Nullable ProfileSaveListener saveListener) {
    this.mSaveListener = saveListener;
  }

  private static void show(EditText input, String text) {
    input.setText(text == null ? "" : text);
  }

  @Override
  protected void bindFlagged() {
    Profile profile = mProfile;
    if (profile != null) {
      int type = profile.getTypeProfile();
      if (type >= 0 && type < typeProfileSpinner.getCount()) {
        typeProfileSpinner.setSelection(type);
      }
      show(nameInput, profile.getName());
      show(companyInput, profile.getCompany());
      show(numberInput, profile.getNumber());
      show(mailInput, profile.getMail());
      show(cityInput, profile.getCity());
      show(streetInput, profile.getStreet());
      show(houseInput, profile.getHouse());
      show(roomInput, profile.getRoom());
      show(levelInput, profile.getLevel());
      show(commentInput, profile.getComment());
      show(adsTitleInput, profile.getAdsTitle());
      show(adsBodyInput, profile.getAdsBody());
    }
  }
}
