package common;

import com.PelvoVia.General.Const;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Date helpers of the records store (as Utils.convertDateToDateDB). */
public class ActivityLauncher {

    /** The date as the database stores it: "yyyy-MM-dd HH:mm:ss". */
    public static String formatDate(Date date) {
        return new SimpleDateFormat(Const.DateTimeFormatDB).format(date);
    }
}
