/*
 * Supplies the four pages of call records to a FragmentStatePagerAdapter. getItem builds a
 * CallRecordsFragment for a position on its first request and stores it in a four-slot list, so
 * later getItem and getCRItem calls return that same instance. setFragment lets a caller replace a
 * stored slot, or fill it only while it is still empty. getPageTitle maps positions 0 to 3 to
 * localized tab labels in upper case.
 */
package com.PelvoVia.CallRecorder.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.PelvoVia.CallRecorder.Fragments.CallRecordsFragment;
import com.PelvoVia.General.Interface.ICVRFragment;
import com.PelvoVia.R;

import java.util.ArrayList;
import java.util.Locale;

public class CallRecordsPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private ArrayList<ICVRFragment> mFragments;

    public CallRecordsPagerAdapter(Context context, FragmentManager fragmentManager)
    {
        super(fragmentManager);
        mContext=context;
        mFragments=new ArrayList<ICVRFragment>();

        // Pre-fills one null slot per page so that ArrayList.set in setFragment has a valid index
        // for each of the four positions; set on an index at or past the size would throw.
        for (int i = 0; i < 4; i++)
            mFragments.add(null);
    }

    @Override
    public Fragment getItem(int position) {

        /* Возвращаем уже созданный объект, если он был создан */

        ICVRFragment fragment=null;

        if(position<mFragments.size())
            fragment=mFragments.get(position);

        // A null slot means no fragment has been built yet for this page, so a new one is built
        // and stored.
        if(fragment==null)
        {
            /* Фрагмент не был создан ранее, создадим и добавим в список */

            fragment=CallRecordsFragment.newInstance(position);
            // Here IfEmpty is true, but the slot is known to be null, so the new fragment is
            // stored and returned by later calls.
            setFragment(position,(CallRecordsFragment)fragment,true);
        }

        return (Fragment)fragment;
    }

    public CallRecordsFragment getCRItem(int position)
    {
        if(position<mFragments.size())
            return (CallRecordsFragment)mFragments.get(position);

        return null;
    }

    public void setFragment(int position,CallRecordsFragment iFragment,boolean IfEmpty)
    {
        // With IfEmpty false the slot is always overwritten; with IfEmpty true a non-null fragment
        // already in the slot is kept.
        if(IfEmpty==false||position>=mFragments.size()||mFragments.get(position)==null)
            mFragments.set(position, iFragment);
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        Locale l = Locale.getDefault();
        // For example, position 2 returns the outgoing label upper-cased with the default locale;
        // any position outside 0 to 3 gets an empty title.
        switch (position)
        {
            case 0:
                return mContext.getString(R.string.tab_label_All).toUpperCase(l);
            case 1:
                return mContext.getString(R.string.tab_label_Inc).toUpperCase(l);
            case 2:
                return mContext.getString(R.string.tab_label_Out).toUpperCase(l);
            case 3:
                return mContext.getString(R.string.tab_label_Fav).toUpperCase(l);
        }
        return "";
    }

    /**
     * Must stay equal to the four pre-filled slots and the four titles.
     */
    @Override
    public int getCount() { return 4; }
}
