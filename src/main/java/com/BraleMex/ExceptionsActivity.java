/*
 * Lists recording exceptions in a ListExceptionsFragment and handles search, multi-select,
 * deletion, editing and adding from a contact. Tapping an item, or choosing Edit, opens
 * EditExceptionActivity with the entry's id. Picking a contact starts a cursor loader on the
 * chosen URI, and the loader's first row opens the editor for a new entry. When the editor returns
 * OK the fragment reloads, and onCountChanged applies any current search text again. Checking
 * items starts a support action mode titled selected/total. The mode ends when nothing is
 * selected, and ending it clears the adapter's checks.
 */
package com.BraleMex;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.PhoneNumberUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.ElmeRen.R;

import java.util.ArrayList;

import com.BraleMex.iface.IExceptionRecord;
import com.BraleMex.logic.CRApplication;
import com.BraleMex.logic.ExceptionsAdapter;
import com.BraleMex.logic.Model;

public class ExceptionsActivity extends AppCompatActivity implements ActionMode.Callback, ListExceptionsFragment.ExceptionListListener,
									AdapterView.OnItemClickListener, SearchView.OnQueryTextListener, 
									LoaderManager.LoaderCallbacks<Object>
{	
	private Context context;
	public Model dbManager;
	
	private ActionBar actionBar;
	
	private SearchView searchView;
	private ActionMode.Callback actionModeCallback;
	private ActionMode actionMode;
	private ListExceptionsFragment exceptionsFragment;
	
	/**
	 * Request codes that onActivityResult tells apart.
	 */
	private final int editRequest = 1; 
	private final int pickContactRequest = 2;
	private final int thirdRequest = 3;
	
	/**
	 * Id of the contact lookup loader, which is destroyed after each result.
	 */
	private final int loaderId = 1;
	
	/**
	 * The model returns the deleted object, so the adapter can drop that same object and the list
	 * updates without a reload.
	 */
	private void removeException(int id)
	{
		IExceptionRecord exception = dbManager.getExceptions().deleteExceptionRecord(id);
		dbManager.getExceptions().saveChanged();
		
		exceptionsFragment.getExceptionAdapter().remove(exception);
		exceptionsFragment.getExceptionAdapter().notifyDataSetChanged();
		Toast.makeText(context, getString(R.string.info_exception_removed), Toast.LENGTH_SHORT).show();
	}
	
	private void removeSelectedExceptions()
	{
		// The toast reports the size of this same list.
		ArrayList<IExceptionRecord> checkedItems = exceptionsFragment.getExceptionAdapter().getListSelected();
		dbManager.getExceptions().deleteExceptionsRecord(checkedItems);	
		dbManager.getExceptions().saveChanged();
		
		exceptionsFragment.getExceptionAdapter().notifyDataSetChanged();
		Toast.makeText(context, getString(R.string.msg_exceptions_removed, checkedItems.size()), Toast.LENGTH_SHORT).show();
	}
	
	private void openExceptionEditor(int exceptionId)
	{
		Intent intent = new Intent();
		intent.setClass(context, EditExceptionActivity.class);	
		intent.putExtra("EXT_EXCEPTION_ID", exceptionId);
		startActivityForResult(intent, editRequest);
	}
	
	/**
	 * No id extra is sent, so the editor reads id 0 and builds a new entry from these three
	 * values.
	 */
	private void openNewExceptionEditor(String title, String phoneNumber, int typeException)
	{
		Intent intent = new Intent();
		intent.setClass(context, EditExceptionActivity.class);
		intent.putExtra("EXT_TITLE", title);
		intent.putExtra("EXT_PHONE_NUMBER", phoneNumber);
		intent.putExtra("EXT_TYPE_EXCEPTION", typeException);
		startActivityForResult(intent, editRequest);
	}
	
	private void finishActionMode()
	{
		if(actionMode != null)
		{
			actionMode.finish();
		}
	}
	
	/**
	 * The one place that keeps the action mode in step with the selection. It starts the mode on
	 * the first check, ends it at zero, and sets the title. For example, 3 checked of 10 stored
	 * entries gives "3/10". The total counts the model's whole list, not the filtered rows.
	 */
	private void updateActionModeTitle()
	{
		String title = "";		
		int checkedCount =  exceptionsFragment.getExceptionAdapter().getCountSelected();
		if(checkedCount > 0)
		{
			if(actionMode == null)
			{
				startActionMode();
			}
		}
		else
		{
			// Finishing calls onDestroyActionMode, which sets actionMode to null, so the title
			// step below is skipped.
			finishActionMode();
		}
		
		if(actionMode != null)
		{
			title = new StringBuilder().append(checkedCount).append("/")
						.append(dbManager.getExceptions().getAll().size()).toString();
			actionMode.setTitle(title);
		}		
	}
		
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exceptions_activity);
		
		// The activity is its own action-mode callback; startActionMode passes this field.
		actionModeCallback = this;
		exceptionsFragment = (ListExceptionsFragment)getSupportFragmentManager().findFragmentById(R.id.fragment1);
											
		actionBar = getSupportActionBar();
	    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
	    actionBar.setDisplayHomeAsUpEnabled(true);
	    actionBar.setDisplayShowHomeEnabled(true);
    	actionBar.setDisplayShowTitleEnabled(true);
    	actionBar.setDisplayUseLogoEnabled(false);
    	actionBar.setTitle(getString(R.string.title_exceptions_activity));

		context = getApplicationContext();
		dbManager = CRApplication.model;	

	}
	
	@Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) 
	{
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.exceptions_cntx_menu, menu);
        menu.setHeaderTitle(getString(R.string.dialog_title_actions));
    }
	
	@Override
	public boolean onContextItemSelected(MenuItem item) 
	{
		// The base handler runs first, and its result is returned whichever item was chosen.
		boolean result = super.onContextItemSelected(item);
		
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		// Each row's tag is the adapter's ViewHolder, and its tvId holds the entry id that the
		// editor and the delete both use.
		ExceptionsAdapter.ViewHolder exceptionViewHolder = (ExceptionsAdapter.ViewHolder) info.targetView.getTag();
		
		if (item.getItemId() == R.id.ecmEdit)
		{	
			openExceptionEditor(exceptionViewHolder.tvId);
		}
		else if (item.getItemId() == R.id.ecmDelete)
		{
			removeException(exceptionViewHolder.tvId);
			// The deleted row may have been checked, so the count and title are refreshed.
			updateActionModeTitle();
		}
		return result;
	}		
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.exceptions_menu, menu);
        
        MenuItem searchItem = menu.findItem(R.id.emSearch);
		searchView =(SearchView) MenuItemCompat.getActionView(searchItem);	
		searchView.setOnQueryTextListener(this);	        
        searchView.setIconifiedByDefault(true);
        searchView.setSubmitButtonEnabled(true);
        searchView.setQueryHint(getString(R.string.hint_search_exceptions));   
        
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() 
        {				
			@Override
			public boolean onMenuItemActionExpand(MenuItem item) 
			{
				return true;
			}
			
			@Override
			public boolean onMenuItemActionCollapse(MenuItem item) 
			{
				// Collapsing clears the query and the filter so the full list shows again.
				searchView.setQuery("", false);				
				exceptionsFragment.getExceptionAdapter().getFilter().filter("");
				return true;
			}
		});
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		if(item.getItemId() == R.id.emAddExceptCont)
		{
			// Asks the contacts app for one phone entry; onActivityResult handles the reply under
			// pickContactRequest.
			Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);  
	        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
			startActivityForResult(intent, pickContactRequest);		
		}
		else if(item.getItemId() == R.id.emCheckAll)
		{
			// After all items are checked, this starts the action mode or updates its title.
			exceptionsFragment.getExceptionAdapter().checkAll();
			updateActionModeTitle();
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onItemCheck(View v) 
	{
		updateActionModeTitle();		
	}
			
	@Override
	public void onCountChanged(int newDataCount)
	{ 
		// A reload resets the adapter's rows, so any active search text is applied again to keep
		// the list filtered.
		if(searchView != null && searchView.getQuery().toString().length() > 0)
		{
			exceptionsFragment.getExceptionAdapter().getFilter().filter(searchView.getQuery());
		}		
		updateActionModeTitle();		
	}
		
	@Override
	public Loader<Object> onCreateLoader(int id, Bundle args) 
	{
		Uri contactData = null;
		if(args != null)
		{
			// The URI comes from the bundle built in onActivityResult; with no bundle the loader
			// gets a null URI.
			contactData = args.getParcelable("Uri");
		}
		switch (id) 
		{
			case loaderId:
				// The double cast is needed because CursorLoader is a Loader of Cursor while these
				// callbacks are typed with Object.
				return (Loader<Object>) (Loader) new CursorLoader(context, contactData, new String[]{Phone.DISPLAY_NAME, Phone.NUMBER, Phone.NORMALIZED_NUMBER}, null, null, null);
			default:
				break;
		}
		return null;
	}

	@Override
	public void onLoadFinished(Loader<Object> loader, Object data) 
	{
		if(loader.getId() == loaderId)
		{
			Cursor cursor = (Cursor)data;
			// An empty cursor opens no editor, but the loader is still destroyed below.
			if(cursor.moveToFirst())
			{
				String title = cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME)); 
				// The normalized number is preferred. When it is null or blank, the raw number is
				// used instead, reduced to its dialable part.
				String phoneNumber = cursor.getString(cursor.getColumnIndex(Phone.NORMALIZED_NUMBER));
				if(phoneNumber == null || phoneNumber.trim().equals("") & true)
				{
					phoneNumber = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
					if(phoneNumber != null)
					{
						phoneNumber = PhoneNumberUtils.extractNetworkPortion(phoneNumber);
					}
				}	
				// exception type: 1 for a contact, 2 for a group
				openNewExceptionEditor(title, phoneNumber, loader.getId() == loaderId ? 1 : 2); 
			}
			// Destroying the loader makes the next pick find no loader, so onActivityResult calls
			// initLoader again.
			getSupportLoaderManager().destroyLoader(loaderId);
		}
	}

	@Override
	public void onLoaderReset(Loader<Object> loader) 
	{	
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == RESULT_OK)
		{
			switch(requestCode)
			{
				case editRequest:
				{
					// The editor saved a change, so the fragment reloads its list from the model.
					exceptionsFragment.startLoader();
					break;
				}								
				case pickContactRequest:
				{
					Bundle args = new Bundle();
					// The returned intent's data is the URI of the picked phone entry.
					args.putParcelable("Uri", data.getData());
					// A loader that still exists is restarted so it runs with the new URI rather
					// than returning old data.
					if(getSupportLoaderManager().getLoader(loaderId) == null)
					{
						getSupportLoaderManager().initLoader(loaderId, args, this);
					}
					else
					{
						getSupportLoaderManager().restartLoader(loaderId, args, this);
					}
					break;
				}
			}
		}
	}	

	@Override
	public boolean onQueryTextSubmit(String query) 
	{
		exceptionsFragment.getExceptionAdapter().getFilter().filter(query);
		// Returning false leaves the SearchView's default submit handling in place.
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) 
	{
		exceptionsFragment.getExceptionAdapter().getFilter().filter(newText);
		return false;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View v, int id, long arg3) 
	{	
		// The entry id comes from the row's tag, not from the position argument.
		openExceptionEditor(((ExceptionsAdapter.ViewHolder)v.getTag()).tvId);	
	}
	
	private void startActionMode()
	{
		// startSupportActionMode calls onCreateActionMode, which adds the context menu items to
		// the bar.
		actionMode = startSupportActionMode(actionModeCallback);
	}
			
	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) 
	{
		mode.getMenuInflater().inflate(R.menu.exceptions_cntx_menu, menu);       
		return true;
	}
	
	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) 
	{
		// False tells the framework the menu was not changed.
		return false;
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) 
	{
		if(item.getItemId() == R.id.ecmDelete)
		{
			removeSelectedExceptions();
			updateActionModeTitle();
		}
		else if(item.getItemId() == R.id.ecmEdit)
		{
			// Opens the editor for the entry the adapter returns from getFirstSelected.
			openExceptionEditor(exceptionsFragment.getExceptionAdapter().getFirstSelected().getId());
		}
		return false;
	}
	
	@Override
	public void onDestroyActionMode(ActionMode mode) 
	{
		// Clearing the field lets updateActionModeTitle start a new mode on the next check, and
		// resetCheck clears the selection that ended it.
		actionMode = null;
		exceptionsFragment.getExceptionAdapter().resetCheck();
	}


}
