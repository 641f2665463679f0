package com.PelvoVia.CallRecorder.Fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.PelvoVia.CallRecorder.Activity.CRHelpActivity;
import com.PelvoVia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing the list of help questions.
 */
public class CRHelpListFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is not
     * attached; callers must check before use.
     */
    private OnCRHelpListFragmentListener mListener;

    /**
     * The fragment's ListView/GridView.
     */
    private AbsListView mListView;

    /**
     * The Adapter which will be used to populate the ListView/GridView with
     * Views.
     */
    private ListAdapter mAdapter;

    /**
     * The arguments bundle is empty; it exists only so getArguments() returns a non-null bundle.
     */
    public static CRHelpListFragment newInstance() {
        CRHelpListFragment fragment = new CRHelpListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public CRHelpListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

        // The order of these entries fixes each item's position, and onItemClick maps positions 0,
        // 1 and 2 to question ids 1, 2 and 3, so a reorder here must be matched there.
        List<String> lsQuestions = new ArrayList<>();
        lsQuestions.add(getString(R.string.title_item_list_SettingsRecord));
        lsQuestions.add(getString(R.string.title_item_list_AfterUpdateClearRecords));
        lsQuestions.add(getString(R.string.title_item_list_TransferDataToFullVersion));
        // Each row is inflated from layout_cr_help_item_list, which must contain a TextView with
        // id android.R.id.text1 to receive the string.
        mAdapter = new ArrayAdapter<>(getActivity(), R.layout.layout_cr_help_item_list, android.R.id.text1, lsQuestions);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cr_help_list, container, false);

        // Set the adapter
        mListView = (AbsListView) view.findViewById(android.R.id.list);
        // The layout must hold an AbsListView with id android.R.id.list, or the cast or this call
        // fails.
        mListView.setAdapter(mAdapter);

        // Set OnItemClickListener so we can be notified on item clicks
        mListView.setOnItemClickListener(this);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host activity that does not implement the listener fails here at attach time, not
            // later on a click.
            mListener = (OnCRHelpListFragmentListener) activity;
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

    /**
     * ArrayAdapter uses the position as the row id, so id equals position here.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), CRHelpActivity.class);
        // Row id 0 opens question 1, id 1 question 2 and id 2 question 3; any other id starts the
        // help activity with no EXT_QUESTION_ID extra.
        if (id == 0){
            intent.putExtra("EXT_QUESTION_ID", 1);
        } else if (id == 1){
            intent.putExtra("EXT_QUESTION_ID", 2);
        } else if (id == 2){
            intent.putExtra("EXT_QUESTION_ID", 3);
        }
        // The help screen is started before the listener is told, and it is started even when the
        // fragment is detached and mListener is null.
        startActivity(intent);
        if (null != mListener) {
            // Notify the active callbacks interface (the activity, if the
            // fragment is attached to one) that an item has been selected.
            mListener.onItemClick(id);
        }
    }

    /**
     * Sets the text of the list's empty view, if it is a TextView.
     */
    public void setEmptyText(CharSequence emptyText) {
        // Valid only after onCreateView has set mListView; calling earlier throws a
        // NullPointerException.
        View emptyView = mListView.getEmptyView();

        if (emptyView instanceof TextView) {
            ((TextView) emptyView).setText(emptyText);
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnCRHelpListFragmentListener {
        void onItemClick(long id);
    }

}
