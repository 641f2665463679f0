/*
 * Plays one stored recording at a time with a MediaPlayer and keeps a foreground notification with
 * play/pause and stop buttons. Callers either bind through PlayerBinder and call play, pause,
 * resume and stop directly, or send intents whose actions onStartCommand maps to the same methods.
 * Every state change goes through setState, which notifies PlayerListener objects, and then
 * through updateNotification, which chooses among showing the notification, dropping foreground,
 * and stopping the service by state and bindCount. trackInfo holds the current record id and type,
 * and the file path is looked up from the matching table. Losing audio focus pauses playback.
 */
package com.PelvoVia.General.Service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.recorder.db.CallCursorReader;
import app.recorder.db.CursorUtils;

import compat.PendingIntentFlags;

import com.PelvoVia.General.Core.CVRApplication;

import com.ElmeRen.R;
import com.PelvoVia.General.Providers.FileTable;
import com.PelvoVia.General.Providers.RecordFileTable;

import java.io.IOException;
import java.util.ArrayList;

public class PlayerService extends Service implements
												MediaPlayer.OnCompletionListener,
												MediaPlayer.OnErrorListener,
												MediaPlayer.OnInfoListener,
												MediaPlayer.OnSeekCompleteListener,
												MediaPlayer.OnPreparedListener{
  /**
   * Состояние плеера.
   */
  public enum				PlayerState {
	Stopped,				// Остановлено
	Playing,				// Воспроизведение
	Paused					// Пауза
  };

  /**
   * Интерфейс для слушателей воспроизведения.
   */
  public interface			PlayerListener {
	void					onPlaybackCompleted();						// Плеер проиграл до конца
	void					onPlaybackFailed();							// Не удалось воспроизвести
	void					onStateChanged(PlayerState state);			// Смена состояния плеера
  }

  /**
   * Привязка к сервису.
   */
  public class				PlayerBinder extends Binder {
	public PlayerService		getService() {
	  return PlayerService.this;
	}
  }

  /**
   * Изменение фокуса в аудиосистеме.
   */
  private class				AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
	@Override
	public void onAudioFocusChange(int focusChange) {
	  // Every kind of focus loss pauses, including those where ducking is allowed; focus gain is
	  // not handled, so playback never resumes by itself.
	  switch (focusChange) {
		case AudioManager.AUDIOFOCUS_LOSS:
		case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
		case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
		  pause();
		  break;
	  }
	}
  }
  /**
   * recordType selects which table recordId refers to (1 for RecordFileTable, 2 for FileTable),
   * and loadTrackInfo fills filePath from that row.
   */
  private class				TrackInfo {
    public int					    recordId = 0;						// Id записи
    public int            recordType = 0;           // Тип записи
	public String				    filePath = "";				// Путь к файлу аудиозаписи
  }

  //  Переменные
  private MediaPlayer					mediaPlayer = null;		// Плеер
  private PlayerState					state = PlayerState.Stopped;
  private AudioManager				audioManager;			// Аудиоменеджер системы
  private AudioFocusListener			audioFocusListener;
  private ArrayList<PlayerListener>	listeners = null;		// Список слушателей
  private TrackInfo					trackInfo;				// Информация по проигрываемому треку.
  private PlayerBinder				binder = new PlayerBinder();
  /**
   * Raised in onBind and onRebind and lowered in onUnbind; it decides whether stopping playback
   * ends the whole service or only drops the foreground notification.
   */
  private int							bindCount = 0;

  private boolean						musicStream = true;		// Использовать поток воспроизведения музыки, иначе поток воспроизведения в разговоре
  /**
   * Kept so the enhancer from the previous track can be released before a new one is attached.
   */
  private LoudnessEnhancer			loudnessEnhancer = null;

  private CVRApplication          app;
  private Context                     context;

  /**
   * A new MediaPlayer has no listeners, so this must run again after every release, as
   * setMusicStream does.
   */
  private void 				initMediaPlayer() {

    mediaPlayer = new MediaPlayer();
    mediaPlayer.setOnSeekCompleteListener(this);
    mediaPlayer.setOnPreparedListener(this);
    mediaPlayer.setOnInfoListener(this);
    mediaPlayer.setOnErrorListener(this);
    mediaPlayer.setOnCompletionListener(this);
  }

  private void				loadTrackInfo() {

	int recType = trackInfo.recordType;
	// Any type other than 1 or 2 leaves filePath as the previous track set it.
	switch (recType) {
		case 1: {
				Cursor query = RecordFileTable.getById(context, trackInfo.recordId);
				trackInfo.filePath = CallCursorReader.getFilePath(query, true, true);
			}
		break;
		case 2: {
			Cursor query = FileTable.getById(context, trackInfo.recordId);
			trackInfo.filePath = CursorUtils.getFilePath(query, true, true);
		}
		break;
		default:
			break;
	}

  }

  private int				requestAudioFocus() {
	return audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
  }

  private void				abandonAudioFocus() {
	audioManager.abandonAudioFocus(audioFocusListener);
  }

  private void				clearListeners() {
	listeners.clear();
  }

  private void				setState(PlayerState newState) {

	// Если задаем текущее состояние, то всех оповещать не нужно
	Boolean neednotify = state != newState;

	// Задаем состояние
	state = newState;
	if (!neednotify) {
	  return;
	}

	// Оповещаем об изменении состояния
	for (int i = 0; i < this.listeners.size(); i++) {
	  this.listeners.get(i).onStateChanged(this.state);
	}
  }

  /**
   *	Обновление уведомления о текущем состоянии плеера.
   */
  private void				showNotification() {

    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, utils.NotificationChannels.getChannelId(context));
	builder.setOngoing(true);
	builder.setAutoCancel(false);

	Intent notificationIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
	notificationIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

  // Tapping the notification opens the app's launch activity with a mode action that matches the
  // track type: type 2 selects the dictaphone mode and type 1 the call-records mode, while other
  // types keep the launcher's own action.
  int recType = trackInfo.recordType;
  switch (recType) {
	  case 2: {
		  notificationIntent.setAction("com.PelvoVia.ACTION_SET_MODE_ACTIVITY_DICTAPHONE");
	  }
	  break;
	  case 1: {
      notificationIntent.setAction("com.PelvoVia.ACTION_SET_MODE_ACTIVITY_CALL_RECORDS");
	  }
	  break;
	  default:
	}

	PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 0, notificationIntent, PendingIntentFlags.of(PendingIntent.FLAG_UPDATE_CURRENT));

	Intent serviceIntent = new Intent(this.context, PlayerService.class);
	Intent serviceIntentStop = new Intent(this.context, PlayerService.class);
	serviceIntentStop.setAction("com.PelvoVia.Intent.action.ACTION_STOP");
	PendingIntent pServiceIntent = null;
	PendingIntent pServiceIntentStop = null;
    int iconPlayerState = 0;
	String textPlayerState = "";
	String stopText = this.context.getString(R.string.notify_btn_label_Stop);

	// Состояние плеера - понятное человеку
	switch (this.getState()) {
		case Playing:
			serviceIntent.setAction("com.PelvoVia.Intent.action.ACTION_PAUSE");
			textPlayerState = this.context.getString(R.string.notify_btn_label_Pause);
			iconPlayerState = R.drawable.ic_pause_circle_filled_grey600_36dp;
			break;
		case Paused:
		case Stopped:
			serviceIntent.setAction("com.PelvoVia.Intent.action.ACTION_CONTINUE");
			textPlayerState = this.context.getString(R.string.notify_btn_label_Play);
			iconPlayerState = R.drawable.ic_play_circle_filled_grey600_36dp;
			break;
		default:
			break;
	}

	pServiceIntent = PendingIntent.getService(this.context, 0, serviceIntent, PendingIntentFlags.of(PendingIntent.FLAG_CANCEL_CURRENT));
	// Different request codes keep the toggle and stop PendingIntents apart, and
	// FLAG_CANCEL_CURRENT replaces an older matching one so the button carries this call's action.
	pServiceIntentStop = PendingIntent.getService(this.context, 1, serviceIntentStop, PendingIntentFlags.of(PendingIntent.FLAG_CANCEL_CURRENT));
	builder.addAction(iconPlayerState, textPlayerState, pServiceIntent);
	builder.addAction(R.drawable.ic_stop_circle_filled_grey600_36dp, stopText, pServiceIntentStop);
	builder.setColor(this.context.getResources().getColor(R.color.clr_primary));

	builder
		.setSmallIcon(R.drawable.ic_stat_play)
		.setContentTitle(getString(R.string.app_name))
		.setContentText(getString(R.string.notify_msg_DefTextPlayer))
		.setContentIntent(pendingIntent);

	// Запускаем сервис уведомления
	startForeground(3, builder.build());
  }

  /**
   *	Остановка плеера и сервиса уведомления.
   */
  private void				stopPlaybackService() {
    // With no bound clients the service stops itself; bound clients still need it, so otherwise
    // only the foreground notification is removed.
    if (bindCount == 0) {
      stopService(new Intent(context, PlayerService.class));
    } else {
      stopForeground(true);
    }
  }

  /**
   * Добавить слушателя.
   */
  public void				addListener(PlayerListener listener) {
	this.listeners.add(listener);
  }

  /**
   *	Продолжение воспроизведения текущего трека.
   */
  public void				resume() {

	// Acts only when Paused; from Stopped a new play call is needed, because MediaPlayer.stop
	// leaves the player needing prepare.
	if (this.getState() == PlayerState.Paused) {
	  this.mediaPlayer.start();
	  requestAudioFocus();
	  this.setState(PlayerState.Playing);
	  this.updateNotification();
	}
  }

  /**
   *	Пауза воспроизведения текущего трека.
   */
  public void				pause() {

	// This checks the player itself rather than state, so in any other player state the call does
	// nothing.
	if (this.mediaPlayer.isPlaying()) {
	  this.mediaPlayer.pause();
	  abandonAudioFocus();
	  this.setState(PlayerState.Paused);
	  this.updateNotification();
	}
  }

  /**
   *	Воспроизведение трека.
   *	@param filePath		Путь к файлу воспроизведения.
   *  @param recordID		Идентификатор проигрываемой записи
   */
  public void				play(String filePath, int recordID, int currPosition, int recType) {

    // Ids below 1 are ignored; an ACTION_PLAY intent without ID_RECORD defaults to 0 and so does
    // nothing.
    if (recordID < 1) return;

    trackInfo.recordId = recordID;
    trackInfo.recordType = recType;
    // The path is looked up even when filePath is passed: the looked-up path decides whether
    // playback is tried, and a non-empty argument decides which file is opened. For example,
    // play(null, 7, 3000, 1) reads row 7 of RecordFileTable, opens its path and starts at 3000 ms.
    loadTrackInfo();

    try {
      // reset returns the player to idle, so setDataSource is allowed in whatever state the
      // previous track left it.
      mediaPlayer.reset();
    } catch (IllegalStateException e) { e.printStackTrace(); }

    boolean errorPlay = true;

    if (!TextUtils.isEmpty(trackInfo.filePath)) {
        try {

          if (!TextUtils.isEmpty(filePath)) {
            mediaPlayer.setDataSource(filePath);
          } else {
            mediaPlayer.setDataSource(trackInfo.filePath);
          }

          if (this.musicStream)	{
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC );
          }
          else {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL );
          }

          // prepare is synchronous, so seekTo and start can follow at once, and onPrepared has
          // nothing to do.
          mediaPlayer.prepare();
            // On API 29 and later a new LoudnessEnhancer is attached to the prepared player's
            // audio session, and the previous one is released first.
            if (Build.VERSION.SDK_INT >= 29) {
                double db = 2.0;
                int targetGain = (int) Math.round(Math.log10(db)*2000f);
                LoudnessEnhancer enhancer = null;
                if (loudnessEnhancer != null) {
                  loudnessEnhancer.release();
                }
                enhancer = new LoudnessEnhancer(mediaPlayer.getAudioSessionId());
                loudnessEnhancer = enhancer;
                enhancer.setEnabled(true);
                enhancer.setTargetGain(2500);
                Log.d("MediaPlayerGain", String.valueOf(targetGain));
            }
          if (currPosition > 0) {
            mediaPlayer.seekTo(currPosition);
          }
          mediaPlayer.start();
          requestAudioFocus();
          this.setState(PlayerState.Playing);
          errorPlay = false;
        } catch (IOException e) { e.printStackTrace(); }
    }
	
    // This runs when the looked-up path is empty or an IOException was caught: focus is dropped,
    // the player is reset, listeners are told, and the service stops or leaves foreground.
    if (errorPlay) {
      abandonAudioFocus();
      mediaPlayer.reset();
      setState(PlayerState.Stopped);
      for (int i = 0; i < listeners.size(); i++)  {
        listeners.get(i).onPlaybackFailed();
      }
      stopPlaybackService();
    } else {
      updateNotification();
    }
  }

  /**
   *	Остановка текущего трека.
   */
  public void				stop() {

	// Acts only when Paused or Playing; play later recovers the stopped player through reset.
	if ((this.getState() == PlayerState.Paused) || (this.getState() == PlayerState.Playing)) {
	  this.mediaPlayer.stop();
	  abandonAudioFocus();
	  this.setState(PlayerState.Stopped);
	  this.updateNotification();
	}
  }

  @Override
  public IBinder onBind(Intent intent) {
	// Each bind raises the count so that stopping playback will not stop the service under a bound
	// client.
	this.bindCount++;
	this.updateNotification();
	return binder;
  }

  @Override
  public void onCompletion(MediaPlayer arg0) {

	// Воспроизведение закончено
	this.setState(PlayerState.Stopped);	
	abandonAudioFocus();
	
	// Обозначим об этом всем слушателям
	for (int i = 0; i < this.listeners.size(); i++) {
	  this.listeners.get(i).onPlaybackCompleted();
	}
	this.stopPlaybackService();
  }

  @Override
  public void				onCreate() {

  	super.onCreate();

    context = getApplicationContext();
    app = (CVRApplication) getApplication();

	this.audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
	this.audioFocusListener = new AudioFocusListener();

	initMediaPlayer();
	trackInfo = new TrackInfo();
	listeners = new ArrayList<>();
  }

  @Override
  public void				onDestroy() {

	this.stop();

	if (this.loudnessEnhancer != null) {
	  this.loudnessEnhancer.release();
	  this.loudnessEnhancer = null;
	}

	if (this.mediaPlayer != null) {
	  this.mediaPlayer.release();
	}

	abandonAudioFocus();
	clearListeners();
	super.onDestroy();
  }

  @Override
  public boolean			onError(MediaPlayer arg0, int arg1, int arg2) {

	abandonAudioFocus();
	this.mediaPlayer.reset();
	this.setState(PlayerState.Stopped);
	
	for (int i = 0; i < this.listeners.size(); i++) {
	  this.listeners.get(i).onPlaybackFailed();
	}
	this.stopPlaybackService();
	// Returning true marks the error as handled, so MediaPlayer does not also call onCompletion.
	return true;
  }

  @Override
  public boolean			onInfo(MediaPlayer arg0, int arg1, int arg2) {
	// Returning false leaves every info event unhandled.
	return false;
  }

  @Override
  public void				onRebind(Intent intent) {
	// Reached only because onUnbind returns true; the count is raised again here.
	this.bindCount++;
	this.updateNotification();
	super.onRebind(intent);
  }

  @Override
  public int				onStartCommand(Intent intent, int flags, int startId) {

	if (intent != null) {
	  final String action = intent.getAction();
	  if (TextUtils.isEmpty(action)) {
  	    // START_NOT_STICKY means the system does not recreate the service after killing it.
  	    return Service.START_NOT_STICKY;
	  }
	  
	  if (action.equals("com.PelvoVia.Intent.action.ACTION_PLAY")) {
		play(intent.getStringExtra("PATH_FILE"), intent.getIntExtra("ID_RECORD", 0), intent.getIntExtra("CURRENT_POSITION_PLAY", 0), intent.getIntExtra("TYPE_RECORD", -1));
	  } else if (action.equals("com.PelvoVia.Intent.action.ACTION_PAUSE")) {
		this.pause();
	  } else if (action.equals("com.PelvoVia.Intent.action.ACTION_CONTINUE")) {
		this.resume();
	  } else if (action.equals("com.PelvoVia.Intent.action.ACTION_STOP")) {
		this.stop();
	  }
	}
	
	return Service.START_NOT_STICKY;
  }

  @Override
  public boolean			onUnbind(Intent intent) {

	this.bindCount--;
	this.updateNotification();

	// Returning true makes the system call onRebind for later binds, where the count goes back up.
	return true;
  }
 
  /**
   *	Задает поток проигрывания трека: музыкальный или во время разговора:
   *	@param useMusicStream	true - Музыкальный, false - во время разговора.
   */
  public void				setMusicStream(boolean useMusicStream) {

	if (this.musicStream == useMusicStream) {
	  return;
	}

	// Задаем переключатель потоков и запускаем воспроизведение с тоже позиции на новом потоке
	this.musicStream = useMusicStream;
	Boolean wasPlaying = false;

	if (this.getState() == PlayerState.Playing) {
	  wasPlaying = true;
	}

	// Текущие данные состояния воспроизведения
    TrackInfo curTrackInfo = this.trackInfo;
    String curfilePath = curTrackInfo.filePath;
    int curRecordID = curTrackInfo.recordId;
    // The position is read before stop and release, because the new player cannot report it.
    int curDuration = this.mediaPlayer.getCurrentPosition();
    int curRecordType = trackInfo.recordType;

	// Перезапускаем плеер...
	this.stop();
	this.mediaPlayer.release();
	this.initMediaPlayer();

	// Восстанавливаем воспроизведение
	if (wasPlaying) {
	  this.play(curfilePath, curRecordID, curDuration, curRecordType);
	}
  }

  /**
   *	Обновить данные уведомления.
   */
  public void					updateNotification() {
	  // Paused keeps the notification only when no client is bound, since it is then the only way
	  // back; with clients bound, a paused player leaves foreground.
	  switch (getState()) {
		case Playing: {
		  this.showNotification();
		}
		break;
		case Paused: {
		  if (this.bindCount == 0) {
  			 this.showNotification();
		  } else {
			this.stopPlaybackService();
		  }
		}
		break;
		case Stopped: {
		  this.stopPlaybackService();
		}
		break;
		default:
	  }
	}

  // Свойства сервиса
  public int					getRecordId() {
	return this.trackInfo.recordId;
  }
  
  public MediaPlayer			getMediaPlayer() {
	return mediaPlayer;
  }
  
  public PlayerState			getState() {
	return this.state;
  }
  
  public int					getRecordType() {
    return this.trackInfo.recordType;
  }
 
  public void					removeListener(PlayerListener listener) {
	listeners.remove(listener);
  }

  /**
   * Has nothing to do, because play prepares synchronously and starts directly.
   */
  @Override
  public void onPrepared(MediaPlayer mp) {

  }

  @Override
  public void onSeekComplete(MediaPlayer mp) {

  }
}
