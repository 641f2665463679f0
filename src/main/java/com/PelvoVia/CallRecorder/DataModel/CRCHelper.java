/*
 * Maps the columns of a call-recording row between a Cursor and ContentValues, and builds such a
 * row from a recording's file path. Getters come in pairs: one reads the cursor's current row, and
 * the other can move to the first row and close the cursor around that read. A null cursor gives
 * -1 for int columns and "" for string columns. parseRecord splits the file name into caller name,
 * phone and date-time, reads size and optionally duration from the file, and passes everything to
 * createContentValues. That method drops negative or null arguments, so only the columns that were
 * known get written.
 */
package com.PelvoVia.CallRecorder.DataModel;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.PelvoVia.General.Const;
import com.PelvoVia.General.Utils.Utils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CRCHelper {

    /**
     * Needs a cursor already positioned on a row whose projection includes "_id".
     */
    public static int getId(Cursor cursor) {
        if (cursor == null) return -1;
        return cursor.getInt(cursor.getColumnIndex("_id"));
    }

    /**
     * Every three-argument getter below follows this pattern. The finally block closes the cursor
     * when closeCursor is true, even if the read throws. When moveToFirst is true, an empty cursor
     * yields the sentinel -1 or "". Both Boolean flags are unboxed, so null for either throws.
     */
    public static int getId(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return -1;
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getId(cursor);
                } else {
                    return -1;
                }
            } else {
                return getId(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }


    /**
     * parseRecord stores only the last path element here, brackets included, while PathFile
     * receives the full path it was given.
     */
    public static String getNameFile(Cursor cursor) {
        if (cursor == null) return "";
        return cursor.getString(cursor.getColumnIndex("NameFile"));
    }

    public static String getNameFile(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return "";
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getNameFile(cursor);
                } else {
                    return "";
                }
            } else {
                return getNameFile(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    public static String getPathFile(Cursor cursor) {
        if (cursor == null) return "";
        return cursor.getString(cursor.getColumnIndex("PathFile"));
    }

    public static String getPathFile(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return "";
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getPathFile(cursor);
                } else {
                    return "";
                }
            } else {
                return getPathFile(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    public static String getNameSubscr(Cursor cursor) {
        if (cursor == null) return "";
        return cursor.getString(cursor.getColumnIndex("NameSubscr"));
    }

    public static String getNameSubscr(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return "";
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getNameSubscr(cursor);
                } else {
                    return "";
                }
            } else {
                return getNameSubscr(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    /**
     * Holds the lowercased, trimmed copy of NameSubscr that createContentValues writes alongside
     * it, for case-insensitive matching.
     */
    public static String getNameSubscr_SRC(Cursor cursor) {
        if (cursor == null) return "";
        return cursor.getString(cursor.getColumnIndex("NameSubscr_SRC"));
    }

    public static String getNameSubscr_SRC(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return "";
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getNameSubscr_SRC(cursor);
                } else {
                    return "";
                }
            } else {
                return getNameSubscr_SRC(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    public static String getPhoneSubscr(Cursor cursor) {
        if (cursor == null) return "";
        return cursor.getString(cursor.getColumnIndex("PhoneSubscr"));
    }

    public static String getPhoneSubscr(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return "";
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getPhoneSubscr(cursor);
                } else {
                    return "";
                }
            } else {
                return getPhoneSubscr(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }


    /**
     * -1 is both the null-cursor sentinel and the value createContentValues treats as "leave
     * unset", so a caller cannot tell the two apart.
     */
    public static int getCallType(Cursor cursor) {
        if (cursor == null) return -1;
        return cursor.getInt(cursor.getColumnIndex("CallType"));
    }

    public static int getCallType(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return -1;
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getCallType(cursor);
                } else {
                    return -1;
                }
            } else {
                return getCallType(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    /**
     * Reads "DurationRec". parseRecord leaves this column out when it was not asked for a
     * duration, so the value may be whatever the row already held.
     */
    public static int getDuration(Cursor cursor) {
        if (cursor == null) return -1;
        return cursor.getInt(cursor.getColumnIndex("DurationRec"));
    }

    public static int getDuration(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return -1;
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getDuration(cursor);
                } else {
                    return -1;
                }
            } else {
                return getDuration(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    /**
     * Reads "DateTimeRec", which parseRecord writes as a string in the Const.DateTimeFormatDB
     * pattern rather than as a number.
     */
    public static String getDateTime(Cursor cursor) {
        if (cursor == null) return "";
        return cursor.getString(cursor.getColumnIndex("DateTimeRec"));
    }

    public static String getDateTime(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return "";
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getDateTime(cursor);
                } else {
                    return "";
                }
            } else {
                return getDateTime(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    public static String getModifiedDate(Cursor cursor) {
        if (cursor == null) return "";
        return cursor.getString(cursor.getColumnIndex("ModifiedDate"));
    }

    public static String getModifiedDate(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return "";
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getModifiedDate(cursor);
                } else {
                    return "";
                }
            } else {
                return getModifiedDate(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }


    public static int getFavorite(Cursor cursor) {
        if (cursor == null) return -1;
        return cursor.getInt(cursor.getColumnIndex("Favorite"));
    }

    public static int getFavorite(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return -1;
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getFavorite(cursor);
                } else {
                    return -1;
                }
            } else {
                return getFavorite(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    /**
     * createContentValues stores FileSize from a long, while this getter reads it with getInt.
     */
    public static int getFileSize(Cursor cursor) {
        if (cursor == null) return -1;
        return cursor.getInt(cursor.getColumnIndex("FileSize"));
    }

    public static int getFileSize(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return -1;
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getFileSize(cursor);
                } else {
                    return -1;
                }
            } else {
                return getFileSize(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    public static int getHide(Cursor cursor) {
        if (cursor == null) return -1;
        return cursor.getInt(cursor.getColumnIndex("Hide"));
    }

    public static int getHide(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return -1;
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getHide(cursor);
                } else {
                    return -1;
                }
            } else {
                return getHide(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    public static int getIsEdited(Cursor cursor) {
        if (cursor == null) return -1;
        return cursor.getInt(cursor.getColumnIndex("IsEdited"));
    }

    public static int getIsEdited(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return -1;
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getIsEdited(cursor);
                } else {
                    return -1;
                }
            } else {
                return getIsEdited(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    public static String getComment(Cursor cursor) {
        if (cursor == null) return "";
        return cursor.getString(cursor.getColumnIndex("Comment"));
    }

    public static String getComment(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return "";
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getComment(cursor);
                } else {
                    return "";
                }
            } else {
                return getComment(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    /**
     * The lowercased, trimmed copy of Comment, kept in step by createContentValues.
     */
    public static String getComment_SRC(Cursor cursor) {
        if (cursor == null) return "";
        return cursor.getString(cursor.getColumnIndex("Comment_SRC"));
    }

    public static String getComment_SRC(Cursor cursor, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null) return "";
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return getComment_SRC(cursor);
                } else {
                    return "";
                }
            } else {
                return getComment_SRC(cursor);
            }
        } finally {
            if (closeCursor) {
                if (cursor != null) cursor.close();
            }
        }
    }

    /**
     * Null strings and negative ints are skipped, so a caller can pass null or -1 for any column
     * it does not want to change. String columns are trimmed, except dateTimeRec, which is stored
     * as given. A fileSize of 0 is still written, because only negative values are dropped.
     */
    public static ContentValues createContentValues(String nameFile,
                                                    String pathFile,
                                                    long fileSize,
                                                    String nameSubscr,
                                                    String phoneSubscr,
                                                    int callType,
                                                    int durationRec,
                                                    String dateTimeRec,
                                                    int favorite,
                                                    int hide,
                                                    int isEdited,
                                                    String comment) {
        ContentValues values = new ContentValues();
        if (nameFile != null) {
            values.put("NameFile", nameFile.trim());
        }
        if (pathFile != null) {
            values.put("PathFile", pathFile.trim());
        }
        if (fileSize >= 0) {
            values.put("FileSize", fileSize);
        }
        if (nameSubscr != null) {
            values.put("NameSubscr", nameSubscr.trim());
            // The lowercase copy uses the default locale of toLowerCase, so searches against
            // NameSubscr_SRC should lowercase the same way.
            values.put("NameSubscr_SRC", nameSubscr.toLowerCase().trim());
        }
        if (phoneSubscr != null) {
            values.put("PhoneSubscr", phoneSubscr.trim());
        }
        if (callType >= 0) {
            values.put("CallType", callType);
        }
        if (durationRec >= 0) {
            values.put("DurationRec", durationRec);
        }
        if (dateTimeRec != null) {
            values.put("DateTimeRec", dateTimeRec);
        }
        if (favorite >= 0) {
            values.put("Favorite", favorite);
        }
        if (hide >= 0) {
            values.put("Hide", hide);
        }
        if (isEdited >= 0) {
            values.put("IsEdited", isEdited);
        }
        if (comment != null) {
            values.put("Comment", comment.trim());
            values.put("Comment_SRC", comment.toLowerCase().trim());
        }

        return values;
    }

    /**
     * Builds a full row from the recording's path alone, with the caller supplying the flags that
     * the file name does not carry. ParseException propagates when the date-time part of the name
     * does not fit the expected digits.
     */
    @SuppressLint("SimpleDateFormat")
    public static ContentValues parseRecord(Context context,
                                            String fullFileNameRec,
                                            int calltype,
                                            Boolean getDuration,
                                            int favorite,
                                            int hide,
                                            int isedited,
                                            String comment
                                            ) throws ParseException {

        // The same formatter is first used to parse the name's digits and is then switched to the
        // database pattern at the applyPattern line, so the parse must happen before that switch.
        SimpleDateFormat fmtParse = new SimpleDateFormat("ddMMyyyyHHmmss");

        String nameFile = Utils.getNameLastElemOfPath(fullFileNameRec);
        String nameloc = nameFile;

        // Square brackets are removed only from this working copy. nameFile, which becomes
        // NameFile, keeps them.
        nameloc = nameloc.replace("[","");
        nameloc = nameloc.replace("]","");

        // file name layout: name_phone_date_time.ext
        int offset;
        // Each step cuts at the next underscore. For "[Name]_555_DD-MM-YYYY_hh-mm-ss.amr", the
        // brackets go first, then subscrname becomes "Name" and the rest is
        // "555_DD-MM-YYYY_hh-mm-ss.amr". If a separator is missing, indexOf returns -1 and
        // substring throws StringIndexOutOfBoundsException. The name must contain no underscore,
        // or every later field shifts.
        offset = nameloc.indexOf("_");
        String subscrname = nameloc.substring(0, offset);
        nameloc = nameloc.substring(offset + 1);

        offset = nameloc.indexOf("_");
        // In the example, subscrphone becomes "555" and the rest is "DD-MM-YYYY_hh-mm-ss.amr".
        String subscrphone = nameloc.substring(0, offset);
        nameloc = nameloc.substring(offset + 1);

        // The date part loses its hyphens: "DD-MM-YYYY" becomes "DDMMYYYY", and "hh-mm-ss.amr"
        // remains.
        offset = nameloc.indexOf("_");
        String datetimerec = nameloc.substring(0, offset);
        datetimerec = datetimerec.replace("-","");
        nameloc = nameloc.substring(offset + 1);

        // The time is taken up to the first dot, and its hyphens are stripped after it is
        // appended, which gives the 14 digits "DDMMYYYYhhmmss" matching "ddMMyyyyHHmmss".
        offset = nameloc.indexOf(".");
        datetimerec = datetimerec + nameloc.substring(0, offset);
        datetimerec = datetimerec.replace("-","");


        Date dtime = fmtParse.parse(datetimerec);

        // Reuses the parsed Date but formats it with the database pattern, so DateTimeRec holds
        // the formatted string and not the raw digits.
        fmtParse.applyPattern(Const.DateTimeFormatDB);

        // A duration of -1 makes createContentValues omit DurationRec, and it stays -1 whenever
        // getDuration is false.
        int dur = -1;

        if (getDuration) {
            dur = Utils.getDurationOfSystem(context, fullFileNameRec);
            // Any result of zero or less from the system lookup triggers a second attempt with
            // Utils.calculateDuration on the same file.
            if (dur <= 0) {
                dur = Utils.calculateDuration(fullFileNameRec);
            }
        }
        File f = new File(fullFileNameRec);
        // File.length returns 0 for a file that does not exist, and 0 passes the non-negative
        // check, so FileSize is still written in that case.
        long fsize = f.length();

        return CRCHelper.createContentValues(
                nameFile,
                fullFileNameRec,
                fsize,
                subscrname,
                subscrphone,
                calltype,
                dur,
                fmtParse.format(dtime),
                favorite,
                hide,
                isedited,
                comment
        );
    }
}
