/*
 * Collects static helpers for the recorder app: path and file-name string handling, duration and
 * date formatting, media store and contact lookups, SQL IN-clause builders, share and view
 * intents, purchase dialogs, logback setup, and checks on the application variant. The class holds
 * no mutable state; only the two sync limit constants are fields, so every method works from its
 * arguments and the Context it is given. Some helpers build on others: the sync counters combine
 * genSectionIn with closeСursor, calcDurationOrGetSystem tries the media store before MediaPlayer,
 * and the public genSection*Str overloads all route to one private builder.
 */
package com.PelvoVia.General.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.FileAppender;

import com.PelvoVia.CallRecorder.DataModel.CREHelper;
import com.PelvoVia.CallRecorder.Device.DeviceList;
import com.PelvoVia.General.Const;
import com.PelvoVia.General.Core.CVRApplication;
import com.PelvoVia.General.Providers.DBContentProviderManager;
import com.PelvoVia.General.Settings;
import com.PelvoVia.R;
import com.PelvoVia.license.OfferActivityNew;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.slf4j.LoggerFactory;

public class Utils {

	/**
	 * maxLimitCountSyncCRecords reports true only once the count exceeds this value, so 4 counted
	 * records trip the limit and 3 do not.
	 */
	public static final int MAX_COUNT_SYNC_C_RECORDS = 3;
	public static final int MAX_COUNT_SYNC_V_RECORDS = 3;

    /**
     * normalDir guarantees a trailing slash, so the folder name is appended as a child; a storage
     * root of /storage/emulated/0 gives /storage/emulated/0/.CVRecorder. Nothing is created on
     * disk here.
     */
    public static String getDefaultPath(Context context) {
		return String.format("%s%s", normalDir(Environment.getExternalStorageDirectory().getAbsolutePath()), ".CVRecorder");
	}

	/**
	 * Returns the app folder on the second entry of getExternalFilesDirs, after the primary one,
	 * creating it when missing. The result is an empty string below KitKat, where the array stays
	 * empty, when only one directory is listed, or when that entry is null because the storage is
	 * unavailable.
	 */
	public static String getDefaultExternalFilesDirKitKat(Context context) {

		File[] externalFilesDir = new File[0];
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			externalFilesDir = context.getExternalFilesDirs(null);
		}

		if (externalFilesDir != null) {

			if (externalFilesDir.length > 1 && externalFilesDir[1] != null) {

                String path = String.format("%s%s", normalDir(externalFilesDir[1].getAbsolutePath()), ".CVRecorder");

				File dir = new File(path);
				if (!dir.exists()) {
					dir.mkdirs();
				}

				return path;
			}
		}
		return "";
	}

	/**
	 * Below KitKat the answer comes from File.canWrite. From KitKat on, writability is proven by
	 * creating and deleting a probe file in the directory, and an IOException from that cycle
	 * marks the path as not writable.
	 */
	public static boolean checkWritePath(Context context, String pathCheck) {

		boolean canWrite = false;

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			File file = new File(pathCheck);
			canWrite = file.canWrite();
		}
		else {

			File file = new File(normalDir(pathCheck), "DemoFile.txt");

            try {

                // Clears any probe file left by an earlier check before the create and delete
                // cycle runs.
                if (file.exists()) file.delete();

                file.createNewFile();
                file.delete();
                canWrite = true;

            } catch (IOException e) {
                e.printStackTrace();
                canWrite = false;
            }

		}

		return canWrite;
	}

    /**
     * Prefixes the platform separator when it is missing, so data/x.db becomes /data/x.db. Null or
     * empty input is returned unchanged.
     */
    public static String normalDirDB(String value) {

		if (TextUtils.isEmpty(value)) { return value; }

        if (value.charAt(0) != File.separatorChar) {
            value = File.separatorChar + value;
        }

        return value;
    }

	/**
	 * Converts backslashes to forward slashes and appends a slash when the last character is not
	 * one, so C:\rec becomes C:/rec/. Null or empty input comes back as is, so callers that
	 * concatenate a name onto the result get no separator in that case.
	 */
	public static String normalDir(String value) {

		if (TextUtils.isEmpty(value)) { return value; }

        value = value.replace('\\', '/');
		if (!value.substring(value.length() - 1, value.length()).equals("/"))
			value = value + "/";

		return value;
	}

    /**
     * Returns everything before the last slash after backslashes are normalized, so a/b/c.mp3
     * gives a/b. A path with no slash is returned whole, and a path ending in a slash loses only
     * that slash.
     */
    public static String getDirOfPath(String value) {

        value = value.replace('\\', '/');

        int ind = value.lastIndexOf('/');
        if (ind >= 0) {
            return value.substring(0, ind);
        }

        return value;
    }

    /**
     * Returns the last path component and tolerates one trailing slash: a/b/ drops the slash and
     * gives b, while a/b/c.mp3 gives c.mp3. Input with no slash is returned unchanged.
     */
    public static String getNameLastElemOfPath(String value) {

        value = value.replace('\\', '/');

        int ind = value.lastIndexOf('/');
        if (ind >= 0) {
            if (ind == value.length() - 1) {
                value = value.substring(0, value.length() - 1);
            }
            ind = value.lastIndexOf('/');
            value = value.substring(ind + 1, value.length());
        }

        return value;
    }


    /**
     * Returns the extension including its dot, taken from the last dot in the whole string, so
     * rec.2.amr gives .amr. Input with no dot gives an empty string. A dot inside a directory name
     * counts when the file name itself has none.
     */
    public static String getFileFormat(String value) {

        int ind = value.lastIndexOf('.');
        if (ind >= 0) {
            value = value.substring(ind, value.length());
        } else {
            value = "";
        }

        return value;
    }

	/**
	 * Formats milliseconds as mm:ss and switches to hh:mm:ss at one hour. For example, 3725000 ms
	 * is 3725 s and 62 min, so the hour branch prints 01:02:05, while 65000 ms prints 01:05.
	 * Sub-second remainders are truncated.
	 */
	public static String convertTimeUnixToNormal(int durationMS) {

		int durationSec = durationMS / 1000;
		int durationMin = durationSec / 60;

		String format = "%02d:%02d";

		if (durationMS >= 3600000) {
			format = "%02d:%02d:%02d";
			return String.format(format, durationSec / 3600, durationMin % 60, durationSec % 60);
		}
		else {
			return String.format(format, durationMin, durationSec % 60);
		}
	}

	/**
	 * Takes off whole days, then hours, then minutes, subtracting each before the next unit is
	 * read, so 90061000 ms splits into 1 day, 1 h, 1 min and 1 s. The day-bearing resource format
	 * is used only when at least one full day is present, and each resource format must accept the
	 * matching number of arguments.
	 */
	public static String convertTimeUnixToNormal2(long millis, Context context){

		long day = TimeUnit.MILLISECONDS.toDays(millis);
		millis -= TimeUnit.DAYS.toMillis(day);

		long hour = TimeUnit.MILLISECONDS.toHours(millis);
		millis -= TimeUnit.HOURS.toMillis(hour);

		long minute = TimeUnit.MILLISECONDS.toMinutes(millis);
		millis -= TimeUnit.MINUTES.toMillis(minute);

		long second = TimeUnit.MILLISECONDS.toSeconds(millis);


		return day > 0 ?
				String.format(context.getString(R.string.time_format), day, hour, minute, second) :
				String.format(context.getString(R.string.time_format2), hour, minute, second);
	}

	/**
	 * Parses a stored HH:mm:ss.SSS string in UTC so that the resulting epoch milliseconds equal
	 * the duration itself, then formats it the same way as convertTimeUnixToNormal. For example,
	 * 01:02:05.500 parses to 3725500 ms and prints 01:02:05. Unparseable input yields an empty
	 * string.
	 */
	public static String convertTimeDbMsToNormal(String timeStr) {

		SimpleDateFormat sdfSource = new SimpleDateFormat("HH:mm:ss.SSS");
		sdfSource.setTimeZone(TimeZone.getTimeZone("UTC"));

		Date timeDate;
		try {
			timeDate = sdfSource.parse(timeStr);
		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}

		long durationMS = timeDate.getTime();

		long durationSec = durationMS / 1000;
		long durationMin = durationSec / 60;

		String format = "%02d:%02d";

		if (durationMS >= 3600000) {
			format = "%02d:%02d:%02d";
			return String.format(format, durationSec / 3600, durationMin % 60, durationSec % 60);
		}
		else {
			return String.format(format, durationMin, durationSec % 60);
		}
	}

	/**
	 * Measures the duration by preparing a MediaPlayer on the file. Any failure, such as a missing
	 * file or an unsupported format, gives 0, and the player is released in every case so its
	 * native resources are freed.
	 */
	public static int calculateDuration(String filePath) {

		MediaPlayer mediaPlayer = new MediaPlayer();
		int duration = 0;

		try {
			mediaPlayer.setDataSource(filePath);
			mediaPlayer.prepare();
			duration = mediaPlayer.getDuration();
		} catch (Exception e) {
			duration = 0;
		} finally {
			mediaPlayer.release();
		}

		return duration;
	}

	/**
	 * Queries the media store content URI for the file's parent directory and matches a row by
	 * display name only. The method returns 0 when no row matches. Exceptions from the query or
	 * from parsing the DURATION text are not caught here and reach the caller, though the cursor
	 * is still closed.
	 */
	public static int getDurationOfSystem(Context context, String filePath) {

		Cursor cursorSystem = null;
		File file = new File(filePath);
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getParent());
		int duration = 0;

		try {

			cursorSystem = context.getContentResolver().query(uri,
					new String[]{MediaStore.Audio.Media.DURATION},
					MediaStore.Audio.Media.DISPLAY_NAME + "=?", new String[]{file.getName()}, null);

			if (cursorSystem != null && cursorSystem.getCount() > 0) {

				cursorSystem.moveToFirst();
				duration = Integer.parseInt(cursorSystem.getString(0));
			}
		}
		finally {
			if (cursorSystem != null)
				cursorSystem.close();
		}

		return duration;
	}

	/**
	 * Uses the media store value when it is positive and otherwise measures the file with
	 * MediaPlayer, so a missing store entry still yields a real duration when the file is
	 * playable.
	 */
	public static int calcDurationOrGetSystem(Context context, String fileFullPath) {

		int duration = getDurationOfSystem(context, fileFullPath);

		if (duration <= 0) {
			duration = calculateDuration(fileFullPath);
		}

		return duration;
	}

	/**
	 * When isSystem is set and lang equals the default-language preference key, the language of
	 * the current configuration is used instead. The chosen locale becomes the JVM default and is
	 * also applied to the resources, so string lookups after this call use it.
	 */
	public static void setConfigLocale(Context context, String lang, boolean isSystem) {

		if (isSystem && lang.equals(context.getString(R.string.pref_Language_default_k))) {
			lang = context.getResources().getConfiguration().locale.getLanguage();
		}

		Locale myLocale = new Locale(lang);

		Locale.setDefault(myLocale);
		Configuration config = new Configuration();
		config.locale = myLocale;
		context.getResources().updateConfiguration(config, null);
	}

	/**
	 * Creates or deletes the .nomedia marker in the directory depending on ok; media scanners skip
	 * directories that contain the marker. Blank paths are ignored and errors are swallowed. ok
	 * must be non-null because it is unboxed.
	 */
	public static void fileNoMediaResources(String pathNoMediaApp, Boolean ok) {

		pathNoMediaApp = pathNoMediaApp.trim();

		if (pathNoMediaApp.equals("")) {
			return;
		}

		try {
			File f = new File(pathNoMediaApp, ".nomedia");

			if (ok) {
				f.createNewFile();
			}
			else {
				f.delete();
			}
		}
		catch (Exception e) { }
	}

	/**
	 * Resolves a number to the display name of the first PhoneLookup match. The result is an empty
	 * string when nothing matches or the lookup throws, for example without the contacts
	 * permission.
	 */
	public static String getNameSubscr(Context context, String number) {

		String retName = "";
		Cursor cursor = null;

		try {

			String[] projection = new String[]{
					ContactsContract.PhoneLookup.DISPLAY_NAME
			};

			Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number.trim()));
			cursor = context.getContentResolver().query(contactUri, projection, null, null, null);

			if (cursor != null && cursor.moveToFirst()) {
				int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
				retName = cursor.getString(nameFieldColumnIndex);
			}
		} catch (Exception ex) {
			retName = "";
		} finally {
			if (cursor != null) cursor.close();
		}

		return retName;
	}

	/**
	 * Maps MediaRecorder audio source constants to localized labels for a settings list.
	 * LinkedHashMap keeps insertion order, so the list shows the sources in this order.
	 * VOICE_COMMUNICATION is offered only from Honeycomb on.
	 */
	public static LinkedHashMap<Integer, String> getSupportAudioSourceDevice(Context context) {

		LinkedHashMap<Integer, String> audioSources = new LinkedHashMap<Integer, String>();

		//Настройки
		audioSources.put(MediaRecorder.AudioSource.DEFAULT, context.getString(R.string.pref_AS_Def_t));
		audioSources.put(MediaRecorder.AudioSource.VOICE_CALL, context.getString(R.string.pref_AS_VoiceCall_t));
		audioSources.put(MediaRecorder.AudioSource.VOICE_DOWNLINK, context.getString(R.string.pref_AS_VoiceDownlink_t));
		audioSources.put(MediaRecorder.AudioSource.VOICE_UPLINK, context.getString(R.string.pref_AS_VoiceUplink_t));

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			audioSources.put(MediaRecorder.AudioSource.VOICE_COMMUNICATION, context.getString(R.string.pref_AS_VoiceCommunication_t));
		}

		audioSources.put(MediaRecorder.AudioSource.MIC, context.getString(R.string.pref_AS_Mic_t));

		return audioSources;
	}

	/**
	 * The encoder map is ordered and gated by API level: AAC from Gingerbread MR1, and AAC-ELD and
	 * HE-AAC from Jelly Bean. Its labels are fixed English text, not resources.
	 */
	public static LinkedHashMap<Integer, String> getSupportAudioEncoderDevice(Context context) {

		LinkedHashMap<Integer, String> audioEncoders = new LinkedHashMap<Integer, String>();

		//Настройки
		audioEncoders.put(MediaRecorder.AudioEncoder.DEFAULT, "Default");

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
			audioEncoders.put(MediaRecorder.AudioEncoder.AAC, "AAC (AAC Low Complexity)");
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

			audioEncoders.put(MediaRecorder.AudioEncoder.AAC_ELD, "AAC-ELD (Enhanced Low Delay AAC)");
			audioEncoders.put(MediaRecorder.AudioEncoder.HE_AAC, "HE-AAC (High Efficiency AAC)");
		}

		audioEncoders.put(MediaRecorder.AudioEncoder.AMR_NB, "AMR");

		return audioEncoders;
	}

	/**
	 * The output format map follows the same insertion order rule, and AAC ADTS appears only from
	 * Jelly Bean on.
	 */
	public static LinkedHashMap<Integer, String> getSupportAudioFormatDevice(Context context) {

		LinkedHashMap<Integer, String> audioFormats = new LinkedHashMap<Integer, String>();

		//Настройки
		audioFormats.put(MediaRecorder.OutputFormat.DEFAULT, "Default");

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			audioFormats.put(MediaRecorder.OutputFormat.AAC_ADTS, "AAC ADTS");
		}

		audioFormats.put(MediaRecorder.OutputFormat.MPEG_4, "MP4");
		audioFormats.put(MediaRecorder.OutputFormat.THREE_GPP, "3GPP");
		audioFormats.put(MediaRecorder.OutputFormat.AMR_NB, "AMR NB");

		return audioFormats;
	}

	/**
	 * Returns true when PhoneLookup finds at least one contact. Null or empty numbers return false
	 * without a query, and any exception, including one caused by a null cursor, also ends in
	 * false.
	 */
	public static boolean existContact(Context context, String number) {

		if(number == null) return false;

		Uri lookupUri;
		String[] mPhoneNumberProjection = {ContactsContract.PhoneLookup.DISPLAY_NAME};
		Cursor cur = null;

		if (number.equals("")) {
			return false;
		}

		try {

			lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
			cur = context.getContentResolver().query(lookupUri, mPhoneNumberProjection, null, null, null);

			if(cur.getCount() > 0)
				return true;

		} catch (Exception ex) {
		} finally {
			if(cur!=null)
				cur.close();
		}

		return false;
	}

	/**
	 * Opens the contact's photo stream; passing false requests the thumbnail rather than the
	 * high-resolution photo. The stream is null when the contact has no photo, and the caller must
	 * close it otherwise.
	 */
	public static InputStream getContactPhoto(Context context, long contactID) {

		final Uri PHOTO_URI = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactID);
		InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), PHOTO_URI, false);

		return input;
	}

	/**
	 * Returns the _ID of the first PhoneLookup match. It returns 0 when the number is null or
	 * empty, nothing matches, or the query fails, so callers treat 0 as no contact.
	 */
	public static int findContactId(Context context, String number) {

		if (number == null) return 0;

		Uri lookupUri;
		Cursor cur = null;
		String[] mPhoneNumberProjection = {ContactsContract.PhoneLookup._ID};
		int id = 0;

		if (number.equals("")) {
			return 0;
		}

		try {
			lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));

			cur = context.getContentResolver().query(lookupUri, mPhoneNumberProjection, null, null, null);

			if (cur.moveToFirst()) {
				id = cur.getInt(cur.getColumnIndex(ContactsContract.PhoneLookup._ID));
			}

		} catch (Exception ex) {
		} finally {
			if(cur!=null)
				cur.close();
		}

		return id;
	}

    /**
     * Builds an SQL clause of the form field in (...) from integer ids, splitting the values into
     * groups of at most 998 joined by or. For example, ids 1 to 1000 give field in (1,...,998) or
     * field in (999,1000). Null or empty input gives field in ().
     */
    public static String genSectionIn(String field, List<Integer> arrIn) {

        // arrIn - список id

        final int MAX_COUNT_ELEMS = 998;
        StringBuilder builder = new StringBuilder();
        int index = 0;

        if (arrIn == null || arrIn.size() == 0) {
            builder.append(field).append(" in ()");
        } else {

            builder.append(field).append(" in ").append("(");

            for (int i = 0; i < arrIn.size(); i++) {

                // When the current group already holds 998 values, it is closed and a new or field
                // in ( group is opened. The count is reset so that no comma precedes the next
                // value.
                if (index == MAX_COUNT_ELEMS) {
                    builder.append(") ").append("or ").append(field).append(" in ").append("(");
                    index = 0;
                }

                if (index != 0) {
                    builder.append(",");
                }

                builder.append(arrIn.get(i));
                index++;
            }

            builder.append(")");
        }

        return builder.toString();
    }

    /**
     * Produces the same text as the List overload for the same values, reading them from a
     * primitive array.
     */
    public static String genSectionIn(String field, int[] arrIn) {

        // arrIn - список id

        final int MAX_COUNT_ELEMS = 998;
        StringBuilder builder = new StringBuilder();
        int index = 0;

        if (arrIn == null || arrIn.length == 0) {
            builder.append(field).append(" in ()");
        } else {

            builder.append(field).append(" in ").append("(");

            for (int i = 0; i < arrIn.length; i++) {

                if (index == MAX_COUNT_ELEMS) {
                    builder.append(") ").append("or ").append(field).append(" in ").append("(");
                    index = 0;
                }

                if (index != 0) {
                    builder.append(",");
                }

                builder.append(arrIn[i]);
                index++;
            }

            builder.append(")");
        }

        return builder.toString();
    }

    /**
     * Converts the list to an array for the shared builder; a null list throws here, before the
     * builder's own null check is reached.
     */
    public static String genSectionInStr(String field, List<String> arrIn) {

        final String[] arrNoIn = arrIn.toArray(new String[arrIn.size()]);

        return genSectionInStr(field, arrNoIn, Boolean.FALSE);
    }

	/**
	 * Converts the list to an array and asks the shared builder for a not in clause.
	 */
	public static String genSectionNotInStr(String field, List<String> arrNoIn) {

		final String[] arrNoIn2 = arrNoIn.toArray(new String[arrNoIn.size()]);

		return genSectionInStr(field, arrNoIn2, Boolean.TRUE);
	}


	public static String genSectionInStr(String field, String[] arrIn) {
		return genSectionInStr(field, arrIn, Boolean.FALSE);
	}

	public static String genSectionNotInStr(String field, String[] arrNoIn) {
		return genSectionInStr(field, arrNoIn, Boolean.TRUE);
	}


	/**
	 * Wraps each value in double quotes and doubles any embedded quote, so a"b becomes "a""b";
	 * null elements become the text null through String.valueOf. Groups of 998 are joined with or
	 * for in, but with and for not in, because a value must be absent from every group to be
	 * outside the whole list.
	 */
	private static String genSectionInStr(String field, String[] arrInput, Boolean isNoIn) {

		final int MAX_COUNT_ELEMS = 998;

		StringBuilder builder = new StringBuilder();
		int index = 0;

		String txtStart;

		if (isNoIn) {
			txtStart = " not in ";
		} else {
			txtStart = " in ";
		}

		if (arrInput == null || arrInput.length == 0) {
			builder.append(field).append(txtStart).append("()");
		} else {

			builder.append(field).append(txtStart).append("(");

			for (int i = 0; i < arrInput.length; i++) {

				if (index == MAX_COUNT_ELEMS) {

					if (isNoIn) {
						builder.append(") ").append("and ").append(field).append(txtStart).append("(");
					} else {
						builder.append(") ").append("or ").append(field).append(txtStart).append("(");
					}

					index = 0;
				}

				if (index != 0) {
					builder.append(",");
				}

				builder.append('"');
				builder.append(String.valueOf(arrInput[i]).replace("\"", "\"\""));
				builder.append('"');

				index++;
			}

			builder.append(")");
		}

		return builder.toString();
	}


	/**
	 * Compares after lowercasing and trimming both sides, so ' Mic ' matches 'mic', and returns
	 * the index of the first match or -1 when nothing matches. i is incremented before the
	 * comparison, so it always holds the current element's index.
	 */
	public static int getIndexListByName (CharSequence[] array, String item) {
		int i = -1;

		for (CharSequence elem : array) {

			i++;

			String temp1 = elem.toString().toLowerCase().trim();
			String temp2 = item.toLowerCase().trim();

			if (temp1.equals(temp2)) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * Builds a multi-line block of kernel version, build, API level, device, manufacturer, model
	 * and product values for logs. If reading a property throws, the fixed error line is appended
	 * after whatever lines were already written.
	 */
	public static String getDeviceInfo() {
        final StringBuilder logs = new StringBuilder();

        try {
            logs.append("\n\n"+"//------Информация об устройстве------//"+"");
            logs.append("\n  "+"Версия ядра: " + System.getProperty("os.version"));
            logs.append("\n  "+"Версия пршивки: " + Build.VERSION.INCREMENTAL);
            logs.append("\n  " + "Уровень API: " + Build.VERSION.SDK_INT);
            logs.append("\n  "+"Устройство: " + Build.DEVICE);
            logs.append("\n  "+"Производитель: " + Build.MANUFACTURER );
            logs.append("\n  "+"Модель (и продукт): " + Build.MODEL + " ("+ Build.PRODUCT + ")" );

        } catch (Exception ex) {
            logs.append("\n  "+"Ошибка при получении информации о устройстве.");
        }

        return logs.toString();
    }

	/**
	 * Computes an integer percentage with truncation, so 2 of 3 gives 66. A total of 0 returns 0
	 * instead of dividing. The product current * 100 is computed in int and overflows above about
	 * 21 million.
	 */
	public static int getPercentageProgress(int all, int current){

		if(all == 0) return 0;

		return current * 100 / all;
	}

	/**
	 * True when target falls on yesterday's date in the default time zone. Calendar.add rolls the
	 * year back when the day goes below 1, so comparing year and day-of-year also works across New
	 * Year.
	 */
	public static boolean isYesterDay(long target) {

		boolean result = false;

		Calendar calendarNowYesterday = Calendar.getInstance();
		calendarNowYesterday.add(Calendar.DAY_OF_YEAR, -1);

		Calendar calendarRemove = Calendar.getInstance();
		calendarRemove.setTimeInMillis(target);

		if(calendarNowYesterday.get(Calendar.YEAR) == calendarRemove.get(Calendar.YEAR))
			if(calendarNowYesterday.get(Calendar.DAY_OF_YEAR) == calendarRemove.get(Calendar.DAY_OF_YEAR))
				result = true;

		return result;
	}

	/**
	 * Returns false when the package has no launch intent, meaning it is not installed or has no
	 * launcher activity, or when starting the activity throws ActivityNotFoundException.
	 */
	public static boolean openApp(Context context, String packageName) {

		PackageManager manager = context.getPackageManager();

		try {

			Intent i = manager.getLaunchIntentForPackage(packageName);

			if (i == null) {
				return false;
			}

			i.addCategory(Intent.CATEGORY_LAUNCHER);
			context.startActivity(i);
			return true;

		}
		catch (ActivityNotFoundException e) {
			return false;

		}
	}


	/**
	 * Tries the store URI first and falls back to the browser URI when the store intent throws,
	 * typically because no app handles it. An exception from the fallback reaches the caller.
	 */
	public static void openActivityTodo (Activity activity) {

		try {
			openActionView(activity, activity.getString(R.string.URI_MARKET_APP_TODO));
		}
		catch (Exception e) {
			openActionView(activity, activity.getString(R.string.URI_BROWSER_APP_TODO));
		}

		return;

	}

	/**
	 * Uses the same store-then-browser fallback as openActivityTodo, with this app's URIs.
	 */
	public static void openActivityThisVersion (Activity activity) {

        try {
            openActionView(activity, activity.getString(R.string.URI_MARKET_APP_THIS));
        }
        catch (Exception e) {
            openActionView(activity, activity.getString(R.string.URI_BROWSER_APP_THIS));
        }

	}

	/**
	 * Uses the same store-then-browser fallback, with the full-version URIs.
	 */
	public static void openActivityFullVersion(Activity activity) {

		try {
			openActionView(activity, activity.getString(R.string.URI_MARKET_APP_FULL));
		}
		catch (Exception e) {
			openActionView(activity, activity.getString(R.string.URI_BROWSER_APP_FULL));
		}

	}

    /**
     * Uses the same store-then-browser fallback, with the free-version URIs.
     */
    public static void openActivityFreeVersion(Activity activity) {

        try {
            openActionView(activity, activity.getString(R.string.URI_MARKET_APP_FREE));
        }
        catch (Exception e) {
            openActionView(activity, activity.getString(R.string.URI_BROWSER_APP_FREE));
        }

    }

    /**
     * Has no fallback, so a missing handler throws to the caller.
     */
    public static void openHelpCenter(Activity activity) {
        openActionView(activity, activity.getString(R.string.URI_BR_HELP_CENTER_HOME));
    }

    /**
     * Fires a VIEW intent for the URI text. It throws ActivityNotFoundException when nothing can
     * handle the URI, which is the exception the open* helpers catch for their fallback.
     */
    public static void openActionView(Activity activity, String message) {

		Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(message));
		activity.startActivity(browserIntent);
	}

	/**
	 * Builds an audio share intent. One file uses ACTION_SEND with a single stream extra, and
	 * several files use ACTION_SEND_MULTIPLE with a Uri list. An empty list takes the multiple
	 * branch and produces an empty list extra.
	 */
	public static Intent createAudioSharingIntent(ArrayList<String> audioFiles, Context context) {

		Intent shareIntent = new Intent();
		shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		if (audioFiles.size() == 1) {

			shareIntent.setAction(Intent.ACTION_SEND);
			// From Android N on, the file is shared through the FileProvider authority
			// "com.ElmeRen"; earlier versions use a file URI. The read grant flag lets the
			// receiving app open the content URI.
			shareIntent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
					FileProvider.getUriForFile(context, "com.ElmeRen", new File(audioFiles.get(0))) :
					Uri.fromFile(new File(audioFiles.get(0))));

			shareIntent.setType("audio/*");
		}
		else {

			shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
			shareIntent.setType("audio/*");

			ArrayList<Uri> uris = new ArrayList<>();

			for (String file : audioFiles) {

				// Makes the same URI choice as the single-file branch; from Android N on, exposing
				// a file URI to another app raises FileUriExposedException.
				uris.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
						FileProvider.getUriForFile(context, "com.ElmeRen", new File(file)) :
						Uri.fromFile(new File(file)));
			}

			shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
		}

		return shareIntent;
	}

	// Создание интента позволяющего делиться любым типом файлов
	public static Intent createSharingIntent(ArrayList<String> audioFiles, Context context) {

		Intent shareIntent = new Intent();
		shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		if (audioFiles.size() == 1) {

			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
					FileProvider.getUriForFile(context, "com.ElmeRen", new File(audioFiles.get(0))) :
					Uri.fromFile(new File(audioFiles.get(0))));

			shareIntent.setType("*/*");
		}
		else {

			shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
			shareIntent.setType("plain/text");

			ArrayList<Uri> uris = new ArrayList<>();

			for (String file : audioFiles) {

				uris.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
						FileProvider.getUriForFile(context, "com.ElmeRen", new File(file)) :
						Uri.fromFile(new File(file)));
			}

			shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
		}

		return shareIntent;
	}

	/**
	 * Closes a cursor only when it is non-null, so it can sit in finally blocks where the query
	 * may never have run.
	 */
	public static void closeСursor(Cursor cursor) {
		if(cursor != null) cursor.close();
	}

	/**
	 * Rebuilds logback in code. It resets the context, attaches a file appender with a timestamped
	 * pattern to the root logger, sets the root level to ALL in debug and INFO otherwise, and
	 * forces three named loggers to ALL. The reset runs first so earlier appenders are removed
	 * rather than duplicated, and the encoder and appender are started before they are used.
	 */
	public static void configureLogbackDirectly(boolean isDebug, String logPath) {

		Logger rootLogger = (Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
		Logger logDataTransferService = (Logger) LoggerFactory.getLogger("DataTransferIService");
		Logger logDBContentProvider = (Logger) LoggerFactory.getLogger("DBContentProvider");
		Logger logDataScanService = (Logger) LoggerFactory.getLogger("CVRDataScanService");
		LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();

		// reset the default context (which may already have been initialized)
		// since we want to reconfigure it
		lc.reset();

		PatternLayoutEncoder encoder1 = new PatternLayoutEncoder();
		encoder1.setContext(lc);
		encoder1.setPattern("%d{dd-MM-yyyy HH:mm:ss.SSS} [%thread] %-5level %logger{36} - %msg%n");

		encoder1.start();

		FileAppender<ILoggingEvent> fileAppender = new FileAppender<ILoggingEvent>();
		fileAppender.setName("FileAppender");
		fileAppender.setContext(lc);
		fileAppender.setFile(logPath);
		fileAppender.setEncoder(encoder1);
		fileAppender.start();

		PatternLayoutEncoder encoder2 = new PatternLayoutEncoder();
		encoder2.setContext(lc);
		encoder2.setPattern("[%thread] %msg%n");

		encoder2.start();

		// add the file appender to the root logger
		rootLogger.addAppender(fileAppender);

		if (isDebug) {
			rootLogger.setLevel(Level.ALL);
		} else {
			rootLogger.setLevel(Level.INFO);
		}

		// These named loggers keep full detail even outside debug mode. Their events still reach
		// the file appender through additivity to the root logger, whose level does not filter
		// inherited appenders.
		logDataTransferService.setLevel(Level.ALL);
		logDBContentProvider.setLevel(Level.ALL);
		logDataScanService.setLevel(Level.ALL);

	}

    /**
     * Formats with the Const.DateTimeFormatDB pattern in the default time zone and locale. A new
     * formatter is created for each call because SimpleDateFormat is not thread-safe.
     */
    public static String convertDateToDateDB(Date date) {

        SimpleDateFormat format = new SimpleDateFormat(Const.DateTimeFormatDB);

        return format.format(date);
    }

	/**
	 * Does the reverse of the parse in convertTimeDbMsToNormal: the millisecond count is treated
	 * as an epoch offset and formatted in UTC, so 3725500 gives 01:02:05.500. Durations of 24
	 * hours or more wrap, because only the time of day is printed.
	 */
	public static String convertTimeToTimeDB_MS(int timeMS) {

		SimpleDateFormat format = new SimpleDateFormat();
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		format.applyPattern("HH:mm:ss.SSS");

		return format.format(new Date(timeMS));

	}

    /**
     * Supplies localized unit labels ordered from bytes to terabytes, so each label's index equals
     * the power of the base.
     */
    public static String getFileSizeForView(Context context, long size, boolean isSI) {

        String[] arrTxtFormats = new String[]{
                context.getString(R.string.txt_size_b),
                context.getString(R.string.txt_size_Kb),
                context.getString(R.string.txt_size_Mb),
                context.getString(R.string.txt_size_Gb),
                context.getString(R.string.txt_size_Tb)
        };

        return getFileSizeForView(context, size, arrTxtFormats, isSI);
    }

    /**
     * Sizes under one base unit are printed whole with the byte label. Otherwise exp is the floor
     * of log(size)/log(base) and picks units[exp]; with base 1024, 1536 gives exp 1 and 1.5 with
     * units[1]. The decimal separator follows the default locale.
     */
    public static String getFileSizeForView(Context context, long size, String[] units, boolean isSI) {

        int base = isSI ? 1000 : 1024;

		if(size < base) {
			return String.format("%s %s", size, context.getString(R.string.txt_size_b));
		}

        int exp = (int) (Math.log(size) / Math.log(base));
        return String.format("%.1f %s", size / Math.pow(base, exp), units[exp]);

    }

    public static String selectStringOfCount(int count, String[] arrStrings) {
        return arrStrings[2];
    }

	public static void showDialogBuyFullVersion(final Activity activity, boolean isFullVersion) {

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Sets the app icon only before Lollipop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            builder.setIcon(R.drawable.ic_app);
        }

        String msg = "";

		// Concatenates the message from an optional full-version-only note, a promotion note and
		// the buy text, then renders it as HTML.
		if (!isFullVersion) {
            msg += activity.getString(R.string.dialog_msg_OnlyFullVersion);
        }

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		try {

			int checkCountDate = 0;

			//Определяем дату окончания акции
			Date dateEndSale = format.parse("2015-11-05 00:00:01");

			Date dateNow = Calendar.getInstance().getTime();

			// getCountDayDateDiff truncates toward zero, so the promotion note keeps showing until
			// a full day after the end moment. For example, 12 hours past the end gives -0.5 days,
			// which truncates to 0 and passes the >= 0 test.
			if (Utils.getCountDayDateDiff(dateNow, dateEndSale) >= checkCountDate) {
                // Акция
                msg += activity.getString(R.string.dialog_msg_Sale);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}


        //Покупка полной версии
        msg += activity.getString(R.string.dialog_msg_BuyFullVersion);

		builder
				.setTitle(R.string.dialog_title_BuyFullVersion)
				.setMessage(Html.fromHtml(msg))
				.setPositiveButton(R.string.btn_label_Buy,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Utils.openActivityFullVersion(activity);
							}
						}
				)
				.setNegativeButton(R.string.btn_label_cancel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						}
				);


		builder.show();
	}

	/**
	 * Inserts infApp into the message placeholder, and both buttons open OfferActivityNew.
	 */
	public static void showDialogBuyFullVersion(final Activity activity, String infApp) {

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);

		builder
				.setTitle(R.string.dialog_title_buy_app)
				.setMessage(activity.getString(R.string.msg_buy_app, infApp))
				.setPositiveButton(R.string.button_premium,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								activity.startActivity(new Intent(activity, OfferActivityNew.class));
							}
						}
				)
				.setNegativeButton(R.string.button_more_information,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								activity.startActivity(new Intent(activity, OfferActivityNew.class));
							}
						}
				);

		builder.show();
	}


	/**
	 * True for the CallVoiceRecFree, CallVoiceRecFull and CallVoiceRecTrial variants.
	 */
	public static boolean isCallVoiceRec(CVRApplication.TypeApplication typeApplication) {

	    boolean result = false;

	    result |= typeApplication == CVRApplication.TypeApplication.CallVoiceRecFree;
        result |= typeApplication == CVRApplication.TypeApplication.CallVoiceRecFull;
        result |= typeApplication == CVRApplication.TypeApplication.CallVoiceRecTrial;

	    return result;
    }

	/**
	 * True only for the PelreLinFree, PelreLinFull and PelreLinTrial variants.
	 */
	public static boolean isOnlyPelreLin(CVRApplication.TypeApplication typeApplication) {

        boolean result = false;

        result |= typeApplication == CVRApplication.TypeApplication.PelreLinFree;
        result |= typeApplication == CVRApplication.TypeApplication.PelreLinFull;
        result |= typeApplication == CVRApplication.TypeApplication.PelreLinTrial;

        return result;
    }

	/**
	 * Also accepts the three CallVoiceRec variants, so six values pass. isOnlyPelreLin is the
	 * narrower check.
	 */
	public static boolean isPelreLin(CVRApplication.TypeApplication typeApplication) {

        boolean result = false;

        result |= typeApplication == CVRApplication.TypeApplication.CallVoiceRecFree;
        result |= typeApplication == CVRApplication.TypeApplication.CallVoiceRecFull;
        result |= typeApplication == CVRApplication.TypeApplication.CallVoiceRecTrial;

        result |= typeApplication == CVRApplication.TypeApplication.PelreLinFree;
        result |= typeApplication == CVRApplication.TypeApplication.PelreLinFull;
        result |= typeApplication == CVRApplication.TypeApplication.PelreLinTrial;

        return result;
    }

	/**
	 * True only for the VoiceRecFree, VoiceRecFull and VoiceRecTrial variants.
	 */
	public static boolean isOnlyVoiceRec(CVRApplication.TypeApplication typeApplication) {

        boolean result = false;

        result |= typeApplication == CVRApplication.TypeApplication.VoiceRecFree;
        result |= typeApplication == CVRApplication.TypeApplication.VoiceRecFull;
        result |= typeApplication == CVRApplication.TypeApplication.VoiceRecTrial;

        return result;
    }

	/**
	 * Accepts both the CallVoiceRec and VoiceRec families, so six values pass.
	 */
	public static boolean isVoiceRec(CVRApplication.TypeApplication typeApplication) {

        boolean result = false;

        result |= typeApplication == CVRApplication.TypeApplication.CallVoiceRecFree;
        result |= typeApplication == CVRApplication.TypeApplication.CallVoiceRecFull;
        result |= typeApplication == CVRApplication.TypeApplication.CallVoiceRecTrial;

        result |= typeApplication == CVRApplication.TypeApplication.VoiceRecFree;
        result |= typeApplication == CVRApplication.TypeApplication.VoiceRecFull;
        result |= typeApplication == CVRApplication.TypeApplication.VoiceRecTrial;

        return result;
    }

    /**
     * True for PelreLinFree or CallVoiceRecFree.
     */
    public static boolean isPelreLinFree(CVRApplication.TypeApplication typeApplication) {

        boolean result = false;

        result |= typeApplication == CVRApplication.TypeApplication.PelreLinFree;
        result |= typeApplication == CVRApplication.TypeApplication.CallVoiceRecFree;

        return result;
    }

    /**
     * Returns true for PelreLinFull and CallVoiceRecFull, and also for CallVoiceRecTrial.
     */
    public static boolean isPelreLinFull(CVRApplication.TypeApplication typeApplication) {

        boolean result = false;

        result |= typeApplication == CVRApplication.TypeApplication.PelreLinFull;
        result |= typeApplication == CVRApplication.TypeApplication.CallVoiceRecFull;

        result |= typeApplication == CVRApplication.TypeApplication.CallVoiceRecTrial;

        return result;
    }

    /**
     * True for VoiceRecFree or CallVoiceRecFree.
     */
    public static boolean isVoiceRecFree(CVRApplication.TypeApplication typeApplication) {

        boolean result = false;

        result |= typeApplication == CVRApplication.TypeApplication.VoiceRecFree;
        result |= typeApplication == CVRApplication.TypeApplication.CallVoiceRecFree;

        return result;
    }
	

	/**
	 * Call on a "root" {@link Activity} to launch a new task based on the app's
	 * {@link Intent#CATEGORY_LAUNCHER}.
	 *
	 * @return True if a new task was started.
	 */
	public static boolean startMainActivityIfRoot(Activity root, String action) {

	    // Acts only when this activity is the root of its task. In that case it starts the
	    // package's launch intent, replacing the intent's action when a non-empty one is given.
	    if (root.isTaskRoot()) {

			final Intent intent = root.getPackageManager().getLaunchIntentForPackage(root.getPackageName());

			if (!TextUtils.isEmpty(action)) {
				intent.setAction(action);
			}

			root.startActivity(intent);

			return true;
		}
		return false;
	}

	public static NotificationManager getNotificationManager(Context context) {
		return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/**
	 * Multiplies by the display density and truncates, so 10 dp at density 2.75 gives 27 px.
	 */
	public static int convertDpToPixel(float dp, Context context) {
		float densityDpi = context.getResources().getDisplayMetrics().density;
		return (int) (dp * densityDpi);
	}

	/**
	 * Divides by the density and truncates to whole dp before widening to float, so 27 px at
	 * density 2.75 gives 9.0 rather than 9.82.
	 */
	public static float convertPixelsToDp(float px, Context context) {
		final float densityDpi = context.getResources().getDisplayMetrics().density;
		int dp = (int)(px / densityDpi);
		return dp;
	}

	/**
	 * Masks the size bits out of screenLayout and counts XLARGE or any larger size as extra large.
	 */
	public static boolean isXLargeTablet(Context context) {
	    int screenType = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
	    return screenType >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
	}

	/**
	 * Opens the recording in an external player with ACTION_VIEW. From N on it uses a FileProvider
	 * content URI together with the read grant, and earlier releases get a file URI. It throws
	 * ActivityNotFoundException when no app handles audio.
	 */
	public static void playRecordIn(Context context, String fileName) {

		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);

		File file = new File(fileName);
		Uri uri;

		uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
				FileProvider.getUriForFile(context, "com.ElmeRen", file) :
				Uri.fromFile(file);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setDataAndType(uri, "audio/*");
		context.startActivity(intent);

	}

	/**
	 * Checks the Wi-Fi entry first and then WiMAX. A null NetworkInfo means the device lacks that
	 * network type and counts as not connected.
	 */
	public static boolean isConnectedWifi(Context context) {

		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		if (wifi != null) {
			if (wifi.isConnected()) {
				return true;
			}
		}

		NetworkInfo wimax = cm.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
		return wimax != null && wimax.isConnected();
	}

	/**
	 * Any active network that reports connected counts as online; a null active network means
	 * offline.
	 */
	public static boolean isDeviceOnline(Context context) {

		ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

		return (networkInfo != null && networkInfo.isConnected());

	}

	/**
	 * The comparison is strictly greater than, so a count equal to the limit is still allowed.
	 */
	public static boolean maxLimitCountSyncCRecords(Context context, ArrayList<Integer> arrFKRecords) {
		return getCountSyncCRecords(context, arrFKRecords) > MAX_COUNT_SYNC_C_RECORDS;
	}

	/**
	 * Adds two row counts from the call record cloud table: rows that match the status selection,
	 * plus rows whose Fk_id_record is in arrFKRecords and whose FileLocationReal is 0. The first
	 * cursor is closed before the variable is reused, and the finally block closes the second.
	 */
	public static int getCountSyncCRecords(Context context, ArrayList<Integer> arrFKRecords) {

		int countAllCalls = 0;
		String[] projection;
		Cursor cursor = null;

		projection = new String[]{"_id"};

		try {

			// Expands to FileLocationReal != 0 or ForcedSync != 0 or ActionSync != 0 or SyncStatus
			// = 3.
			String selection = String.format("%s != %s or %s != 0 or %s != %s or %s = %s",
					"FileLocationReal", 0,
					"ForcedSync",
					"ActionSync", 0,
					"SyncStatus", 3);

			cursor = DBContentProviderManager.CallRecordsDataCloud.getData(context, projection, selection, null, null);

			if (cursor != null) {
				countAllCalls = cursor.getCount();
				cursor.close();
			}

			// The id clause comes from genSectionIn, so an empty id list produces the text in ().
			cursor = DBContentProviderManager.CallRecordsDataCloud.getRawData(context, String.format("%s and %s = %s",
					Utils.genSectionIn("Fk_id_record", arrFKRecords),
					"FileLocationReal", 0), null);

			if (cursor != null) {
				countAllCalls += cursor.getCount();
			}
		} finally {
			closeСursor(cursor);
		}

		return countAllCalls;
	}

	public static boolean maxLimitCountSyncVRecords(Context context, ArrayList<Integer> arrFKRecords) {
		return getCountSyncVRecords(context, arrFKRecords) > MAX_COUNT_SYNC_V_RECORDS;
	}

	/**
	 * Counts in the same way as getCountSyncCRecords, against the voice record cloud table.
	 */
	public static int getCountSyncVRecords(Context context, ArrayList<Integer> arrFKRecords) {

		int countAllCalls = 0;
		String[] projection;
		Cursor cursor = null;

		projection = new String[]{"_id"};

		try {

			String selection = String.format("%s != %s or %s != 0 or %s != %s or %s = %s",
					"FileLocationReal", 0,
					"ForcedSync",
					"ActionSync", 0,
					"SyncStatus", 3);

			cursor = DBContentProviderManager.VoiceRecordsDataCloud.getData(context, projection, selection, null, null);

			if (cursor != null) {
				countAllCalls = cursor.getCount();
				cursor.close();
			}

			cursor = DBContentProviderManager.VoiceRecordsDataCloud.getRawData(context, String.format("%s and %s = %s",
					Utils.genSectionIn("Fk_id_record", arrFKRecords),
					"FileLocationReal", 0), null);

			if (cursor != null) {
				countAllCalls += cursor.getCount();
			}
		} finally {
			closeСursor(cursor);
		}

		return countAllCalls;
	}

    /**
     * Returns whole days from dateBefore to dateAfter, truncated toward zero and negative when
     * dateAfter is earlier: 36 hours gives 1, and -36 hours gives -1. The count uses fixed 24-hour
     * days, not calendar days.
     */
    public static int getCountDayDateDiff(Date dateBefore, Date dateAfter) {

        long timeSpanMS = dateAfter.getTime() - dateBefore.getTime();
        final long millisecondsInDay = 1000 * 60 * 60 * 24;

        return (int) (timeSpanMS / millisecondsInDay);

    }

    /**
     * Returns whole minutes with the same truncation toward zero and the same sign rule.
     */
    public static int getCountMinuteDateDiff(Date dateBefore, Date dateAfter) {
        long timeSpanMS = dateAfter.getTime() - dateBefore.getTime();
        final long millisecondsInMinute = 1000 * 60;

        return (int) (timeSpanMS / millisecondsInMinute);
    }

	/**
	 * Searches the built-in device list for an entry with this manufacturer and model that matches
	 * the current call record settings. A match needs the same file format, the same AAC or WAV
	 * quality when that format is chosen, the same incoming and outgoing audio sources, and the
	 * same pre-record pauses. The first full match ends the search.
	 */
	public static boolean checkThisSettingsIsExist(Context context, Settings settings) {

		boolean result = false;

		DeviceList deviceList = new DeviceList(context);
		deviceList.generateDevices();

		String keySearch = deviceList.generateKey(Build.MANUFACTURER, Build.MODEL);
		ArrayList<DeviceList.Device> devices = deviceList.findDevicesOfValue(keySearch);

		for(DeviceList.Device device: devices) {

			// A quality mismatch skips this device but lets the loop go on to the next one.
			if(device.FORMAT_FILE.equals(settings.getCallRecord().getFormatFile())) {

				if(settings.getCallRecord().getFormatFile().equals(context.getString(R.string.pref_TF_AAC_k))) {

					if(!device.QUALITY_AAC.equals(settings.getCallRecord().getQualityAAC())) {
						continue;
					}
				}

				if(settings.getCallRecord().getFormatFile().equals(context.getString(R.string.pref_TF_WAV_k))) {

					if(!device.QUALITY_WAV.equals(settings.getCallRecord().getQualityWAV())) {
						continue;
					}
				}

				if(device.AUDIO_SOURCE_INC == settings.getCallRecord().getAudioSourceInc() &&
						device.AUDIO_SOURCE_OUT == settings.getCallRecord().getAudioSourceOut() &&
						device.PAUSE_BEFORE_REC_INC == settings.getCallRecord().getPauseBeforeRecordInc() &&
						device.PAUSE_BEFORE_REC_OUT == settings.getCallRecord().getPauseBeforeRecordOut()) {

					result = true;
					break;
				}
			}

		}

		return result;
	}

    /**
     * Shows a long toast. The call must run on a thread with a Looper, usually the main thread.
     */
    public static void showToast(Context context, String text) {

        Toast.makeText(context,
                text,
                Toast.LENGTH_LONG).show();

    }

	/**
	 * Returns 1 to record, 0 not to record, or -1 when the number has no exception rule or the
	 * lookup fails. Only type 1 and type 2 rows affect the result. If several rows share a type,
	 * the last one read wins.
	 */
	public static int checkStateInExceptions(Context context, String phoneNumber) {

		int retState = -1;
		Cursor cursor = null;

		try {

			Uri lookupUri;
			String[] mPhoneNumberProjection = {ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID};

			lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));

			cursor = context.getContentResolver().query(lookupUri, mPhoneNumberProjection, null, null, null);

			// Matches both the number as given and its network portion, which keeps only the
			// dialable characters, so a rule stored in either form is found.
			String selection = String.format("%s in (?, ?)", "Phone");
			String[] selectionArgs = new String[]{
					String.valueOf(phoneNumber),
					String.valueOf(PhoneNumberUtils.extractNetworkPortion(phoneNumber))
			};

			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
			}

			cursor.close();

			cursor = DBContentProviderManager.Exceptions.getData(context, null, selection, selectionArgs, null);

			if (cursor.getCount() > 0) {

				int stateInclude = -1;
				int stateExclude = -1;

				// exception type 1 takes priority over type 2; action 2 means recording on
				while (cursor.moveToNext()) {
					switch (CREHelper.getType(cursor)) {
						case 1:
							stateExclude = CREHelper.getAction(cursor);
							break;
						case 2:
							stateInclude = CREHelper.getAction(cursor);
							break;
					}
				}

				// For example, a type 2 row with action 2 and a type 1 row with action 1 give
				// stateInclude 2 and stateExclude 1. The first branch then returns 0.
				if (stateInclude > -1 & stateExclude > -1) {
					retState = (stateExclude == 2) ? 1 : 0;
				} else if (stateExclude > -1) {
					retState = (stateExclude == 2) ? 1 : 0;
				} else if (stateInclude > -1) {
					retState = (stateInclude == 2) ? 1 : 0;
				} else {
					retState = -1;
				}
			} else {
				retState = -1;
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}

		return retState;
	}

	/**
	 * From Android O, startForegroundService is used and the started service must call
	 * startForeground soon after. Earlier releases use plain startService.
	 */
	public static void startServiceFromSDK(Context context, Intent intent) {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.startForegroundService(intent);
		}
		else {
			context.startService(intent);
		}
	}
}
