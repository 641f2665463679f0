/*
 * A list fragment shows call records of one list type through a MainAdapter built on the shared
 * CRApplication.Model_2 model. The type travels as its enum name in the arguments bundle, is
 * parsed back in setArguments and onAttach, and is recorded in the host MainActivity's
 * tagsFragments map under that name. The adapter reports checkbox changes and finished filtering
 * here, and both are forwarded to the host, which must implement OnFragmentListener. The instance
 * is retained, so an existing adapter is reused rather than rebuilt.
 */
package com.BraleMex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.BraleMex.R;
import com.BraleMex.logic.CRApplication;
import com.BraleMex.logic.Const;
import com.BraleMex.logic.MainAdapter;
import com.actionbarsherlock.app.SherlockListFragment;

public class ListRecordsFragment extends SherlockListFragment 
implements MainAdapter.OnCheckListener, com.BraleMex.logic.MainAdapter.MainFilterListener{

	private MainActivity activity;
	private Context cntx;
	private OnFragmentListener itemListener;

	public Const.ListType listType; // тип списка 
	
	public static final String ARG_SECTION_NUMBER 	= "ARG_SECTION_NUMBER";	// номер секции
	public static final String ARG_LIST_TYPE      	= "ARG_LIST_TYPE"; 		// тип списка
	
	/**
	 * событие изменения чек бокса в адаптере
	 */
	public interface OnFragmentListener { 
		void onItemCheck(View v);
		void onFilterComplete(int count, Const.ListType listType);
	}
	
	@Override
	public void setArguments(Bundle args) {
		super.setArguments(args);
		String list = (String) getArguments().getString(ARG_LIST_TYPE);
		listType = getListType(list);
	}
	
	/**
	 * Maps the stored enum name back to a ListType; any string matching none of the four names
	 * falls back to ALL.
	 */
	private Const.ListType getListType(String listType){
		return listType.equals(Const.ListType.ALL.toString()) ? Const.ListType.ALL :
			   listType.equals(Const.ListType.INC.toString()) ? Const.ListType.INC :
			   listType.equals(Const.ListType.OUT.toString()) ? Const.ListType.OUT :
			   listType.equals(Const.ListType.FAV.toString()) ? Const.ListType.FAV : Const.ListType.ALL; 
	}
	

	/**
	 * создание нового фрагмента
	 */
	public static ListRecordsFragment newInstance(int position, Const.ListType listType) {
		ListRecordsFragment fragment = new ListRecordsFragment();
		Bundle args = new Bundle();
		// The section number is stored one-based, so tab position 0 is saved as 1.
		args.putInt(ARG_SECTION_NUMBER, position + 1);
		args.putString(ARG_LIST_TYPE, listType.toString());
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);

		this.activity = (MainActivity)activity;
		this.cntx = this.activity.getApplicationContext();	
		
		// The host must implement OnFragmentListener; otherwise attaching fails with a
		// ClassCastException naming the activity.
		try { itemListener = (OnFragmentListener) activity;}
		catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " должен быть реализован интерфейс OnItemSelectedListener");
		}
		
		String list = (String) getArguments().getString(ARG_LIST_TYPE);
		if (list != null)
			listType = getListType(list);
		
		// Stores this fragment's tag under its list type name, replacing any earlier entry for the
		// same type.
		this.activity.tagsFragments.put(listType.toString(), this.getTag());
	}
	
	
	@Override
	public MainAdapter getListAdapter(){
		return (MainAdapter)super.getListAdapter();
	};

	
	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);

		setEmptyText(getString(R.string.mdvNoData));


		// A retained instance keeps its adapter, so only the first creation builds one and hides
		// the list until onFilterComplete shows it.
		if (getListAdapter() == null) {
			MainAdapter adapter = new MainAdapter(activity, CRApplication.Model_2, listType);
			adapter.setOnCheckListener(this);
			adapter.setOnFilterListener(this);
			setListAdapter(adapter);
			setListShown(false);
		}

		activity.registerForContextMenu(getListView());
		getListView().setOnItemClickListener(activity);

		// While the model is loading the list stays hidden; once loaded, an empty adapter is
		// filled by filtering with an empty string, which ends in onFilterComplete.
		if (CRApplication.Model_2.getRecords().IsLoading())
			setListShown(false);
		else if (getListAdapter().getCount() == 0)
			getListAdapter().getFilter().filter("");
	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);
		setRetainInstance(true);
		return v;
	}



	//=====================================================================
	// события адаптера
	//=====================================================================

	// изменение кол-ва выделенных чек боксов
	@Override
	public void onCheck(View view){
		itemListener.onItemCheck(view);
	}

	@Override
	public void onFilterComplete(int count, Const.ListType listType) {

		// видимая и активная вкладка
		if ((isAdded() & isVisible())) {
			setListShown(true);
			itemListener.onFilterComplete(count, listType); // обновление счетчиков на вкладках
		}
	}

}
