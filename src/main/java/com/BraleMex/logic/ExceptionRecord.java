package com.BraleMex.logic;

import com.BraleMex.iface.IExceptionRecord;

/**
 * One exception entry (a subscriber or a contact group and whether its calls are recorded), as
 * the repository reads it from the exceptions table; it starts unchanged and unchecked, like
 * Record.
 */
public class ExceptionRecord implements IExceptionRecord {
	private int id;
	private int action;
	private String numberSubsc;
	private String title;
	private int typeException;
	private Model.ModelState state = Model.ModelState.NOT_CHANGED;
	private Boolean checked = false;

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public Boolean getChecked() {
		return checked;
	}

	public void setChecked(Boolean checked) {
		this.checked = checked;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getNumberSubsc() {
		return numberSubsc;
	}

	public void setNumberSubsc(String numberSubsc) {
		this.numberSubsc = numberSubsc;
	}

	public Model.ModelState getState() {
		return state;
	}

	public void setState(Model.ModelState state) {
		this.state = state;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getTypeException() {
		return typeException;
	}

	public void setTypeException(int typeException) {
		this.typeException = typeException;
	}

	/**
	 * The text ExceptionsAdapter's search filter matches against, as Record's: title and number run
	 * together with no separator.
	 */
	@Override
	public String toString() {
		return getTitle() + getNumberSubsc();
	}
}
