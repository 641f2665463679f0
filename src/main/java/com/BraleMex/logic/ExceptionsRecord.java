/*
 * Keeps an in-memory list of exception rules loaded from the repository. Edits are not written at
 * once; each affected record is instead marked as added, changed or deleted. saveChanged passes
 * the whole list, marks included, to the repository in a single call. The lookups search only the
 * in-memory list and never query the database.
 */
package com.BraleMex.logic;

import com.BraleMex.iface.IExceptionRecord;
import com.BraleMex.iface.IExceptionsRecord;

import java.util.ArrayList;

public class ExceptionsRecord implements IExceptionsRecord{

	private Repository repository;
	private ArrayList<IExceptionRecord> listExcept = new ArrayList<IExceptionRecord>();
	/**
	 * Set and cleared around loadList; it is cleared in a finally block, so it returns to false
	 * even when loading throws.
	 */
	private Boolean isLoading = false;
	
	public ExceptionsRecord(Repository repository) {
		this.repository = repository;
	}
	
	@Override
	public void loadList() {
		Boolean isNewConnect = false;

		try {
			isLoading = true;
			// openDB() returns false when it opened the connection itself; only then is it closed.
			isNewConnect = !repository.openDB();
			// This assigns a new list object instead of refilling the old one, so a list returned
			// earlier by getAll no longer tracks the current data.
			listExcept = repository.getExceptionsRecord(null);
		}
		finally {
			if(isNewConnect) repository.closeDB();
			isLoading = false;
		}
	}

	@Override
	public ArrayList<IExceptionRecord> getAll() {
		return listExcept;
	}

	@Override
	public IExceptionRecord getOfId(int id) {
		// An id of zero or below returns null without searching.
		if (id>0) {
			for (IExceptionRecord elem : listExcept) {
				if (elem.getId()==id) return elem;			
			}			
		}
		return null;
	}

	@Override
	public ArrayList<IExceptionRecord> getExceptionsRecord(String where) {
		Boolean isNewConnect = false;

		try{
			// Uses the same open-only-if-needed and close-only-what-was-opened pattern as
			// loadList, but returns a fresh query result and leaves the cached list unchanged.
			isNewConnect = !repository.openDB();
			return repository.getExceptionsRecord(where);
		}
		finally{
			if(isNewConnect) repository.closeDB();
		}
	}

	@Override
	public IExceptionRecord firstOfPhone(String phoneNumber) {
		int count = listExcept.size();
		IExceptionRecord exception = null;
				
		for (int i = 0; i < count; i++) {
			exception = listExcept.get(i);
			// Needs an exact string match and returns the first match in list order; records
			// already marked deleted can still be returned.
			if (exception.getNumberSubsc().equals(phoneNumber)) return exception;
		}			
		return null;
	}

	@Override
	public void addExceptionRecord(IExceptionRecord exception) {
		// The record shows up in getAll at once; until saveChanged runs, only its mark sets it
		// apart.
		exception.setState(Model.ModelState.ADDED);
		listExcept.add(exception);
	}
	
	@Override
	public void updateExceptionRecord(IExceptionRecord exception) {
		exception.setState(Model.ModelState.CHANGED);
	}
	
	@Override
	public IExceptionRecord deleteExceptionRecord(int id) {
		IExceptionRecord exception = getOfId(id);
		// Only marks the record, which stays in the list; an unknown id returns null.
		if (exception != null) exception.setState(Model.ModelState.DELETED);
		return exception;
	}
	
	@Override
	public void deleteExceptionRecord(IExceptionRecord exception) {
		exception.setState(Model.ModelState.DELETED);
	}
	
	@Override
	public void deleteExceptionsRecord(ArrayList<IExceptionRecord> exceptionsForDel) {
		// A null list is ignored.
		if (exceptionsForDel!=null) {
			for (IExceptionRecord elem : exceptionsForDel) {
				deleteExceptionRecord(elem);				
			}
		}
	}
	
	@Override
	public void saveChanged() {
		Boolean isNewConnect = false;
		try {
			isNewConnect = !repository.openDB();
			repository.saveExceptionsRecord(listExcept);
		}
		finally {
			if (isNewConnect) repository.closeDB();
		}
	}

	@Override
	public Boolean IsLoading() {
		return isLoading;
	}
}
