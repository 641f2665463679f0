/*
 * Shows one filtered list of recordings inside MainActivity and passes the list's selection and
 * check events back to it. newInstance packs a 1-based section number and the filter type's name
 * into a Bundle. The m2 override and onAttach both turn that name into listType. X0 then builds a
 * RecordAdapter over AppHolder.dataSource for that type and hooks the list's events up to the
 * host. onAttach also records the fragment under the type's name in mainActivity.fragmentTags, and
 * the adapter callbacks forward through OnItemSelectedListener.
 */
package com.BraleMex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.ListFragment;

import com.ElmeRen.R;

import app.recordings.AppHolder;
import app.recordings.FilterType;
import app.recordings.RecordAdapter;

public class RecordListFragment extends ListFragment implements 
                                                                            RecordAdapter.OnSelectListener,
																			RecordAdapter.OnCheckListener{
	
	/**
	 * Filter for this list. It is set from the "ARG_LIST_TYPE" argument and falls back to ALL when
	 * the string matches no known type.
	 */
	public FilterType listType;
	private RecordListFragment.OnItemSelectedListener itemSelectedListener; // Интерфейс к MainActivity

	
	public interface OnItemSelectedListener {
	    void onSectionSelected(int sectionId, FilterType tag);
	    void onItemCheck(View v);
	}

	private MainActivity mainActivity;
	private Context appContext;

    /**
     * Compares the string with each enum constant's toString(). For example, the text of
     * FilterType.OUT gives OUT, while any unmatched string such as "xyz" keeps the initial ALL.
     */
    private FilterType parseListType(String type) {
        FilterType result = FilterType.ALL;

        if (type.equals(FilterType.ALL.toString())) {
            result = FilterType.ALL;
        } else if (type.equals(FilterType.INC.toString())) {
            result = FilterType.INC;
        } else if (type.equals(FilterType.OUT.toString())) {
            result = FilterType.OUT;
        } else if (type.equals(FilterType.FAV.toString())) {
            result = FilterType.FAV;
        }

        return result;
    }

	public static RecordListFragment newInstance(int position, FilterType tag) {
		RecordListFragment fragment = new RecordListFragment();
		Bundle args = new Bundle();
		// The section number is stored 1-based, so position 0 is saved as 1.
		args.putInt("ARG_SECTION_NUMBER", position + 1);
		args.putString("ARG_LIST_TYPE", tag.toString());
		// The m2 override below parses listType at this point, so the type is known before the
		// fragment is attached.
		fragment.m2(args);
		return fragment;
	}

    @Override
    public void X0(Bundle savedInstanceState) {
        super.X0(savedInstanceState);
        setEmptyText(x0(R.string.hint_empty_list));
        // The adapter is created only when none is set yet, so recreating the view keeps the
        // existing adapter and its data.
        if (getRecordAdapter() == null) {
            RecordAdapter adapter = new RecordAdapter(mainActivity, AppHolder.dataSource, listType);
            adapter.setOnSelectListener(this);
            adapter.setOnCheckListener(this);
            setListAdapter(adapter);
            J2(false);
        }

        // The host activity receives the context-menu registration and the item clicks for F2()'s
        // view. Dividers are removed by clearing the drawable and setting the height to zero.
        mainActivity.registerForContextMenu(F2());
        F2().setOnItemClickListener(mainActivity);
        F2().setDivider(null);
        F2().setDividerHeight(0);

        // The filter is skipped while the data source is still loading. Otherwise an adapter with
        // no rows runs its filter with an empty constraint to fill itself.
        if (AppHolder.dataSource.getState().isLoading()) {
        	J2(false);
        } else {
		    if (getRecordAdapter().getCount() == 0) {
			    getRecordAdapter().getFilter().filter("");
		    }
        }
    }

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		  // This cast runs outside the try, so a host that is not a MainActivity throws a plain
		  // ClassCastException without the custom message below.
		  mainActivity = (MainActivity)activity;
		  appContext = mainActivity.getApplicationContext();
		  try {
		    itemSelectedListener = (RecordListFragment.OnItemSelectedListener) activity;
		  } catch (ClassCastException e) {
		    throw new ClassCastException(activity.toString() + " должен быть реализован интерфейс OnItemSelectedListener");
		  }

	    // listType is parsed again only when the argument exists; otherwise the value set in m2 is
	    // kept.
	    String requestListType = L().getString("ARG_LIST_TYPE");
		if (requestListType != null) {
            listType = parseListType(requestListType);
        }

        // Registers z0() under the filter type's name so the activity can find this fragment by
        // type.
        mainActivity.fragmentTags.put(listType.toString(), z0());
	}
	
    // Вызывается, когда выбираем пункт списка
	@Override
    public void onListItemSelected(int position, FilterType tag) {
		// The event is forwarded only when both M0() and U0() return true. The non-short-circuit &
		// calls both of them.
		if( (this.M0()) & (this.U0()) ){
			this.J2(true);
			itemSelectedListener.onSectionSelected(position, tag);
		}
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		this.u2(true);
		return rootView;
	}

    @Override
    public void m2(Bundle args) {
        super.m2(args);
        listType = parseListType(L().getString("ARG_LIST_TYPE"));
    }

    public RecordAdapter getRecordAdapter() {
        // Casts E2()'s result, so any adapter other than a RecordAdapter makes this throw.
        return (RecordAdapter) super.E2();
    }

    @Override
    public void onCheck(View view) {
        // Passes the checked row's view straight to the host.
        itemSelectedListener.onItemCheck(view);
    }

}
