package com.BraleMex.logic;

import android.content.Context;

import com.BraleMex.iface.IRecord;
import com.BraleMex.iface.IRecords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Запись. Содержит данные одной записи.
 */
public class Record implements IRecord {
	
	private Context  		context;		// Контекст окружения
	private int 			id	 			= 0;
	private String 			fileName 		= ""; 		// наименование файла без полного пути
	private String 			path 			= ""; 		// полный путь и имя файла
	private String 			nameSubsc 		= ""; 		// имя абонента
	private String 			phoneSubscr 	= ""; 		// номер телефона
	private Model.ModelState 	state 			= Model.ModelState.NOT_CHANGED;	// состояние записи измененно или нет?
	private Date 			date;
	private String 			strDate;
	private int  		 	groupRecords;
	private String 			duration 		= ""; 		// продолжительность записи
	private int 	 		durationMS 		= 0; 			// продолжительность записи в милисекундах
	private IRecords.PlayStatus	playStatus 		= IRecords.PlayStatus.STOP;
	private Boolean			checked 		= false;	// запись отмечена для какихто действий)
	private String			comment 		= "";		// комментарий
	private Boolean			favorite 		= false;	// флаг: запись в избранных?
	
	// Инициализация пустой записи.
	public Record() {
	}
	
	/**
	 * Инициализация записи по имени файла.
	 * @param context контекст окружения
	 * @param id ИД текущей записи
	 * @param path путь к записи
	 * @param groupRecords группа записи (все, входящие, исходящие)
	 * @param calcDurations признак: рассчитать продолжительность?
	 * @throws ParseException
	 */
	public Record(Context context, int id, String path, int groupRecords, Boolean calcDurations) 
																			throws ParseException  {
		this.context = context;
		
		SimpleDateFormat dtf = new SimpleDateFormat("ddMMyyyyHHmmss");
		
		this.id   		  = id;
		this.path      	  = path;
		this.fileName     = Utils.getNameLastElemOfPath(path);
		this.groupRecords = groupRecords;
		
		// Square brackets are dropped before parsing, so a bracketed name parses the same as a
		// plain one. The name is read as name_phone_date_time.ext, split on the first underscores
		// in order.
		String tmpData = this.fileName.replace("[", "").replace("]", "");
		// разбираем имя файла последовательно и заносим компоненты в запись
		int indxChar = tmpData.indexOf("_");
		// If an expected underscore or dot is missing, indexOf returns -1 and substring throws
		// StringIndexOutOfBoundsException, not ParseException.
		this.nameSubsc = tmpData.substring(0, indxChar);
		tmpData = tmpData.substring(indxChar + 1);
		
		indxChar = tmpData.indexOf("_");
		this.phoneSubscr = tmpData.substring(0, indxChar);
		tmpData = tmpData.substring(indxChar + 1);
		indxChar = tmpData.indexOf("_");
		
		// Hyphens are removed from the date and time parts so they join into the 14 digits of
		// ddMMyyyyHHmmss, e.g. "01-02-2020" and "10-20-30" become "01022020102030".
		String tmpDT = tmpData.substring(0, indxChar).replace("-", "");
		tmpData = tmpData.substring(indxChar + 1);
		indxChar = tmpData.indexOf(".");
		tmpDT += tmpData.substring(0, indxChar);
		tmpDT = tmpDT.replace("-", "");
		
		// Throws ParseException when the joined digits do not fit the pattern; no record is built
		// then.
		this.date = dtf.parse(tmpDT);
		
		// получаем отформатированную дату создания файла, чтобы не форматировать ее каждый раз
		dtf.applyPattern("dd MMM yyyy, HH:mm:ss");
		this.strDate = dtf.format(this.date);
		
		playStatus = IRecords.PlayStatus.STOP;
		
		// Duration is left at 0 and "" unless asked for, because computing it may need the system
		// or the file.
		if(calcDurations) {
			calculateDuration();
		}
	}

	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}

	public String getFileName() {
		return fileName;
	}
	
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public String getPath() {
		return path;
	}
	
	public void setPath(String path) {
		this.path = path;
	}
	
	public String getNameSubscr() {
		return nameSubsc;
	}
	
	public void setNameSubscr(String nameSubsc) {
		this.nameSubsc = nameSubsc;
	}

	public String getPhoneSubscr() {
		return phoneSubscr;
	}
	
	public void setPhoneSubscr(String phoneSubscr) {
		this.phoneSubscr = phoneSubscr;
	}

	public Model.ModelState getState() {
		return state;
	}

	public void setState(Model.ModelState state) {
		this.state = state;
	}

	public String getDuration() {
		return duration;
	}

	public int getDurationMS() {
		return durationMS;
	}
	
	public void setDurationMS(int durationMS) {
		this.durationMS = durationMS;
		// Both fields are set together so the text form always matches the millisecond value.
		this.duration = Utils.convertTimeUnixToNormal(durationMS);
	}
	
	public Date getDate() {
		return date;
	}

	public String getDateStr() {
		return strDate;
	}

	public void setDate(Date date) {
		this.date = date;
		// Keeps strDate in step with date; a null date makes format throw.
		SimpleDateFormat dtf = new SimpleDateFormat("dd MMM yyyy, HH:mm:ss");
		this.strDate = dtf.format(this.date);
	}

	public IRecords.PlayStatus getPlayStatus() {
		return playStatus;
	}
	
	public void setPlayStatus(IRecords.PlayStatus playStatus) {
		this.playStatus = playStatus;
	}

	public Boolean getChecked() {
		return checked;
	}

	public void setChecked(Boolean checked) {
		this.checked = checked;
	}

	public int getGroupRecords() {
		return groupRecords;
	}
	
	public void setGroupRecords(int groupRecords) {
		this.groupRecords = groupRecords;
	}
	
	public String getComment() {
		return comment;
	}
	
	public void setComment(String comment) {
		this.comment = comment;
	}
	
    /**
     * Вычисляем продолжительность записи
	 * @return продолжительность в милисекундах
     */
	public int calculateDuration() {
		int result = Utils.getDurationOfSystem(this.context, this.fileName);
		// A result of zero or less counts as "unknown", and the file itself is measured from the
		// full path instead.
		if(result <= 0) { // если система не вернула продолжительность, вычисляем сами.
			result = Utils.calculateDuration(this.path);
		} 
		setDurationMS(result);
		
		return result;
	}
	
	// Начинка записи для списков 
	@Override
	public String toString() {
		// The text that list filtering matches against: name, phone and comment run together with
		// no separator.
		return getNameSubscr() + getPhoneSubscr() + getComment();
	}
	
	// флаг избранное
	public void setFavorite(Boolean fav) { 
		favorite = fav;
	}
	public Boolean getFavorite() {
		return favorite;
	}
	
}
