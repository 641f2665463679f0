/*
 * Shows a fixed list of three help topics. Tapping one opens CRHelpActivity with a question number
 * and then reports the tapped id to the host through HelpListener. onAttach requires the host
 * activity to implement that interface. onCreate builds the adapter before onCreateView attaches
 * it to the list, so the list can be filled as soon as the view exists.
 */
package app.callrecords.ui;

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

import com.ElmeRen.R;
import com.PelvoVia.CallRecorder.Activity.CRHelpActivity;

import java.util.ArrayList;

public class HelpListFragment extends Fragment implements AbsListView.OnItemClickListener {

    private HelpListener mListener;

    /**
     * The fragment's ListView/GridView.
     */
    private AbsListView listView;

    /**
     * The Adapter which will be used to populate the ListView/GridView with
     * Views.
     */
    private ListAdapter adapter;

    public static HelpListFragment newInstance() {
        HelpListFragment fragment = new HelpListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    public HelpListFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host must implement HelpListener; any other activity makes this cast fail, and
            // the failure is rethrown as a ClassCastException that includes the activity's
            // toString.
            mListener = (HelpListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

        // The order of these entries sets their positions 0, 1 and 2, which onItemClick maps to
        // question numbers.
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.title_item_list_SettingsRecord));
        list.add(getString(R.string.title_item_list_AfterUpdateClearRecords));
        list.add(getString(R.string.title_item_list_TransferDataToFullVersion));

        // ArrayAdapter fills the android.R.id.text1 view inside each inflated item row, and its
        // item id equals the row position.
        adapter = new ArrayAdapter<>(getActivity(),
            R.layout.layout_cr_help_item_list, android.R.id.text1, list
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cr_help_list, container, false);

        // Set the adapter
        listView = (AbsListView) v.findViewById(android.R.id.list);
        ((AdapterView<ListAdapter>) listView).setAdapter(adapter);

        // Set OnItemClickListener so we can be notified on item clicks
        listView.setOnItemClickListener(this);

        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The id is mapped one higher to the question number; for example, the third row has id 2
        // and sends EXT_QUESTION_ID 3. Any other id starts the activity with no extra.
        Intent intent = new Intent(getActivity(), CRHelpActivity.class);
        if (id == 0) intent.putExtra("EXT_QUESTION_ID", 1);
        else if (id == 1) intent.putExtra("EXT_QUESTION_ID", 2);
        else if (id == 2) intent.putExtra("EXT_QUESTION_ID", 3);
        startActivity(intent);

        // mListener is null after onDetach, so a click that arrives then still opens help but
        // notifies no one.
        if (mListener != null) {
            mListener.onHelpItemSelected(id);
        }
    }

    public interface HelpListener {
        public void onHelpItemSelected(long id);
    }

}
