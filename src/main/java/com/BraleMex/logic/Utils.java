/*
 * Static helpers for a call-recording app: path and time formatting, audio duration lookup,
 * contact and contact-group queries through the contacts provider, and the choice of whether a
 * number may be recorded. They keep no state of their own, and each method runs its own queries
 * and closes its cursors. The recording-permission check combines the exception records held by
 * the passed model with the caller's number. The recorder option lists are insertion-ordered maps
 * from platform constants to labels, and the entries offered depend on the device API level.
 */
package com.BraleMex.logic;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telephony.PhoneNumberUtils;

import com.BraleMex.R;
import com.BraleMex.iface.IExceptionRecord;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

public class Utils {

	public static String getDefaultPath() {
		// Default storage folder on external storage; the returned path already ends with a slash,
		// so callers can append file names directly.
		return  Environment.getExternalStorageDirectory().getAbsolutePath() + "/Записанные звонки/" ;
	}
	public static String normalDir(String s) {
		//нужна замена "\" на "/"
		String s1 = s.replace('\\','/');
		// Adds a trailing slash only when missing, so "a\b" becomes "a/b/" and "a/b/" stays
		// unchanged.
		if (!s1.substring(s1.length()-1,s1.length()).equals("/"))
			s1 +="/";
		return s1;
	}
	public static String getNameLastElemOfPath(String path){
		String s = path.replace('\\','/');
		// Drops everything up to each slash in turn, so "dir\sub/file.amr" gives "file.amr", and a
		// path ending in a slash gives an empty string.
		while(s.indexOf('/')>=0) {
			int n = s.indexOf('/')+1;
			s = s.substring(n,s.length());
		}
		return s;
	}
	public static String convertTimeUnixToNormal(int timeInMilli) {
		SimpleDateFormat sdf = new SimpleDateFormat();
		// Formatting in UTC makes the date format render the millisecond count as an elapsed time
		// with no offset shift.
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		// Hours appear only past one hour: 5,025,000 ms gives "01:23:45", while 95,000 ms gives
		// "01:35".
		if (timeInMilli>3600*1000)
			sdf.applyPattern("HH:mm:ss");
		else
			sdf.applyPattern("mm:ss");
		return sdf.format(new Date(timeInMilli));
	}
	
	public static int getDurationOfSystem(Context context, String fileName ) {
		Cursor cur = null;
		Settings settings = new Settings(context);
    	// Settings built from the context supply the recordings folder, and the media store
    	// content URI is chosen from that folder's path.
    	Uri audioUri = MediaStore.Audio.Media.getContentUriForPath(settings.getOutputDir());
        try {
            cur = (Cursor)context.getContentResolver().query( 
            		audioUri, 
                new String[] { MediaStore.Audio.Media.DURATION },
                MediaStore.MediaColumns.DISPLAY_NAME + "=?",
                new String[] { fileName },
                null);

            // A file the media store has not indexed yields no row, so the duration falls back to
            // 0.
            if (cur == null || cur.getCount() <= 0) {
                    return 0;
            }
            cur.moveToFirst();
            // The duration column is read as a string and parsed, taking only the first matching
            // row.
            return Integer.parseInt(cur.getString(0));

        } finally {
            if (cur != null) {
                    cur.close();
            }       
        }
	}
	//синхронная загрузка файла в плей для получения длительности!
	public static int calculateDuration(String pathFile) {
		MediaPlayer mp = new MediaPlayer();
		int duration=0;
        // Preparing the player blocks the calling thread until the file is parsed; any failure
        // leaves the duration at 0, and the player is released in every case.
        try {
			mp.setDataSource(pathFile);
			mp.prepare();
			duration = mp.getDuration();
		} catch (Exception e) {
		} finally {
			mp.release();
		}
        return duration;
	}
	
	public static void setConfigLocale(Context context,String language) {
        // The "default" setting key means following the system: the language of the current
        // resource configuration is used instead of the key.
        if (language.equals(context.getString(R.string.svLanguage_default_k))) 
        	language = context.getResources().getConfiguration().locale.getLanguage();
        Locale locale = new Locale(language); 
        // Sets both the JVM default locale and the resource configuration, so formatted text and
        // loaded strings switch together.
        Locale.setDefault(locale);
        Configuration config = new Configuration(); 
        config.locale = locale; 
        context.getResources().updateConfiguration(config, null);
	}
	// ----------MODEL--------------
    public static String getNameSubscr(Context cntx,String numberPhone) {
    	// The "unknown" text is returned when there is no match or the lookup fails. The cursor
    	// is closed before returning.
    	String result = cntx.getString(R.string.mdvUnknown);
    	Cursor cur = null;
    	try {
            String[] projection = {ContactsContract.Contacts.DISPLAY_NAME};
            
            // The phone lookup filter URI matches the number against contact phone entries; the
            // number is trimmed and URI-encoded so characters such as '+' or '#' survive the path
            // segment.
            Uri uri = Uri.withAppendedPath(
            		ContactsContract.PhoneLookup.CONTENT_FILTER_URI, 
            		Uri.encode(numberPhone.trim()));

			cur = cntx.getContentResolver().query(uri, projection, null, null,null);
			
			if(cur.getCount() > 0) {
				if (cur.moveToFirst())
					result = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
			}	
		} catch (Exception e) {
		}
		finally {
	        if(null != cur ) { cur.close();}
		}
		return result;
    }

    public static boolean existContact(Context context, String phoneNumber) {
    	Cursor cur = null;
    	try {
    		// A null or empty number returns false before any query is made.
    		if(null == phoneNumber) return false;
    		if(phoneNumber.equals("")) return false;
            String [] numberProjection = {ContactsContract.Contacts.DISPLAY_NAME};
            
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));

			cur = context.getContentResolver().query(uri, numberProjection, null, null, null);
			
			// Any matching contact row counts as a hit; failures inside the query are reported as
			// "no contact".
			if (cur.getCount() > 0)  {
				return true;
			}
			else {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
		finally {
			//закрываем если открыт курсор
	        if(null != cur ) { cur.close();}			
		}	
    }
    public static int findContactId(Context context, String phoneNumber) {
    	int nId = 0;
    	Cursor cur = null;
    	try {
    		// A null or empty number, no match, or any exception all give 0, so 0 means "no
    		// contact id".
    		if(null == phoneNumber) return nId;
    		if(phoneNumber.equals("")) return nId;
    		String [] projetcion = {ContactsContract.Contacts._ID};
            
    		Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));

			cur = context.getContentResolver().query(uri, projetcion, null, null, null);
			
			// Only the first matching contact is used when several contacts share the number.
			if (cur.moveToNext())  {
				return cur.getInt(cur.getColumnIndex(ContactsContract.Contacts._ID));
			}
			else {
				return 0;
			}
		} catch (Exception e) {
			return 0;
		}
		finally {
			//закрываем если открыт курсор
	        if(null != cur ) { cur.close();}			
		}	
    }
    public static boolean checkIsUSSD(String phoneNumber) {
    	// True for a number containing '*' or ending in '#': "*100#" and "#31#" qualify,
    	// "+79990001122" does not; the non-short-circuit '|' evaluates both tests.
    	return (null != phoneNumber) && (phoneNumber.length()>0)
    			&& ((phoneNumber.indexOf("*")>-1)
    				| phoneNumber.substring(phoneNumber.length()-1,phoneNumber.length()).equals("#"));
    }
    // возвращает 1 - запись запрещена, 0 - разрешена, -1 - исключение не найдено
    public static int checkStateInExceptions(Context context, Model model, String phoneNumber) {
    	Cursor cur = null;
    	try {
            //находим контакт с данным номером телефона
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
            // The contact cursor only checks that the lookup runs; its rows are not read, and a
            // failure here ends in -1 through the catch.
            String[] projection={ContactsContract.Contacts.DISPLAY_NAME,ContactsContract.Contacts._ID};
            
            cur = context.getContentResolver().query(uri,projection, null, null, null);
            
            // The filter matches an exception stored under either the number as dialled or its
            // network portion, with double quotes doubled so the number stays inside the SQL
            // string literals.
            String selectionStatement = "Phone in (\""+escapeQuotes(phoneNumber)+"\",\""+
            						escapeQuotes(PhoneNumberUtils.extractNetworkPortion(phoneNumber))+"\")";
	
            if (cur.getCount() > 0) {
            	cur.moveToFirst();
            }	
            cur.close();
            //проверяем есть ли кандидаты в исключения по всем критериям поиска
            ArrayList<IExceptionRecord> listExceptions = model.getExceptions().getExceptionsRecord(selectionStatement);
            if (listExceptions.size() > 0) {
           		//нужно перебрать список с целью определения, есть ли отдельное исключение для абонента,
           		//если нет, то определить исключение для группы, если и там, и там пусто, то возвращаем то, что есть
           		int allowForSubscr = -1;
           		int allowForGroup = -1;
           		// Type 1 records belong to the subscriber and type 2 to the group; when several
           		// records share a type, the last one in the list wins.
           		for (IExceptionRecord except:listExceptions) {

           			switch (except.getTypeException()) {
           			case 1:
           				allowForSubscr = except.getAction();
           				break;
           			case 2:
           				allowForGroup = except.getAction();
           				break;
           			}
           		}
           		//далее возвращаем результат
           		if (allowForGroup > -1 & allowForSubscr > -1) {
           			return allowForSubscr==2?1:0;
           		}	
           		else if (allowForSubscr > -1) {
           			return allowForSubscr==2?1:0;
           		}
           		else if (allowForGroup > -1) {
           			return allowForGroup==2?1:0;
           		}
           		else
           			return -1;
            }
            else
            	return -1;
		} catch (Exception e) {
			e.toString();
			// Any failure in the lookup is reported as -1, the same as "no exception found".
			return -1;
		}
		finally {
			//закрываем если открыт курсор
	        if(null != cur ) { cur.close();}			
		}
    }

    // экранирование кавычек для значения внутри строкового литерала SQL
    private static String escapeQuotes(String value) {
    	// Doubles each double quote for use inside a quoted SQL literal, so a"b becomes a""b; null
    	// passes through as null.
    	return value == null ? null : value.replace("\"", "\"\"");
    }

	/*
	 * Метод определения id группы контакта (возвращаем первое попавшееся)
	 */
    public static long getIdGroup(Context context, Long contactId){
        // Selects data rows of the group-membership MIME type that belong to the given contact.
        String where = String.format(
        		"%s = ? AND %s = ?",
        		ContactsContract.Data.MIMETYPE,
        		ContactsContract.CommonDataKinds.GroupMembership.CONTACT_ID
        	);
        String[] params = new String[] {
        		ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE,
        		Long.toString(contactId)
            };

        Cursor c = context.getContentResolver().query(
            ContactsContract.Data.CONTENT_URI,
            new String[] { ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID },
            where, params, null);

        try {
            // When the contact is in several groups, only the first row returned is used; -1 means
            // the contact belongs to no group.
            if (c.moveToFirst()) {
                return c.getLong(0);
            } else {
                return -1;
            }
        } 
        finally {
            c.close();
        }
    }
    /*
     * метод получения имени группы по ее Id
     */    
    public static String getNameGroup(Context context,long idGroup) {
    	String where = String.format(ContactsContract.Groups._ID+" = ?");
    	String [] params = new String []{Long.toString(idGroup)};
    	
    	Cursor c = context.getContentResolver().query(
    			ContactsContract.Groups.CONTENT_URI,
    			new String[] {ContactsContract.Groups.TITLE},
    			where,
    			params,
    			null);
		try {
			// An unknown group id yields an empty title rather than null.
			if (c.moveToFirst())
				return c.getString(0);
			else
				return "";
		}
		finally {
			c.close();
		}
    }
//-------------Вывод информации о тел-----------------
    public static String getDeviceInfo() {
    	StringBuilder s = new StringBuilder();
    	try {
    		// Builds a multi-line block of kernel version, build increment, API level, device,
    		// manufacturer, model and product, starting with a blank line so it can be appended to
    		// other text.
    		s.append("\n\n//------Информация об устройстве------//" )
    		.append("\n  Версия ядра: " + 	System.getProperty("os.version") ) // OS version
    		.append("\n  Версия пршивки: " + android.os.Build.VERSION.INCREMENTAL) // Firmware version
    		.append("\n  Уровень API: " + android.os.Build.VERSION.SDK_INT) // API Level
    		.append("\n  Устройство: " + android.os.Build.DEVICE) // Device
    		.append("\n  Производитель: " + android.os.Build.MANUFACTURER) // Manufacturer
    		.append("\n  Модель (и продукт): " + android.os.Build.MODEL + " (" + 	android.os.Build.PRODUCT + ")" );// Model (and Product)
			}
    	catch (Exception e) {
    		// On failure the lines built so far are kept and an error line is appended.
    		s.append("\n  Ошибка при получении информации о устройстве.");
    	}
    	return s.toString();
    }
//.nomedia  --Это специальная запись, которую очень хорошо понимают такие приложения, как Android базе данных медиа-, 
//Gallery (Галерея), Music Player (Музыкальный плеер), PicsView и т.д.
//Этот файл очень прост в использовании, просто поместив данный файл - ./.nomedia строку в каталог, 
//указанное приложение проигнорирует все файлы в каталоге и дочерних каталогах. Вы можете оставить файл 
//пустой или поставить в него слово “nomedia”, не имеет значения
    public static void fileNoMediaRecources(String dir, Boolean visible) {
		// A blank directory returns at once, so no marker file is written into the working
		// directory.
		dir = dir.trim();
		if (dir.equals(""))
			return;
		try {
			try{
		        File  f = new File(dir,".nomedia");
		        // True creates the ".nomedia" marker, which hides the folder's files from media
		        // scanners; false deletes it; I/O and other errors are ignored.
		        if (visible) f.createNewFile();
		        else f.delete();
			}
			catch (IOException e) {
				
			}
		}
		catch (Exception e) {
		}
	}
    @TargetApi(11)     
    public static LinkedHashMap<Integer,String> getSupportAudioSourceDevice(Context context) {
		// A LinkedHashMap keeps insertion order, so callers get the sources in the order added,
		// with the default first and the microphone last.
		LinkedHashMap<Integer,String> list = new LinkedHashMap<Integer,String>();

	    list.put(MediaRecorder.AudioSource.DEFAULT,  context.getString(R.string.svAS_Def_t));
	    list.put(MediaRecorder.AudioSource.VOICE_CALL,  context.getString(R.string.svAS_VoiceCall_t));
	    list.put(MediaRecorder.AudioSource.VOICE_DOWNLINK,  context.getString(R.string.svAS_VoiceDownlink_t));
	    list.put(MediaRecorder.AudioSource.VOICE_UPLINK,  context.getString(R.string.svAS_VoiceUplink_t));
	    // The voice-communication source is offered only from API 11 onward.
	    if (android.os.Build.VERSION.SDK_INT >= 11) {
	    	list.put(MediaRecorder.AudioSource.VOICE_COMMUNICATION,  context.getString(R.string.svAS_VoiceCommunication_t));
	    }
	    list.put(MediaRecorder.AudioSource.MIC,  context.getString(R.string.svAS_Mic_t));
		
		return list;
	}  
    @TargetApi(16)
    public static LinkedHashMap<Integer,String> getSupportAudioEncoderDevice(Context context) {
		LinkedHashMap<Integer,String> list = new LinkedHashMap<Integer,String>();
		
		// Encoders whose constants are absent on older platforms are added only on API levels that
		// provide them: AAC from 10, AAC-ELD and HE-AAC from 16.
		list.put(MediaRecorder.AudioEncoder.DEFAULT, "Default");
	    if (android.os.Build.VERSION.SDK_INT >= 10) {
	    	list.put(MediaRecorder.AudioEncoder.AAC, "AAC (AAC Low Complexity)");
	    }
	    if (android.os.Build.VERSION.SDK_INT >= 16) {
	    	list.put(MediaRecorder.AudioEncoder.AAC_ELD, "AAC-ELD (Enhanced Low Delay AAC)");
	    	list.put(MediaRecorder.AudioEncoder.HE_AAC, "HE-AAC (High Efficiency AAC)");
	    }
	    list.put(MediaRecorder.AudioEncoder.AMR_NB, "AMR");

		return list;
	}
    @TargetApi(16)
    public static LinkedHashMap<Integer,String> getSupportAudioFormatDevice(Context context) {
		LinkedHashMap<Integer,String> list = new LinkedHashMap<Integer,String>();
		
		list.put(MediaRecorder.OutputFormat.DEFAULT, "Default");
		// AAC ADTS output is listed only on API 16 and above; the other formats are always
		// offered.
		if (android.os.Build.VERSION.SDK_INT >= 16) {
	    	list.put(MediaRecorder.OutputFormat.AAC_ADTS, "AAC ADTS");
	    }
	    list.put(MediaRecorder.OutputFormat.MPEG_4, "MP4");
	    list.put(MediaRecorder.OutputFormat.THREE_GPP, "3GPP");
	    list.put(MediaRecorder.OutputFormat.AMR_NB, "AMR NB");
	    
		
		return list;
	}
	public static void openActivityFullVersion(Activity activity) {	
		// Opens the app store page first; if that launch throws, for example when no app handles
		// the store URI, the browser URI is opened instead.
		try {
			String url = activity.getString(R.string.URI_MARKET_CALL_RECORD_FULL);
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			activity.startActivity(i);
		} 
		catch (Exception e) {  
			// An exception from this second launch is not caught and passes to the caller.
			String url = activity.getString(R.string.URI_BROWSER_CALL_RECORD_FULL);
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			activity.startActivity(i);
		}
		
	}
}
