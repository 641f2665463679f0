package com.BraleMex.logic;

import android.content.Context;
import android.media.MediaPlayer;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import android.widget.Toast;

import com.BraleMex.iface.IModel;
import com.BraleMex.iface.IRecord;
import com.BraleMex.iface.IRecords;

import java.util.ArrayList;

/**
 * Логика по работе со списком записей.
 */

public class RecordsLogic implements 	MediaPlayer.OnCompletionListener
										,Loader.OnLoadCompleteListener<ArrayList<IRecord>> {

	// контекст окружения
	private Context 					context;
	private AsyncTaskLoader<ArrayList<IRecord>> loader; 
	private MediaPlayer 				mPlayer; // плеер для проигрывания записей
	private int 			  			playId = 0; // ID записи, которая проигрывается в данный момент
	private IRecords.PlayStatus			playStatus = IRecords.PlayStatus.STOP; // статус проигрывателя
	
	// зависимость от модели
	private IModel model;
	
    @Override
    protected void finalize() throws Throwable {
    	
    	// Abandons a running loader when the object is collected; there is no timing guarantee for
    	// when this runs.
    	stopLoadData();
    	
    	super.finalize();
    }

    /**
     * Конструктор использует параметр abstr_context -
     * ссылка на контекст, в котором создается этот класс.
     * @param abstr_context, IModel model
     */
    public RecordsLogic(Context abstr_context, IModel model) {
    	this.context = abstr_context;
		this.model = model;
		
        // создаем плеер для проигрывания записей
    	mPlayer = new MediaPlayer();

        // назначаем этот класс обработчиком окончания воспроизведения,
        // см. метод onCompletion().
        mPlayer.setOnCompletionListener(this); 
    }

	/**
	 * Загрузка списка записей.
	 * @param rescan признак пересканировать записи полностью или нет?
	 */
    public void loadData(final Boolean rescan) {
    	
		// Playback is stopped first because loading replaces the list and the playing record's ID
		// may no longer be found.
		stopPlay();
		
		// Создаем асинхронную загрузку данных.
		loader = new AsyncTaskLoader<ArrayList<IRecord>>(this.context) {
				
			@Override
			public ArrayList<IRecord> loadInBackground() {
				// загружаем записи
				model.getRecords().loadList(rescan);
				    
				// возвращаем список всех записей
				return model.getRecords().getAll();
			}
		};
		
	    // The listener ID of 1 is arbitrary; onLoadComplete ignores the result, and readers use
	    // model.getRecords().getAll() instead.
	    loader.registerListener(1, this);
	    // фактически начинаем асинхронную загрузку
	    loader.forceLoad();
    }
    
    public int deleteSelectedRecords() {
    	// компонуем удаляемые записи в массив

		ArrayList<IRecord> list = model.getRecords().getAll();

		int countDelete = 0;
		// перебираем копию, т.к. deleteRecord() убирает запись из исходного списка
		for (IRecord elem : new ArrayList<IRecord>(list)) {
			if(elem.getChecked()) {// не удаляем его с диска, а только ставим метку удаления 
				// в процессинговом списке и идентификатор его удалления в листе удаления
				model.getRecords().deleteRecord(elem, false);
				countDelete++;
			} 
		}
		
		// удаляем из процессингового списка и БД записи, не удаляем с диска
		model.getRecords().saveChanged(true);
		
		return countDelete;
    }
    
	public void stopLoadData() {
		// останавливаем загрузку данных
		if(loader != null)
			if(loader.isStarted()) {
				loader.abandon();
			}
	}
	
	public void startPlay(int id) {
		
		IRecord elem = model.getRecords().getOfId(id);
		
		if(elem != null) {
			// исходим из теории что файл записи уже сохранен и его id известен
			mPlayer.reset();
		        
	        try {
	            // указываем источник данных
	            mPlayer.setDataSource(elem.getPath());
	            mPlayer.prepare();
	            
	            // если все ОК, то запускаем воспроизведение
	            mPlayer.start();
	        }
	        catch (Exception e) {
	        	Toast.makeText(context,
								"Не удалось воспроизвести запись",
	        					Toast.LENGTH_SHORT).show();
	        	e.printStackTrace();
	        	
				// The player is reset again after a failure, so the old record is marked stopped
				// and playId is cleared because the player no longer holds a source.
				mPlayer.reset();
				setPlayStatus(model.getRecords().getOfId(playId), IRecords.PlayStatus.STOP);
				playId = 0;
	        	
	        	return;
	        }
			setPlayStatus(elem, IRecords.PlayStatus.PLAY);
		}

	}

	public void startPlayFirstRecord(Const.ListType listType) {

		IRecord elem;

		switch(listType) {
			case INC:
				elem = model.getRecords().getFirstInc();
				break;
			case OUT:
				elem = model.getRecords().getFirstOut();
				break;
			default:
				elem = model.getRecords().getFirst();
				break;
		}
    	
		if(elem != null)
			startPlay(elem.getId());
	}
    
    public void pausePlay() {
    	// playId 0 means nothing has been played yet, and then the player is not touched.
    	if(playId > 0) {
			mPlayer.pause();
			setPlayStatus(model.getRecords().getOfId(playId), IRecords.PlayStatus.PAUSE);
    	}
    }
    
    public void continuePlay() {
    	if(playId > 0) {
			mPlayer.start();
			setPlayStatus(model.getRecords().getOfId(playId), IRecords.PlayStatus.PLAY);
    	}
    }
    
    public void stopPlay() {
    	if(playId > 0) {
    		IRecord elem = model.getRecords().getOfId(playId);
    		// After stop the player needs reset and prepare before it can play again; startPlay
    		// does both.
    		mPlayer.stop();

			setPlayStatus(elem, IRecords.PlayStatus.STOP);
    	}
    }
    
	@Override
	public void onCompletion(MediaPlayer arg0) {
		// выключаем плеер
		stopPlay();
	}

	@Override
	public void onLoadComplete(Loader<ArrayList<IRecord>> arg0,
			ArrayList<IRecord> arg1) {
		// здесь вообще ничего не делаем
	}
	
	public IRecords.PlayStatus getPlayStatus() {
		return playStatus;
	}

	/**
	 * Возвращаем плеер для проигрывания записей
	 * @return медиаплеер
	 */
	public MediaPlayer getMediaPlayer() {
		return mPlayer;
	}
	
	/**
	 * Устанавливвает состояние Плеера
	 * @param elem
	 * @param playStatus
     */
	private void setPlayStatus(IRecord elem, IRecords.PlayStatus playStatus) {
		// The player status is updated even when the record is gone, but playId keeps its old
		// value then.
		if(elem != null) {
			playId = elem.getId();
			elem.setPlayStatus(playStatus);
		}

		this.playStatus = playStatus;
	}
    
}
