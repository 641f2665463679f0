/*
 * Supplies three tabs to a fragment pager. Position 0 is a DictaphoneFragment, positions 1 and 2
 * are RecordsFragment instances created with their position, and titles come from string
 * resources. Fragments are created on first request in getItem and kept in cachedItems, so later
 * requests for the same position return the same object.
 */
package app.recordlist.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o0_2;

import app.settings2.RecordingCallback;

import com.ElmeRen.R;

import java.util.ArrayList;

import recordedit.ui.DictaphoneFragment;
import recordedit.ui.RecordsFragment;

public class RecordPagerAdapter extends o0_2 {
    private Context context;
    /**
     * One slot per page, pre-filled with null in the constructor so that set() can address
     * positions 0 to 2.
     */
    private ArrayList<RecordingCallback> cachedItems;

    public RecordPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;

        cachedItems = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            cachedItems.add(null);
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.tab_label_Dictaphone);
            case 1:
                return context.getString(R.string.tab_label_All);
            case 2:
                return context.getString(R.string.tab_label_Fav);
            default:
                return "";
        }
    }

    /**
     * A newly created fragment is cached with keepExisting true, which only fills an empty slot.
     */
    @Override
    public Fragment getItem(int position) {
        RecordingCallback item = null;

        if (position < cachedItems.size()) {
            item = cachedItems.get(position);
        }

        if (item == null) {
            switch (position) {
                case 0:
                    item = DictaphoneFragment.newInstance(position);
                    break;
                default:
                    item = RecordsFragment.newInstance(position);
                    break;
            }

            cacheItem(position, item, true);
        }

        return (Fragment)item;
    }

    /**
     * Goes through getItem, so a missing fragment is created and cached rather than returned as
     * null; only a position beyond the list gives null.
     */
    public RecordingCallback getCachedItem(int position) {
        if (position < cachedItems.size())
            return (RecordingCallback) getItem(position);
        else {
            return null;
        }
    }

    // With keepExisting set, an already cached item is not replaced
    public void cacheItem(int position, RecordingCallback item, boolean keepExisting) {
        if (!keepExisting || position >= cachedItems.size() || cachedItems.get(position) == null) {
            cachedItems.set(position, item);
        }
    }
}
