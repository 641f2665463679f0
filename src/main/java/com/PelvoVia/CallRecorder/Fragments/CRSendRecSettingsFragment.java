/*
 * Builds a feedback e-mail about call-recording settings. onCreateView binds four radio groups
 * that rate how well each side is heard on incoming and outgoing calls, plus a comment box and a
 * send button. onClick combines those ratings with the app's package details, the recording
 * settings held in the Settings object made in onCreate, and device build fields into one
 * formatted message. It then offers that message through a chooser of apps that handle
 * ACTION_SEND. The hosting activity must implement OnFragmentInteractionListener, which
 * onButtonPressed forwards to while the fragment is attached.
 */
package com.PelvoVia.CallRecorder.Fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.PelvoVia.General.Settings;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * {@link android.app.Fragment} subclass.
 * Use the {@link com.PelvoVia.CallRecorder.Fragments.CRSendRecSettingsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CRSendRecSettingsFragment extends Fragment implements View.OnClickListener {

    /**
     * Created in onCreate, so it exists before onClick passes it to the settings check and reads
     * its call-record values.
     */
    private Settings settings;

    /**
     * Each group rates how well one side is heard: own voice or the other party's, on incoming
     * (Inc) or outgoing (Out) calls. The label of each checked button is copied into the message.
     */
    private RadioGroup mRgMyQualityInc,
            mRgMyQualityOut,
            mRgCompanionQualityInc,
            mRgCompanionQualityOut;
    private EditText mComment;
    private Button mBtnSend;

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is not
     * attached.
     */
    private OnFragmentInteractionListener mListener;

    public static CRSendRecSettingsFragment newInstance() {
        return new CRSendRecSettingsFragment();
    }
    public CRSendRecSettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new Settings(getActivity());
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_send_settings_record, container, false);

        mRgMyQualityInc = (RadioGroup) view.findViewById(R.id.fssr_rg_my_quality_inc);
        mRgMyQualityOut = (RadioGroup) view.findViewById(R.id.fssr_rg_my_quality_out);
        mRgCompanionQualityInc = (RadioGroup) view.findViewById(R.id.fssr_rg_companion_quality_inc);
        mRgCompanionQualityOut = (RadioGroup) view.findViewById(R.id.fssr_rg_companion_quality_out);

        mComment = (EditText) view.findViewById(R.id.fssr_comment);

        mBtnSend = (Button) view.findViewById(R.id.fssr_btn_send);
        // The fragment itself handles the click, and onClick tells this button apart by comparing
        // view ids.
        mBtnSend.setOnClickListener(this);

        return view;
    }


    /**
     * Forwards to the host only while attached; after onDetach the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails at attach time, with a message naming the activity, if the host does not
            // implement the listener.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mBtnSend.getId()){
            // Starts as an error marker and is cleared only if the check returns without throwing.
            // The status in the body is therefore "exist" when the check returns true, "NEW" when
            // it returns false, and "NEW (Error)" when it throws, because checkThisSettings then
            // stays false.
            String exist = " (Error)";
            boolean checkThisSettings = false;
            try {
                checkThisSettings = Utils.checkThisSettingsIsExist(getActivity(), settings);
                exist = "";
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Stays empty if the package lookup below throws NameNotFoundException, and the e-mail
            // is then still offered with an empty body.
            String text = "";
            try {
                PackageManager pm = getActivity().getPackageManager();
                ApplicationInfo ai;
                ai = pm.getApplicationInfo(getActivity().getPackageName(), 0);
                PackageInfo pi = pm.getPackageInfo(getActivity().getPackageName(), 0);
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy, HH:mm:ss");

                // Each rating is found by looking up the group's checked button id in the
                // fragment's view and taking that button's label.
                RadioButton rbMyQualityIncT = (RadioButton)getView().findViewById(mRgMyQualityInc.getCheckedRadioButtonId());
                RadioButton rbCompanionQualityIncT = (RadioButton)getView().findViewById(mRgCompanionQualityInc.getCheckedRadioButtonId());
                String strQualityInc = String.format("Себя слышно '%s'. Собеседника слышно '%s'",
                        rbMyQualityIncT.getText().toString(),
                        rbCompanionQualityIncT.getText().toString());

                RadioButton rbMyQualityOutT = (RadioButton)getView().findViewById(mRgMyQualityOut.getCheckedRadioButtonId());
                RadioButton rbCompanionQualityOutT = (RadioButton)getView().findViewById(mRgCompanionQualityOut.getCheckedRadioButtonId());
                String strQualityOut = String.format("Себя слышно '%s'. Собеседника слышно '%s'",
                        rbMyQualityOutT.getText().toString(),
                        rbCompanionQualityOutT.getText().toString());

                // The string resource's placeholders are filled by position, so this argument
                // order must match its format specifiers. The order is: app label, package,
                // version name and code, install and update times, settings status, the seven
                // recording settings, both rating lines, the user comment, then the kernel version
                // and build fields.
                text = getString(R.string.txt_MessageRecSettingsEMail,
                        pm.getApplicationLabel(ai),
                        pi.packageName,
                        pi.versionName, pi.versionCode,
                        sdf.format(new Date(pi.firstInstallTime)),
                        sdf.format(new Date(pi.lastUpdateTime)),
                        checkThisSettings ? "exist" : "NEW" + exist,
                        settings.getCallRecord().getFormatFile(),
                        settings.getCallRecord().getQualityAAC(),
                        settings.getCallRecord().getQualityWAV(),
                        settings.getCallRecord().getAudioSourceInc(),
                        settings.getCallRecord().getPauseBeforeRecordInc(),
                        settings.getCallRecord().getAudioSourceOut(),
                        settings.getCallRecord().getPauseBeforeRecordOut(),
                        strQualityInc,
                        strQualityOut,
                        mComment.getText().toString(),
                        System.getProperty("os.version"), android.os.Build.VERSION.INCREMENTAL, android.os.Build.VERSION.SDK_INT, Build.DEVICE, Build.MANUFACTURER, Build.MODEL, Build.PRODUCT);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            // setTypeAndNormalize exists only from API 16 (Jelly Bean), so older platforms fall
            // back to setType.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                sendIntent.setTypeAndNormalize("text/plain");
            } else {
                sendIntent.setType("text/plain");
            }
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"settings@appmail.example"});
            // The subject carries the same exist/NEW status as the body, but never the error
            // marker.
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.txt_SubjectEMailRecSettings) + (checkThisSettings ? " exist" : " NEW"));
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            // The chooser lets the user pick the sending app each time.
            startActivity(Intent.createChooser(sendIntent, getString(R.string.dialog_title_Chooser)));
        }
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
