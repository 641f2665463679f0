/*
 * Supplies the fragments and titles of the main tabs, one page per position below
 * RecordFilter.FILTER_DEFAULT. Positions map to notes, call history, contacts, or a
 * CallRecordsFragment for the remaining filters. Each fragment getItem creates is kept in
 * fragmentCache, so getItem and getCachedFragment return the same instance later.
 */
package app.calllist;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o0_2;

import com.ElmeRen.R;

import java.util.ArrayList;
import java.util.Locale;

import app.callrecords.ui.CallRecordsFragment;
import app.session.ContactsFragment;
import app.settings2.RecordingCallback;
import history.HistoryFragment2;
import net.pelrelin.pelrelin_features.notes.NotesFragment2;

/**
 * Адаптер для таб вкладок
 * 
 */
public class TabsAdapter extends o0_2
{
	private Context context;
	/**
	 * The constructor fills this with FILTER_DEFAULT null slots, because cacheFragment uses set,
	 * which needs the slot to exist already.
	 */
	private ArrayList<RecordingCallback> fragmentCache;

	/**
	 * Passed to the history and contacts fragments when they are created.
	 */
	private Boolean hasHistory = false;

	public TabsAdapter(Context context, FragmentManager fragmentManager, Boolean hasHistory)
	{
		super(fragmentManager);
		this.context = context;
		fragmentCache = new ArrayList<RecordingCallback>();
		this.hasHistory = hasHistory;

		for (int i = 0; i < CallRecordsFragment.RecordFilter.FILTER_DEFAULT; i++)
		{
			fragmentCache.add(null);
		}
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		Locale l = Locale.getDefault();

		// все записи
		if (position == CallRecordsFragment.RecordFilter.FILTER_ALL)
		{
			return context.getString(R.string.tab_label_All).toUpperCase(l);
		}

		// входящие записи
		if (position == CallRecordsFragment.RecordFilter.FILTER_INCOMING)
		{
			return context.getString(R.string.tab_label_Inc).toUpperCase(l);
		}

		// исходящие записи
		if (position == CallRecordsFragment.RecordFilter.FILTER_OUTGOING)
		{
			return context.getString(R.string.tab_label_Out).toUpperCase(l);
		}

		// избранное
		if (position == CallRecordsFragment.RecordFilter.FILTER_FAVORITE)
		{
			return context.getString(R.string.tab_label_Fav).toUpperCase(l);
		}

		// история вызовов
		if (position == CallRecordsFragment.RecordFilter.FILTER_SPECIAL)
		{
			return context.getString(R.string.tab_label_History).toUpperCase(l);
		}

		if (position == CallRecordsFragment.RecordFilter.CALL_TYPE_UNKNOWN)
		{
			return context.getString(R.string.tab_label_Contacts).toUpperCase(l);
		}

		if (position == CallRecordsFragment.RecordFilter.CALL_TYPE_OTHER)
		{
			return context.getString(R.string.tab_label_Notes).toUpperCase(l);
		}

		return "";
	}

	/**
	 * Returns null both for a tab not yet created and for a position past the cache.
	 */
	public RecordingCallback getCachedFragment(int position)
	{
		if (position < fragmentCache.size())
		{
			return fragmentCache.get(position);
		}
		return null;
	}

	@Override
	public Fragment getItem(int position)
	{
		// возвращаем закешированный фрагмент
		RecordingCallback fragment = null;

		if (position < fragmentCache.size())
		{
			fragment = fragmentCache.get(position);
		}

		if (fragment == null)
		{
			if (position == CallRecordsFragment.RecordFilter.CALL_TYPE_OTHER)
			{
				// заметки
				NotesFragment2 nf = NotesFragment2.Companion.newInstance(-1L);
				fragment = nf;
			} else	if (position == CallRecordsFragment.RecordFilter.FILTER_SPECIAL)
			{
				// история вызовов
				HistoryFragment2 hf2 = HistoryFragment2.Companion.newInstance(position, hasHistory);
				fragment = hf2;
			} else if (position == CallRecordsFragment.RecordFilter.CALL_TYPE_UNKNOWN)
			{
				// список контактов
				ContactsFragment cf2 = ContactsFragment.Companion.newInstance(position, hasHistory);
				fragment = cf2;
			} else
			{
				// другие вкладки
				CallRecordsFragment rf = CallRecordsFragment.newInstance(position);
				fragment = rf;
			}
			// кешируем этот фрагмент
			cacheFragment(position, fragment, true);
		}

		return (Fragment) fragment;
	}

	/**
	 * With setNull true, a slot that is already filled keeps its fragment and the new value is
	 * ignored. With false, the slot is overwritten, even with null. A position at or past
	 * FILTER_DEFAULT makes set throw IndexOutOfBoundsException.
	 */
	public void cacheFragment(int position, RecordingCallback recordingCallback, boolean setNull)
	{
		if (setNull)
		{
			if (position < fragmentCache.size())
			{
				if (fragmentCache.get(position) != null)
				{
					return;
				}
			}
		}
		fragmentCache.set(position, recordingCallback);
	}

	@Override
	public int getCount()
	{
		return CallRecordsFragment.RecordFilter.FILTER_DEFAULT;
	}
}
