package com.BraleMex.logic;

import android.content.Context;

import com.BraleMex.iface.IRecord;
import com.BraleMex.iface.IRecords;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Класс управляет списком записей.
 */
public class Records implements IRecords {

	/**
	 * Records in the list are the working set; removed ones move to listDeleted, keyed by ID,
	 * until saveChanged passes them to the repository.
	 */
	private ArrayList<IRecord> list 	  = new ArrayList<IRecord>(); 			// массив обрабатываемых записей 
    /**
     * Keyed by ID, so deleting the same record twice keeps a single entry.
     */
    private HashMap<Integer, IRecord>listDeleted = new HashMap<Integer, IRecord>(); 	// массив удаленных записей (для удаления из БД)

    private Repository	repository; 		// класс доступа к БД
    private Boolean 	isLoading = false;	// список в процессе загрузки?
    private Boolean		flagStopLoadRecords = false; // поднятый флаг прерывает загрузку записей из репозитория
    
    // Инициализация списка извне.
	// Декларируем зависимость класса Records от репозитория
	public Records(Repository repository) {
		super();
		this.repository  = repository;
	}

    /**
     * Взвод/отмена флага прерывания загрузки записей в репозитории.
     * @param flag
     */
    public void setFlagStopLoadRecords(Boolean flag) {
    	flagStopLoadRecords = flag;
    }
    
    /**
     * Получаем состояние флага.
     * @return
     */
    public Boolean getFlagStopLoadRecords() {
    	return flagStopLoadRecords;
    }
	
	/**
	 * Загрузка списка записей.
	 * Метод только для последовательного вызова. Не вызывается одновремеено с другими методами класса
	 * @param rescan признак: сканировать файлы на диске (общее кол-во)
	 */
    synchronized public void loadList(Boolean rescan) {
    	
    	try {
    		
	    	//  список в процессе наполнения?
	    	this.isLoading  = true;
	    	
			// The whole list is replaced by the repository result, and pending deletions are
			// cleared because they refer to the old list.
			list = repository.getRecords(rescan, null, this);
			// Deletions not saved before a reload are dropped here.
			listDeleted.clear();
			
    	} finally {
    		// список наполнен, признак убираем
    		this.isLoading  = false;
    	}
    }

    public ArrayList<IRecord> getAll() {
    	// Returns the live list, not a copy; callers that delete while iterating must copy it
    	// first.
    	return (list != null) ? list : null;
    }
    
	public IRecord getOfId(int id) {
		// IDs of 0 or less are never looked up, so records not yet saved to the database, still at
		// ID 0, cannot be found.
		if (id > 0) {
			for(IRecord elem : this.list)
				if (elem.getId() == id) {
					return elem;
				}
		}
		return null;
	}
	
	public IRecord getFirst() {
		if (this.list != null) {
			for(IRecord elem : this.list) {
				return elem;
			}
		}
		return null;
	}
	
	public IRecord getFirstInc() {
		if (this.list != null) {
			for(IRecord elem : this.list) {
				// Group 1 is taken as incoming and group 2 as outgoing, as in the Record group
				// parameter.
				if (elem.getGroupRecords() == 1) {
					return elem;
				}
			}
		}
		return null;
	}
	
	public IRecord getFirstOut() {
		if (this.list != null) {
			for(IRecord elem : this.list) {
				if (elem.getGroupRecords() == 2) {
					return elem;
				}
			}
		}
		return null;
	}
	
	public IRecord getFirstFavorite() {
		if (this.list != null) {
			for(IRecord elem : this.list) {
				if (elem.getFavorite()) {
					return elem;
				}
			}
		}
		return null;
	}
	
    /**
     * Создаем пустую запись.
	 * @return
	 */
	public static IRecord CreateRecord() {
		IRecord newRecord = new Record();
		return newRecord;
	}
	
    /** 
     * Создаем запись по файлу.
     * @param context контекст окружения
     * @param id ИД текущей записи
     * @param path путь к записи
     * @param groupRecords группа записи (все, входящие, исходящие)
     * @param calcDurations признак: рассчитать продолжительность?
     * @throws ParseException
     */
	public static IRecord CreateRecord(Context context, int id, String path
            					, int groupRecords, Boolean calcDurations) throws ParseException {
		IRecord newRecord = new Record(context, id, path, groupRecords, calcDurations);
		return newRecord;
	}
	
	/**
	 * Добавляем файл записи в массив (физически файл был создан раньше и хранится на диске).
	 * Предварительной сортировки не проводится, записи делаются в конец списка.
	 * @param record запись для добавления в список файлов.
	 * @param saveChangedElem признак: сохранить измененную запись?
	 */
	public void addRecord(IRecord record, Boolean saveChangedElem) {
		// Only marks and appends; nothing reaches the database until saveChanged, so
		// saveChangedElem has no effect here.
		record.setState(Model.ModelState.ADDED);	
		// добавили в процессинговый список (возможно в БД она пока еще не записана)
		this.list.add(record);
	}
	
	/**
	 * Добавляем файл записи в массив (физически файл был создан раньше и хранится на диске).
	 * Предварительная сортировка проводится по признаку новой записи -> вычисляется позиция и
	 * запись вставляется сразу в нужное место процессинговой таблицы.
	 * Также запись здесь сразу сохраняется в БД.
	 * @param record запись для добавления в список файлов.
	 * @return позиция записи
	 */
	public int addRecordFromSort(IRecord record) {
		int pos;
		try {
			// сразу записываем файл в БД с целью взятия ИД созданной записи и назначение его новой записи.
			this.repository.openDB();
			// вставляем запись в репозиторий, обновляется объект record: ИД записи
			this.repository.insertRecord(record);
			// сохраняем изменения в репозитории
			this.saveChanged(false);

			// находим позицию записи для вставки в массив
			pos = this.repository.findPositionRecordSort(record.getId(), -1); 
			if (pos <= this.list.size()) {
				// нужно вставлять в позицию pos, т.к. в этом случае все записи сместятся
				// вниз и текущая расчитанная позиция будет соответствовать правильной
				// сортировке
				this.list.add(pos, record);
			} else {
				this.list.add(record);
			}
			
		} finally {
			// The database is closed even if inserting or saving fails; pos is then never returned
			// because the exception propagates.
			this.repository.closeDB();
		}

		return pos;
	}

	/**
	 * Расчитываем позицию записи для вставки в список
	 * @param recId ИД записи
	 * @param groupRecord группа записей
	 */
	public int findPositionRecordSort(int recId, int groupRecord) {
		int result = -1;
		
		try {
			this.repository.openDB();
			result = this.repository.findPositionRecordSort(recId, groupRecord);
		} finally {
			this.repository.closeDB();
		}
		
		return result;
	}
	
	/**
	 * Вносим изменения в записи.
	 * @param record запись, которую нужно изменить
	 * @param saveChangedElem признак: сохранить измененную запись?
	 */
	public void updateRecord(IRecord record, Boolean saveChangedElem) {
		// Only the state changes; the repository writes it on the next saveChanged.
		record.setState(Model.ModelState.CHANGED);
	}

	/**
	 * Удаление переданной файла записи
	 * @param record запись, которую нужно удалить (только обработка файлов без физического удаления)
	 * @param saveChangedElem признак: сохранить измененную запись?
	 */
	public void deleteRecord(IRecord record, Boolean saveChangedElem) {

		record.setState(Model.ModelState.DELETED);
		this.list.remove(record);
		// The record must already have its database ID, because that ID is the key in listDeleted.
		this.listDeleted.put(record.getId(), record);
	};
	
	/**
	 * Удаление файла записи по его ИД
	 * @param idRecord ИД записи, которую нужно удалить (только обработка файлов без физического удаления)
	 * @param saveChangedElem признак: сохранить измененную запись?
	 */
	public void deleteRecord(int idRecord, Boolean saveChangedElem) {
		IRecord record = getOfId(idRecord);
		if(record != null) {
			
			record.setState(Model.ModelState.DELETED);
			this.list.remove(record);
			this.listDeleted.put(record.getId(), record);
		}
	};
	
	/**
	 * Удаляем много файлов записи.
	 * @param records список записей для удаления
	 * @param saveChangedElem признак: сохранить измененную запись?
	 */
	public void deleteRecords(ArrayList<IRecord> records, Boolean saveChangedElem) {
		
		// удаляем записи в репозитории
		if(records != null) {
			for (IRecord elem : records) {
				elem.setState(Model.ModelState.DELETED);
				this.list.remove(elem);
				this.listDeleted.put(elem.getId(), elem);
			}
		}
	}

	/**
	 * Удаляем записи до даты
	 *
	 * @param date 			до даты
	 * @param saveChangedElem признак: сохранить измененную запись?
	 */
	public ArrayList<IRecord> deleteRecordsBeforeDate(Date date, Boolean saveChangedElem) {

		Boolean flgClose = false;
		try {
			// базу закрываем в конце только если openDB() вернул false
			if(!repository.openDB()) {
				flgClose = true;
			}

			// добавляем в список на удаление все записи старше указанной даты
			for (IRecord elem : repository.getRecords(false, "DateTimeRec < " + date.getTime(), this)) {
				IRecord elemOfList = getOfId(elem.getId());
				if(elemOfList != null) {
					// метим запись как удаленную
					if(!elemOfList.getFavorite())
						deleteRecord(elemOfList, false);  
				} else { // записи нет в списке массива, добавляем ее для удаления только если это НЕ избранное
					if(!elem.getFavorite()) {
						elem.setState(Model.ModelState.DELETED);
						this.listDeleted.put(elem.getId(), elem);
					}
				}
			}
  		} finally {
			if(flgClose) {
				this.repository.closeDB();
			}
		}

		// возвращаем список на удаление для дальнейшего удаления с диска
		return new ArrayList<IRecord>(this.listDeleted.values());
	}
	
	public void saveChanged(Boolean closeDB) {
		
		try {
			this.repository.openDB();
			// closeDB false leaves the connection open for a caller that is already holding it,
			// such as addRecordFromSort.
			this.repository.saveRecords(this.list, new ArrayList<IRecord>(this.listDeleted.values()));
			this.listDeleted.clear();
		} finally {
			if(closeDB) {
				this.repository.closeDB();
			}
		}
	}
	
	public Boolean IsLoading() {
		return isLoading;
	}

}
