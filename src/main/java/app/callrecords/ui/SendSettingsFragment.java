/*
 * Builds a support email from four audio-quality choices, a free comment, the app's package data,
 * recording preferences and device build values, then offers it through a share chooser. onCreate
 * loads AppPrefs, onCreateView finds the radio groups, comment field and send button, and onClick
 * reads both to fill the message. The host activity must implement the empty SendSettingsListener,
 * which onAttach checks.
 */
package app.callrecords.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ElmeRen.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import utils.ActivityLauncher;
import prefs.AppPrefs;

public class SendSettingsFragment extends Fragment implements View.OnClickListener {

    private RadioGroup myQualityIncGroup;
    private RadioGroup myQualityOutGroup;
    private RadioGroup companionQualityIncGroup;
    private RadioGroup companionQualityOutGroup;
    private EditText commentInput;
    private Button sendButton;

    /**
     * Created in onCreate and read by onClick, for the device-settings check and the recording
     * preferences.
     */
    private AppPrefs settings;

    private SendSettingsListener mListener;
    /**
     * Use this factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment SendSettingsFragment.
     */
    public static SendSettingsFragment newInstance() {
        return new SendSettingsFragment();
    }

    public SendSettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (SendSettingsListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {

        // Only the send button is handled; other clicks do nothing.
        if (v.getId() == sendButton.getId()) {

            String emailBody = "";

            boolean isAuthRec = false;
            String errorAuthRecMsg = "";
            // If the check throws, isAuthRec stays false and " (Error)" is appended to the "NEW"
            // marker in the body. The subject still ends with " NEW".
            try {
                isAuthRec = ActivityLauncher.hasDeviceSettings(getActivity(), settings);
            } catch (Exception e) {
                e.printStackTrace();
                errorAuthRecMsg = " (Error)";
            }
            try {
                //application
                PackageManager packageManager = getActivity().getPackageManager();

                // If the package lookup fails, the catch below leaves emailBody empty, but the
                // email intent is still built and sent with its subject.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getActivity().getPackageName(), 0);
                CharSequence applicationName = packageManager.getApplicationLabel(applicationInfo);

                //package info
                PackageInfo packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);

                // The pattern uses the default locale, so month names follow the device language.
                SimpleDateFormat myFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm:ss");

                // The incoming pair is built from the checked buttons of the own and companion
                // incoming groups. Each button's text goes into a fixed sentence.
                RadioButton stateRadioButton = (RadioButton) getView().findViewById(myQualityIncGroup.getCheckedRadioButtonId());
                RadioButton companionRadioButton = (RadioButton) getView().findViewById(companionQualityIncGroup.getCheckedRadioButtonId());
                String comment1 = String.format("Себя слышно '%s'. Собеседника слышно '%s'", stateRadioButton.getText().toString(), companionRadioButton.getText().toString());

                RadioButton selfQualityRadioButton = (RadioButton) getView().findViewById(myQualityOutGroup.getCheckedRadioButtonId());
                RadioButton companionSelfQualityRadioButton = (RadioButton) getView().findViewById(companionQualityOutGroup.getCheckedRadioButtonId());
                String comment2 = String.format("Себя слышно '%s'. Собеседника слышно '%s'", selfQualityRadioButton.getText().toString(), companionSelfQualityRadioButton.getText().toString());

                // The argument order must match the placeholders in txt_MessageRecSettingsEMail;
                // reordering here changes which value lands in which field.
                emailBody = getString(R.string.txt_MessageRecSettingsEMail, applicationName, packageInfo.packageName,
                        packageInfo.versionName, packageInfo.versionCode, myFormat.format(new Date(packageInfo.firstInstallTime)),
                        myFormat.format(new Date(packageInfo.lastUpdateTime)), (isAuthRec ? "exist" : "NEW" + errorAuthRecMsg),
                        settings.getRecordPrefs().getCRFileType(), settings.getRecordPrefs().getActionInc(), settings.getRecordPrefs().getActionOut(),
                        settings.getRecordPrefs().getAudioSourceInc(), settings.getRecordPrefs().getAudioSourceOut(),
                        settings.getRecordPrefs().getValPauseBeforeRecordInc(), settings.getRecordPrefs().getValPauseBeforeRecordOut(),
                        comment1, comment2, commentInput.getText().toString(),
                        System.getProperty("os.version"), android.os.Build.VERSION.INCREMENTAL,
                        android.os.Build.VERSION.SDK_INT, android.os.Build.DEVICE,
                        android.os.Build.MANUFACTURER, android.os.Build.MODEL, android.os.Build.PRODUCT);

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // setTypeAndNormalize lowercases the MIME type before setting it.
            Intent shareMediaIntent = new Intent(Intent.ACTION_SEND);
            shareMediaIntent.setTypeAndNormalize("text/plain");
            shareMediaIntent.putExtra(Intent.EXTRA_EMAIL,
                    new String[] { "support@mail.example" });
            // The subject suffix repeats the device-settings result, " exist" or " NEW".
            shareMediaIntent.putExtra(Intent.EXTRA_SUBJECT,
                    getString(R.string.txt_SubjectEMailRecSettings) + (isAuthRec ? " exist" : " NEW"));
            shareMediaIntent.putExtra(Intent.EXTRA_TEXT, emailBody);

            // A chooser is always shown, titled dialog_title_Chooser, rather than sending straight
            // to one app.
            startActivity(Intent.createChooser(shareMediaIntent,
                    getString(R.string.dialog_title_Chooser)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settings = new AppPrefs(getActivity());

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View fragmentSendRecordSettings = inflater.inflate(R.layout.fragment_send_settings_record, container, false);

        myQualityIncGroup = (RadioGroup) fragmentSendRecordSettings.findViewById(R.id.fssr_rg_my_quality_inc);
        myQualityOutGroup = (RadioGroup) fragmentSendRecordSettings.findViewById(R.id.fssr_rg_my_quality_out);
        companionQualityIncGroup = (RadioGroup) fragmentSendRecordSettings.findViewById(R.id.fssr_rg_companion_quality_inc);
        companionQualityOutGroup = (RadioGroup) fragmentSendRecordSettings.findViewById(R.id.fssr_rg_companion_quality_out);

        commentInput = (EditText) fragmentSendRecordSettings.findViewById(R.id.fssr_comment);

        sendButton = (Button) fragmentSendRecordSettings.findViewById(R.id.fssr_btn_send);
        // The fragment itself is the click listener, which is why onClick compares the view id
        // with sendButton.
        sendButton.setOnClickListener(this);

        return fragmentSendRecordSettings;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Has no methods; onAttach only requires the host activity to have this type.
     */
    public interface SendSettingsListener {

    }

}
