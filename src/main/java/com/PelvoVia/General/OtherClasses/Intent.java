package com.PelvoVia.General.OtherClasses;

/**
 * Broadcast action names shared by senders and receivers inside the app. Each string must stay
 * exactly as it is on both sides, or receivers stop matching.
 */
public class Intent {
    
    /***
     * Action для бродкастов
     */

    /**
     * Закрытие всех окон
     */
    public static final String ACTION_CLOSE_ALL_ACTIVITY = "com.PelvoVia.Intent.Action.ACTION_CLOSE_ALL_ACTIVITY";

    /**
     * Добавить информацию по вызываемому/принимаемому абоненту 
     */
    public static final String ACTION_ADD_CALL_RECORD_CALLING = "com.PelvoVia.Intent.Action.ACTION_ADD_CALL_RECORD_CALLING";

    /**
     * Таблица с записью звонков была изменена 
     */
    public static final String ACTION_CHANGE_CALL_RECORDS = "com.PelvoVia.Intent.Action.ACTION_CHANGE_CALL_RECORDS";

    /**
     * Таблица с диктофоном была изменена 
     */
    public static final String ACTION_CHANGE_VOICE_RECORDS = "com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS";

    /**
     * Таблица с исключениями была изменена 
     */
    public static final String ACTION_CHANGE_EXCEPTIONS = "com.PelvoVia.Intent.Action.ACTION_CHANGE_EXCEPTIONS";

    /**
     * Состояние GoogleDrive изменилось
     */
    public static final String ACTION_GOOGLE_DRIVE_CHANGE = "com.PelvoVia.Intent.Action.ACTION_GOOGLE_DRIVE_CHANGE";

    /**
     * Изменить состояние фоновой службы синхронизации
     */
    public static final String ACTION_CHANGE_STATE_SERVICE_SYNC = "com.PelvoVia.Intent.Action.ACTION_CHANGE_STATE_SERVICE_SYNC";

    /**
     * Изменить состояние фоновой службы синхронизации
     */
    public static final String ACTION_CHANGE_STATE_SERVICE_SYNC_SPRECORD = "com.PelvoVia.Intent.Action.ACTION_CHANGE_STATE_SERVICE_SYNC_SPRECORD";

    /**
     * Обновление уведомления
     */
    public static final String ACTION_RECEIVER_UPDATE_NOTIFICATION = "com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION";

}
