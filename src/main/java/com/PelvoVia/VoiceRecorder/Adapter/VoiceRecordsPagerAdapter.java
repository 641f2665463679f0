package com.PelvoVia.VoiceRecorder.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.PelvoVia.General.Interface.ICVRFragment;
import com.PelvoVia.R;
import com.PelvoVia.VoiceRecorder.Fragmens.DictaphoneFragment;
import com.PelvoVia.VoiceRecorder.Fragmens.VoiceRecordsFragment;

import java.util.ArrayList;

/**
 * Supplies the three pages of a tabbed pager: page 0 is a DictaphoneFragment and pages 1 and 2 are
 * VoiceRecordsFragment instances given their position, with titles from the tab_label string
 * resources. getItem creates a page's fragment on its first request and caches it in mFragments,
 * so later calls for that position return the same object. getVRItem reads through getItem, so it
 * also creates a page not yet shown.
 */
public class VoiceRecordsPagerAdapter extends FragmentStatePagerAdapter{

    private ArrayList<ICVRFragment> mFragments;
    private Context mContext;

    public VoiceRecordsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;

        // Three null slots are preallocated so setFragment can use set() for positions 0 to 2; a
        // position beyond them would throw IndexOutOfBoundsException.
        mFragments = new ArrayList<>();
        for(int i = 0; i < 3; i++){
            mFragments.add(null);
        }
    }


    @Override
    public Fragment getItem(int position) {
        ICVRFragment fragment = null;
        if (position < mFragments.size()) {
            fragment = mFragments.get(position);
        }

        if (fragment == null) {
            if(position != 0) {
                fragment = VoiceRecordsFragment.newInstance(position);
            } else {

                fragment = DictaphoneFragment.newInstance(position);
            }

            // checkRepeat true keeps a fragment already cached for this position instead of
            // replacing it.
            setFragment(position, fragment, true);

        }
        return (Fragment)fragment;
    }

    public ICVRFragment getVRItem(int pos) {
        if(pos < mFragments.size()){
            return (ICVRFragment)getItem(pos);
        }
        return null;
    }

    public void setFragment(int pos, ICVRFragment frag, boolean checkRepeat) {
        // With checkRepeat false the slot is overwritten even when it is already filled.
        if (checkRepeat && pos < mFragments.size() && mFragments.get(pos) != null) {
            return;
        }
        mFragments.set(pos, frag);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        switch(position){
            case 0:
                return mContext.getString(R.string.tab_label_Dictaphone);
            case 1:
                return mContext.getString(R.string.tab_label_All);
            case 2:
                return mContext.getString(R.string.tab_label_Fav);
        }
        // Positions outside 0 to 2 get an empty title.
        return "";
    }

    @Override
    public int getCount() {
        return 3;
    }

}
