/*
 * Builds a fixed in-memory catalogue of per-device settings records (file format, quality, audio
 * sources and pauses) and looks entries up by a lowercase key made from manufacturer plus model.
 * generateDevices fills three parallel lists in one pass: a display label, a key from generateKey,
 * and the Device object, so index i names the same entry in all three. The lookups then scan those
 * lists. findDeviceOfKey rebuilds keys from each Device's own fields, while findDeviceOfValue and
 * findDevicesOfValue compare against the stored keys, which may carry a numeric suffix that tells
 * apart several records for one model. A new instance is empty, so generateDevices must run before
 * any lookup can succeed.
 */
package com.PelvoVia.CallRecorder.Device;

import android.content.Context;

import com.PelvoVia.General.Settings;
import com.PelvoVia.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Holds the catalogue and its lookups. It keeps one invariant: mDevices, mTitle and mValue always
 * have the same length, and position i in each refers to the same entry. The value-based finders
 * read an index from mValue and use it directly on mDevices, so anything that adds to or removes
 * from one list without the others makes them return the wrong Device.
 */
public class DeviceList {
    /**
     * Device objects in catalogue order. The first two entries are built from resources and
     * Settings, and the rest are literal. Callers reach this exact list through getDevices, not a
     * copy.
     */
    private ArrayList<Device> mDevices;
    /**
     * Display labels, one per entry, taken from each Device's DISPLAY field at the moment it is
     * added. They are not kept in sync if DISPLAY is changed later.
     */
    private ArrayList<CharSequence> mTitle;
    /**
     * Lookup keys, one per entry, produced by generateKey. Some have a digit suffix appended to
     * the model before lowercasing, so they can differ from a key rebuilt from the same Device's
     * MANUFACTURER and MODEL.
     */
    private ArrayList<CharSequence> mValue;
    /**
     * Used only by generateDevices, to read string resources and to construct Settings. The
     * lookups never touch it.
     */
    private Context mContext;

    /**
     * Starts with three empty lists and builds nothing. Until generateDevices is called, getTitle
     * and getValue return empty arrays, findDeviceOfKey returns -1, findDeviceOfValue returns null
     * and findDevicesOfValue returns an empty list.
     */
    public DeviceList(Context context) {
        mContext = context;
        mDevices = new ArrayList<>();
        mTitle = new ArrayList<>();
        mValue = new ArrayList<>();
    }

    /**
     * Returns the live backing list rather than a copy. Structural changes made through it (add,
     * remove, reorder) are not mirrored in mTitle or mValue and break the index alignment the
     * other finders rely on.
     */
    public ArrayList<Device> getDevices() {
        return mDevices;
    }

    /**
     * Copies the labels into a new array on every call, so changing the array has no effect on the
     * list. Its indices line up with getValue and getDevices.
     */
    public CharSequence[] getTitle() {
        return mTitle.toArray(new CharSequence[mTitle.size()]);
    }

    /**
     * Same copying rule as getTitle. Element i is the stored key for the entry whose label is
     * element i of getTitle, including any numeric suffix.
     */
    public CharSequence[] getValue() {
        return mValue.toArray(new CharSequence[mValue.size()]);
    }

    /**
     * Returns the index of the first entry whose own MANUFACTURER and MODEL fields give the same
     * key as the arguments, or -1. The key is rebuilt from the fields, not read from mValue, so
     * any stored suffix is ignored. Every record that shares one manufacturer and model matches,
     * and the earliest in list order wins. Both arguments must be non-null, because generateKey
     * calls toLowerCase on them.
     */
    public int findDeviceOfKey(String manufacturer, String model) {
        String s = generateKey(manufacturer, model);
        // The local alias and the size captured in j assume the list does not change during the
        // loop. Nothing inside the loop modifies it.
        ArrayList<Device> devices = mDevices;
        int j = devices.size();
        for (int i=0; i < j; i++) {
            // indexOf compares with equals, and Device does not override it, so this is a
            // reference comparison. Each entry is a distinct new Device, so the result is always i
            // itself.
            if (generateKey(devices.get(i).MANUFACTURER, devices.get(i).MODEL).equals(s)) return mDevices.indexOf(devices.get(i));
        }
        // Reached on an empty list or when no entry's fields produce the requested key.
        return -1;
    }

    /**
     * Exact match against the stored keys, suffix included, returning the first hit or null. Where
     * two entries were given the identical key, only the earlier one can be returned. A null
     * argument matches nothing and yields null.
     */
    public Device findDeviceOfValue(String value) {
        for (int i = 0, max = mValue.size(); i < max ; i++) {
            // The stored keys are Strings from generateKey, so equals compares their content. The
            // index found in mValue is used unchanged on mDevices, which depends on the three-list
            // alignment.
            if (mValue.get(i).equals(value))
                return mDevices.get(i);
        }
        return null;
    }

    /**
     * Collects every entry whose stored key is the argument followed by zero or more digits. For
     * example, a query of "foo" matches stored keys "foo", "foo2" and "foo12" but not "foox". Any
     * key that continues the query with digits alone is included, even one whose digits are part
     * of the model text rather than an added suffix. The result is a new list in catalogue order,
     * empty when nothing matches.
     */
    public ArrayList<Device> findDevicesOfValue(String value) {
        // Matches the key itself and its variants with a numeric suffix
        Pattern pattern = Pattern.compile("^"+Pattern.quote(String.valueOf(value))+"\\d*");
        // A fresh list per call, so callers may modify it without affecting the catalogue. The
        // Device objects inside are the shared catalogue instances.
        ArrayList<Device> devices = new ArrayList<> ();
        for (int i = 0, max = mValue.size(); i < max ; i++) {
            // matches() must consume the whole key, so the anchored pattern acts as "query, then
            // only digits, then end". With an empty query the pattern reduces to digits only and
            // matches keys made up entirely of digits, such as "1".
            if (pattern.matcher(mValue.get(i)).matches())
                devices.add(mDevices.get(i));
        }
        return devices;
    }

   /**
    * Lowercases each part with the default locale and joins them with no separator. For example,
    * ("Foo", "Bar 2") gives "foobar 2". Because there is no separator, different splits such as
    * ("ab", "c") and ("a", "bc") give the same key "abc". A null argument throws
    * NullPointerException. Both stored keys and lookup keys are computed at runtime under the same
    * default locale, so they lowercase alike.
    */
   public String generateKey(String manufacturer, String model) {
        return  manufacturer.toLowerCase() + model.toLowerCase();
    }

    /**
     * Appends every entry to the three lists, in a fixed order: the resource-based "Other" entry,
     * the Settings-based default entry, then the literal catalogue. Nothing clears the lists
     * first, so a second call on the same instance appends a full second copy. Lookups would then
     * return the earlier copy's entries and indexes.
     */
    public void generateDevices() {
        Device d;
        // Settings is read only while building the default entry a few lines below. Its getters
        // are called once per field, here and nowhere else.
        Settings settings = new Settings(mContext);

        // "Other" entry
        d = new Device();
        // This entry sets only DISPLAY, MANUFACTURER and MODEL. FORMAT_FILE and both quality
        // strings stay "", and all four int fields keep the class default of -1.
        d.DISPLAY = mContext.getString(R.string.pref_Device_other_t);
        d.MANUFACTURER = mContext.getString(R.string.pref_Device_other_k);
        d.MODEL = "";
        mTitle.add(d.DISPLAY);
        // With MODEL empty, the key is just the lowercased resource string used as MANUFACTURER.
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Entry with the default recording settings
        d = new Device();
        // Unlike the catalogue entries, this one sets both QUALITY_AAC and QUALITY_WAV. That way
        // it carries whichever quality matches the format Settings returns.
        d.DISPLAY = mContext.getString(R.string.pref_Device_def_t);
        d.MANUFACTURER = mContext.getString(R.string.pref_Device_def_k);
        d.MODEL = "";
        // The getters' results are stored in the fields when generateDevices runs. Changing the
        // settings later does not update this Device unless the list is built again.
        d.FORMAT_FILE = settings.getCallRecord().getFormatFileDef();
        d.QUALITY_AAC = settings.getCallRecord().getQualityAACDef();
        d.QUALITY_WAV = settings.getCallRecord().getQualityWAVDef();
        // Incoming and outgoing audio source both take the same getAudioSourceDef value. The two
        // pauses come from separate getters.
        d.AUDIO_SOURCE_INC = settings.getCallRecord().getAudioSourceDef();
        d.PAUSE_BEFORE_REC_INC = settings.getCallRecord().getPauseBeforeRecordIncDef();
        d.PAUSE_BEFORE_REC_OUT = settings.getCallRecord().getPauseBeforeRecordOutDef();
        d.AUDIO_SOURCE_OUT = settings.getCallRecord().getAudioSourceDef();
        mTitle.add(d.DISPLAY);
        // Same key rule as the "Other" entry: with MODEL empty, the key is the lowercased
        // manufacturer resource string.
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Both MANUFACTURER and MODEL are empty here, so findDeviceOfKey can reach this entry only
        // with two empty arguments. The entry is identified by its stored key instead.
        d = new Device();
        d.DISPLAY = "Android 6";
        d.MANUFACTURER = "";
        d.MODEL = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_Speech_k);
        d.AUDIO_SOURCE_INC = 1;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.AUDIO_SOURCE_OUT = 1;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        // d.MODEL + 1 is evaluated before the call, turning "" into "1". The key is therefore "" +
        // "1" = "1", which contains no manufacturer part at all.
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+1));
        mDevices.add(d);

        // From this block on, every entry follows one pattern: create a Device, assign fields in
        // any order, then add the title, the key and the Device. The three adds must stay together
        // and in that order of lists, so that one index refers to the same entry everywhere.
        d = new Device();
        d.DISPLAY = "Acer Liquid E2 Duo (V370)";
        d.MANUFACTURER = "Acer";
        d.MODEL = "V370";
        // For an AAC-format entry only QUALITY_AAC is set, so QUALITY_WAV keeps its "" default.
        // WAV-format entries do the reverse.
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 7;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 7;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        d = new Device();
        d.DISPLAY = "Acer Liquid S1 Duo (S510)";
        d.MANUFACTURER = "Acer";
        d.MODEL = "S510";
        // AMR-format entries set neither quality string, so both stay "".
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        d = new Device();
        d.DISPLAY = "Alcatel One Touch (6040D)";
        d.MANUFACTURER = "TCT";
        // The model string repeats the brand that the display label uses, while MANUFACTURER holds
        // a different string. The key is their lowercased concatenation, so it depends on both
        // exactly as written.
        d.MODEL = "ALCATEL ONE TOUCH 6040D";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // This sibling uses a different MANUFACTURER string from the entry above. Its key
        // therefore starts differently, and a prefix query built from one manufacturer's key
        // cannot return the other.
        d = new Device();
        d.DISPLAY = "Alcatel One Touch (7043K)";
        d.MANUFACTURER = "TCL";
        d.MODEL = "7043K";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        // Key is manufacturer plus model lowercased, with no suffix. It is unique among the stored
        // keys, so findDeviceOfValue returns this entry for it.
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        d = new Device();
        d.DISPLAY = "Alcatel One Touch (8008D)";
        d.MANUFACTURER = "TCT";
        d.MODEL = "ALCATEL ONE TOUCH 8008D";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 1;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 1;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The four int fields are assigned in a different order here than in neighbouring blocks.
        // Order does not matter, since each is a plain field write before the adds.
        d = new Device();
        d.DISPLAY = "Alcatel One Touch Idol 2 (6037Y)";
        d.MANUFACTURER = "TCL";
        d.MODEL = "6037Y";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        d = new Device();
        d.DISPLAY = "Alcatel One Touch IDOL 3 (6039Y)";
        d.MANUFACTURER = "TCL";
        d.MODEL = "6039Y";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Both pause fields are 1 here, one of the few catalogue entries with a non-zero incoming
        // pause.
        d = new Device();
        d.DISPLAY = "Alcatel One Touch Idol X+ (6043D)";
        d.MANUFACTURER = "TCT";
        d.MODEL = "6043D";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 1;
        d.PAUSE_BEFORE_REC_INC = 1;
        d.PAUSE_BEFORE_REC_OUT = 1;
        d.AUDIO_SOURCE_OUT = 1;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // MANUFACTURER and the start of MODEL differ from the other entries of the same display
        // family. The key is taken only from these two strings, not from the label.
        d = new Device();
        d.DISPLAY = "Alcatel One Touch Idol X6040 (TCL S950)";
        d.MANUFACTURER = "Alcatel";
        d.MODEL = "TCL S950";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 1;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.AUDIO_SOURCE_OUT = 1;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        d = new Device();
        d.DISPLAY = "Alcatel POP 2 (4045D)";
        d.MANUFACTURER = "TCL";
        d.MODEL = "4045D";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        d = new Device();
        d.DISPLAY = "Alcatel POP 2 5042D (TCL 5042D)";
        d.MANUFACTURER = "TCL";
        d.MODEL = "5042D";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model contains a space and a plus sign, and both survive lowercasing into the stored
        // key. findDevicesOfValue relies on Pattern.quote so that this '+' matches literally
        // rather than acting as a repetition operator.
        d = new Device();
        d.DISPLAY = "Alps (Land Rover) A9+";
        d.MANUFACTURER = "alps";
        d.MODEL = "A 9+";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Same MANUFACTURER string as the entry above, so both keys begin with the same lowercase
        // prefix. The model part that follows is letters and symbols, not digits, so neither is a
        // digit-suffix match of the other.
        d = new Device();
        d.DISPLAY = "Alps NT-1501C (x201)";
        d.MANUFACTURER = "alps";
        d.MODEL = "NT-1501C";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AUDIO_SOURCE_INC and AUDIO_SOURCE_OUT differ here (0 and 4). In most entries the two are
        // equal.
        d = new Device();
        d.DISPLAY = "ARK Benefit M7";
        d.MANUFACTURER = "ARK";
        // The model string begins with the manufacturer string, so the key contains that text
        // twice in a row after lowercasing.
        d.MODEL = "ARK Benefit M7";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model code carries an underscore, which passes into the key unchanged. generateKey
        // only lowercases; it does no other normalising.
        d = new Device();
        d.DISPLAY = "Asus PadFone S";
        d.MANUFACTURER = "ASUS";
        d.MODEL = "ASUS_T00N";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // PAUSE_BEFORE_REC_OUT is 6 while the incoming pause is 0, so the two directions are
        // configured differently.
        d = new Device();
        d.DISPLAY = "ASUS ZenFone 2 (ze551ml)";
        d.MANUFACTURER = "ASUS";
        d.MODEL = "ze551ml";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 6;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Same manufacturer string as the two entries above. Keys differ only in the model part,
        // each unique, so exact lookup finds this one.
        d = new Device();
        d.DISPLAY = "ASUS ZenFone 5 (ASUS_T00J)";
        d.MANUFACTURER = "ASUS";
        d.MODEL = "ASUS_T00J";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Shares its manufacturer string with several other catalogue entries. Stored keys of that
        // group all start with the same lowercased prefix, but none extends another by digits
        // only.
        d = new Device();
        d.DISPLAY = "Batl S09 (W63)";
        d.MANUFACTURER = "alps";
        d.MODEL = "W63";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // WAV format with the QUALITY_WAV field set, so QUALITY_AAC stays "". The two audio
        // sources and both pauses are 0.
        d = new Device();
        d.DISPLAY = "Caterpillar Cat B15Q";
        d.MANUFACTURER = "BullittGroupLimited";
        d.MODEL = "B15Q";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_CD_Quality_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // MANUFACTURER is the platform name here rather than the brand in the label. Pauses are 3
        // incoming and 5 outgoing.
        d = new Device();
        d.DISPLAY = "CUBOT X15";
        d.MANUFACTURER = "Android";
        d.MODEL = "X15";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 3;
        d.PAUSE_BEFORE_REC_OUT = 5;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // MANUFACTURER and MODEL hold strings that do not appear in the display label. Only these
        // two fields decide how the entry is found.
        d = new Device();
        d.DISPLAY = "Dell x3366";
        d.MANUFACTURER = "Device";
        d.MODEL = "Atom";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 1;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.AUDIO_SOURCE_OUT = 1;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Only the outgoing pause is non-zero (3). The sources and the incoming pause are all 0.
        d = new Device();
        d.DISPLAY = "DEXP Ixion M150 Storm";
        d.MANUFACTURER = "DEXP";
        d.MODEL = "Ixion M150 Storm";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_OUT = 3;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model text contains spaces. They are kept in the key, so a lookup must pass the
        // model with the same spacing.
        d = new Device();
        d.DISPLAY = "DEXP Ixion XL145 Snatch";
        d.MANUFACTURER = "DEXP";
        d.MODEL = "Ixion XL145 Snatch";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with every int at 0. For such entries the only thing overriding the -1 defaults is
        // these explicit zero assignments.
        d = new Device();
        d.DISPLAY = "Discovery V8";
        d.MANUFACTURER = "JIEKX";
        d.MODEL = "V8";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Key is the lowercased manufacturer followed directly by the lowercased model, with no
        // separator.
        d = new Device();
        d.DISPLAY = "DNS S5001";
        d.MANUFACTURER = "DNS";
        d.MODEL = "S5001";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Pauses are 2 for both directions, while both audio sources stay at 0.
        d = new Device();
        d.DISPLAY = "DNS S5301Q";
        d.MANUFACTURER = "WST";
        d.MODEL = "S5301Q";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 2;
        d.PAUSE_BEFORE_REC_OUT = 2;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The hyphen in the model is carried into the key as-is.
        d = new Device();
        d.DISPLAY = "DOOGEE Kissme (DG580)";
        d.MANUFACTURER = "DOOGEE";
        d.MODEL = "KISSME-DG580";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Audio source 7 for both directions, with the outgoing pause at 1 and the incoming pause
        // at 0.
        d = new Device();
        d.DISPLAY = "DOOGEE Titans 2 (DG700)";
        d.MANUFACTURER = "DOOGEE";
        d.MODEL = "Titans2_DG700";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 7;
        d.AUDIO_SOURCE_OUT = 7;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 1;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AAC with QUALITY_AAC set and all four ints at 0.
        d = new Device();
        d.DISPLAY = "DOOGEE Valencia (DG800)";
        d.MANUFACTURER = "DOOGEE";
        d.MODEL = "DG800";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model repeats the manufacturer name with different capitalisation. After
        // lowercasing, the key holds the same word twice.
        d = new Device();
        d.DISPLAY = "Elephone P3000S";
        d.MANUFACTURER = "elephone";
        d.MODEL = "Elephone P3000S";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Same model prefix as the entries around it. The model ends with digits that differ, so
        // none of these keys is another's query plus digits.
        d = new Device();
        d.DISPLAY = "Elephone P7000";
        d.MANUFACTURER = "elephone";
        d.MODEL = "Elephone P7000";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        // Both pauses are 2, while the adjacent entries of the same manufacturer use 0.
        d.PAUSE_BEFORE_REC_INC = 2;
        d.PAUSE_BEFORE_REC_OUT = 2;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Audio source 4 for both directions here, differing from the two preceding entries of
        // this manufacturer, which use 0.
        d = new Device();
        d.DISPLAY = "Elephone P8000";
        d.MANUFACTURER = "elephone";
        d.MODEL = "Elephone P8000";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model contains a space between its parts, and that space stays in the key.
        d = new Device();
        d.DISPLAY = "Ergo SmartTab 3G";
        d.MANUFACTURER = "Ergo";
        d.MODEL = "SmartTab 3G";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AUDIO_SOURCE_INC is 3 and AUDIO_SOURCE_OUT is 2, one of the few entries where the two
        // directions use different non-zero sources.
        d = new Device();
        d.DISPLAY = "Explay Infinity II";
        d.MANUFACTURER = "Explay";
        d.MODEL = "Infinity II";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 3;
        d.AUDIO_SOURCE_OUT = 2;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Sources are 1 for both directions. Only the outgoing pause is non-zero (3).
        d = new Device();
        d.DISPLAY = "Explay Light";
        d.MANUFACTURER = "Explay";
        d.MODEL = "Light";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 1;
        d.AUDIO_SOURCE_OUT = 1;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 3;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Same manufacturer string as the two entries above. The short model keeps the key compact
        // but still unique among stored keys.
        d = new Device();
        d.DISPLAY = "Explay N1";
        d.MANUFACTURER = "Explay";
        d.MODEL = "N1";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with all ints at 0. The key is built from the manufacturer and the model code only.
        d = new Device();
        d.DISPLAY = "Fly ERA Life 2 (IQ456)";
        d.MANUFACTURER = "Fly";
        d.MODEL = "IQ456";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First of two records for one manufacturer and model. Its key has no suffix and it comes
        // first in the list, so findDeviceOfKey with these fields returns this index, not the next
        // one.
        d = new Device();
        d.DISPLAY = "Fly EVO Energy 5 (IQ4504 Quad) (1)";
        d.MANUFACTURER = "Fly";
        d.MODEL = "IQ4504 Quad";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Second record for the same manufacturer and model. The stored key gets suffix 2, so it
        // is the first record's key followed by "2". A findDevicesOfValue query for the unsuffixed
        // key returns both records. The two differ only in their pauses (7 each here).
        d = new Device();
        d.DISPLAY = "Fly EVO Energy 5 (IQ4504 Quad) (2)";
        d.MANUFACTURER = "Fly";
        d.MODEL = "IQ4504 Quad";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 7;
        d.PAUSE_BEFORE_REC_OUT = 7;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // Only the outgoing pause is set above zero (3). The model shares its leading text with
        // the records just above but ends in different characters.
        d = new Device();
        d.DISPLAY = "Fly IQ4503 Quad";
        d.MANUFACTURER = "Fly";
        d.MODEL = "IQ4503 Quad";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 3;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // WAV format with QUALITY_WAV set. AUDIO_SOURCE_INC is 4 while AUDIO_SOURCE_OUT is 0.
        d = new Device();
        d.DISPLAY = "Fly IQ441";
        d.MANUFACTURER = "Fly";
        d.MODEL = "IQ441";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_Standart_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AAC with QUALITY_AAC set. The model has a space before a word, which stays in the key.
        d = new Device();
        d.DISPLAY = "Fly IQ4410 Quad";
        d.MANUFACTURER = "Fly";
        d.MODEL = "IQ4410 Quad";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Same split between the two audio sources as the WAV entry two blocks up (4 incoming, 0
        // outgoing), with both pauses at 3 here.
        d = new Device();
        d.DISPLAY = "Fly IQ444 Diamond";
        d.MANUFACTURER = "Fly";
        d.MODEL = "IQ444";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_Standart_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 3;
        d.PAUSE_BEFORE_REC_OUT = 3;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // WAV format. Only the outgoing pause differs from zero (3).
        d = new Device();
        d.DISPLAY = "Fly IQ445 Genius";
        d.MANUFACTURER = "Fly";
        d.MODEL = "IQ445";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_Speech_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 3;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // MANUFACTURER names a different maker from the display label, and the key follows
        // MANUFACTURER. A lookup using the brand from the label would not find this entry.
        d = new Device();
        d.DISPLAY = "Fly IQ446 Magic";
        d.MANUFACTURER = "LGE";
        d.MODEL = "FLY Magic IQ 446";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AAC with QUALITY_AAC set and all ints 0. The model is a bare code, so the key is
        // manufacturer plus code.
        d = new Device();
        d.DISPLAY = "Fly IQ4404 SPARK";
        d.MANUFACTURER = "Fly";
        d.MODEL = "IQ4404";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model has a trailing word after the code. Because the pattern in findDevicesOfValue
        // accepts only digits after the query, a query for the bare code does not reach this key.
        d = new Device();
        d.DISPLAY = "Fly IQ4511 Octa";
        d.MANUFACTURER = "Fly";
        d.MODEL = "IQ4511 Octa";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // WAV with QUALITY_WAV set, all ints 0. The key is unique, so exact lookup returns this
        // entry.
        d = new Device();
        d.DISPLAY = "Fly IQ4514 Quad";
        d.MANUFACTURER = "Fly";
        d.MODEL = "IQ4514 Quad";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_CD_Quality_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AAC with QUALITY_AAC set. The model has spaces, which are carried into the key.
        d = new Device();
        d.DISPLAY = "Gigabyte GSmart Aku A1";
        d.MANUFACTURER = "Gigabyte";
        d.MODEL = "GSmart Aku A1";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model has no revision marker even though the display label carries one. Only
        // MANUFACTURER and MODEL decide the key.
        d = new Device();
        d.DISPLAY = "Highscreen Alpha GT (rev.2)";
        d.MANUFACTURER = "Highscreen";
        d.MODEL = "Alpha GT";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // MANUFACTURER equals the first word of MODEL, so that word appears twice in the key.
        d = new Device();
        d.DISPLAY = "Highscreen Alpha R";
        d.MANUFACTURER = "Alpha";
        d.MODEL = "Alpha R";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Same manufacturer string as the entry two above. The keys differ only in the model text.
        d = new Device();
        d.DISPLAY = "Highscreen Boost";
        d.MANUFACTURER = "Highscreen";
        d.MODEL = "Boost";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // No record of this manufacturer and model is stored without a suffix: the three records
        // get suffixes 1, 2 and 3. findDeviceOfValue on the bare key returns null.
        // findDevicesOfValue on it returns all three, and findDeviceOfKey returns this first
        // record's index.
        d = new Device();
        d.DISPLAY = "Highscreen Boost 2 se (1)";
        d.MANUFACTURER = "Highscreen";
        d.MODEL = "Boost IIse";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        // d.MODEL + 1 appends the digit before lowercasing, giving the lowercased manufacturer,
        // the lowercased model and then "1".
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+1));
        mDevices.add(d);

        // Second of three records for one model, with suffix 2. It switches to AMR and source 4,
        // while the first record is AAC with source 0.
        d = new Device();
        d.DISPLAY = "Highscreen Boost 2 se (2)";
        d.MANUFACTURER = "Highscreen";
        d.MODEL = "Boost IIse";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // Third record, suffix 3. It keeps the second record's format and sources but sets both
        // pauses to 1.
        d = new Device();
        d.DISPLAY = "Highscreen Boost 2 se (3)";
        d.MANUFACTURER = "Highscreen";
        d.MODEL = "Boost IIse";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 1;
        d.PAUSE_BEFORE_REC_OUT = 1;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+3));
        mDevices.add(d);

        // MANUFACTURER here is unrelated to the brand in the label, and the model has no space.
        // The key is exactly those two strings lowercased.
        d = new Device();
        d.DISPLAY = "Highscreen Power Five";
        d.MANUFACTURER = "Vobis";
        d.MODEL = "PowerFive";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The uppercase MANUFACTURER lowercases to the same text as a mixed-case spelling would,
        // so capitalisation never separates keys.
        d = new Device();
        d.DISPLAY = "Highscreen Thor";
        d.MANUFACTURER = "HIGHSCREEN";
        d.MODEL = "Thor";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The only record for this model, yet its key carries suffix 1. An exact lookup must
        // include the "1". findDeviceOfKey, which ignores suffixes, still finds it from
        // MANUFACTURER and MODEL.
        d = new Device();
        d.DISPLAY = "Highscreen Zera F";
        d.MANUFACTURER = "Highscreen";
        d.MODEL = "Zera F";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 5;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+1));
        mDevices.add(d);

        // The model string repeats the manufacturer and adds spaces, all of which survive into the
        // key.
        d = new Device();
        d.DISPLAY = "HTC Desire 310 dual sim";
        d.MANUFACTURER = "HTC";
        d.MODEL = "HTC Desire 310 dual sim";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Outgoing pause is 12, the largest pause value in the catalogue, with the incoming pause
        // at 0.
        d = new Device();
        d.DISPLAY = "HTC Desire 400 dual sim";
        d.MANUFACTURER = "HTC";
        d.MODEL = "HTC Desire 400 dual sim";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 12;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Audio source 4 for both directions. The model has no "dual" wording, so its key cannot
        // collide with the neighbouring dual-SIM models.
        d = new Device();
        d.DISPLAY = "HTC Desire 510";
        d.MANUFACTURER = "HTC";
        d.MODEL = "HTC Desire 510";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First of two records for one model. It is stored without a suffix and uses AAC with
        // QUALITY_AAC set, so exact lookup on the bare key returns this record.
        d = new Device();
        d.DISPLAY = "HTC Desire 516 dual sim (1)";
        d.MANUFACTURER = "HTC";
        d.MODEL = "HTC Desire 516 dual sim";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Speech_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Second record for the same model, with suffix 2. It is AMR, so both quality strings stay
        // "". Its sources and pauses equal the first record's.
        d = new Device();
        d.DISPLAY = "HTC Desire 516 dual sim (2)";
        d.MANUFACTURER = "HTC";
        d.MODEL = "HTC Desire 516 dual sim";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // AAC with QUALITY_AAC set and all ints 0. The key is unique.
        d = new Device();
        d.DISPLAY = "HTC Desire 526G dual sim";
        d.MANUFACTURER = "HTC";
        d.MODEL = "HTC Desire 526G dual sim";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // WAV format, source 1 for both directions, outgoing pause 12. The model again repeats the
        // manufacturer name.
        d = new Device();
        d.DISPLAY = "HTC Desire 601 dual sim";
        d.MANUFACTURER = "HTC";
        d.MODEL = "HTC Desire 601 dual sim";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_Speech_k);
        d.AUDIO_SOURCE_INC = 1;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 12;
        d.AUDIO_SOURCE_OUT = 1;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model is a short code only, so the key is brand plus code with no repetition.
        d = new Device();
        d.DISPLAY = "HTC Desire 609d";
        d.MANUFACTURER = "HTC";
        d.MODEL = "609d";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AUDIO_SOURCE_INC is 3 and AUDIO_SOURCE_OUT is 1. The two directions use different
        // non-zero sources.
        d = new Device();
        d.DISPLAY = "HTC Desire S";
        d.MANUFACTURER = "HTC";
        d.MODEL = "Desire S";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 3;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 1;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First of three records for this model, stored without a suffix. Other models below begin
        // with the same text but continue with a space and letters; the pattern allows only digits
        // after the query, so a prefix query for this key does not pick them up.
        d = new Device();
        d.DISPLAY = "HTC One (M7)";
        d.MANUFACTURER = "HTC";
        d.MODEL = "HTC One";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Low_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 1;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Suffix 2 for the second record of the model. It switches to WAV with QUALITY_WAV set and
        // source 1, keeping the outgoing pause of 1.
        d = new Device();
        d.DISPLAY = "HTC One (M7) (2)";
        d.MANUFACTURER = "HTC";
        d.MODEL = "HTC One";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_CD_Quality_k);
        d.AUDIO_SOURCE_INC = 1;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 1;
        d.AUDIO_SOURCE_OUT = 1;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // Suffix 3 for the third record. It is AMR with every int 0, so it differs from the first
        // record in format and outgoing pause.
        d = new Device();
        d.DISPLAY = "HTC One (M7) (3)";
        d.MANUFACTURER = "HTC";
        d.MODEL = "HTC One";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+3));
        mDevices.add(d);

        // The model contains an underscore and letters. Its key shares no digit-only extension
        // with the neighbouring model keys.
        d = new Device();
        d.DISPLAY = "HTC One (M9)";
        d.MANUFACTURER = "HTC";
        d.MODEL = "HTC_M9u";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model begins like the three-record model above but continues with a space and a
        // word. Its key is separate and does not join that group in findDevicesOfValue.
        d = new Device();
        d.DISPLAY = "HTC One Dual Sim";
        d.MANUFACTURER = "HTC";
        d.MODEL = "HTC One dual sim";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 1;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 1;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Audio source 7 for both directions with AAC.
        d = new Device();
        d.DISPLAY = "HTC One max";
        d.MANUFACTURER = "HTC";
        d.MODEL = "HTC One max";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 7;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 7;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Ends in a space and a digit. A query for the key without the final " 2" fails the
        // digit-only rule because of the space.
        d = new Device();
        d.DISPLAY = "HTC One mini 2";
        d.MANUFACTURER = "HTC";
        d.MODEL = "HTC One mini 2";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AAC with QUALITY_AAC set and source 4 for both directions.
        d = new Device();
        d.DISPLAY = "HTC One X";
        d.MANUFACTURER = "HTC";
        d.MODEL = "HTC One X";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Low_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model begins with the manufacturer name, so the key holds that name twice after
        // lowercasing.
        d = new Device();
        d.DISPLAY = "Huawei Ascend (G610-U20)";
        d.MANUFACTURER = "HUAWEI";
        d.MODEL = "HUAWEI G610-U20";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First of two records for this model, stored without a suffix.
        d = new Device();
        d.DISPLAY = "Huawei Ascend (Y511-U30) (1)";
        d.MANUFACTURER = "HUAWEI";
        d.MODEL = "HUAWEI Y511-U30";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        // This key is identical to the one stored by the next record, which also skips the suffix.
        // findDeviceOfValue can return only this first record. findDevicesOfValue on the key
        // returns both.
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Second record for the same manufacturer and model, with no suffix added. It is AAC while
        // the record above is AMR; only the list-based finders and getDevices can tell them apart.
        d = new Device();
        d.DISPLAY = "Huawei Ascend (Y511-U30) (2)";
        d.MANUFACTURER = "HUAWEI";
        d.MODEL = "HUAWEI Y511-U30";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // WAV with QUALITY_WAV set, source 4 both ways, pauses 0.
        d = new Device();
        d.DISPLAY = "Huawei Ascend G6";
        d.MANUFACTURER = "HUAWEI";
        d.MODEL = "HUAWEI G6-L11";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_Standart_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First of two records for this model, no suffix. It uses AAC with source 1.
        d = new Device();
        d.DISPLAY = "Huawei Ascend G700 (1)";
        d.MANUFACTURER = "HUAWEI";
        d.MODEL = "HUAWEI G700-U10";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Speech_k);
        d.AUDIO_SOURCE_INC = 1;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 1;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Second record, suffix 2. It switches to AMR with source 0, so a caller choosing between
        // the two gets different formats.
        d = new Device();
        d.DISPLAY = "Huawei Ascend G700 (2)";
        d.MANUFACTURER = "HUAWEI";
        d.MODEL = "HUAWEI G700-U10";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // AAC with QUALITY_AAC set. The model code's hyphen is kept in the key.
        d = new Device();
        d.DISPLAY = "Huawei Ascend P7 (L10)";
        d.MANUFACTURER = "HUAWEI";
        d.MODEL = "HUAWEI P7-L10";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AUDIO_SOURCE_INC is 4 and AUDIO_SOURCE_OUT is 1.
        d = new Device();
        d.DISPLAY = "Huawei Ascend Mate 7";
        d.MANUFACTURER = "HUAWEI";
        d.MODEL = "HUAWEI MT7-TL10";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 1;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Pauses differ by direction, 1 incoming and 3 outgoing, with source 4 for both.
        d = new Device();
        d.DISPLAY = "Huawei Ascend P6";
        d.MANUFACTURER = "HUAWEI";
        d.MODEL = "HUAWEI P6 S-U06";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 1;
        d.PAUSE_BEFORE_REC_OUT = 3;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with all ints 0. The model repeats the manufacturer name.
        d = new Device();
        d.DISPLAY = "Huawei Ascend Y201 Pro (U8666E)";
        d.MANUFACTURER = "HUAWEI";
        d.MODEL = "HUAWEI U8666E";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First of two records for this model, no suffix. Outgoing pause 10, incoming 0.
        d = new Device();
        d.DISPLAY = "Huawei Honor 3C (H30-U10)";
        d.MANUFACTURER = "HUAWEI";
        d.MODEL = "H30-U10";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 10;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Second record, suffix 2. WAV with QUALITY_WAV set and both pauses 0.
        d = new Device();
        d.DISPLAY = "Huawei Honor 3C (H30-U10) (2)";
        d.MANUFACTURER = "HUAWEI";
        d.MODEL = "H30-U10";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_CD_Quality_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // First record for this model, stored without a suffix. Source 4 for both directions.
        d = new Device();
        d.DISPLAY = "Huawei Honor 4C (CHM-U01) (1)";
        d.MANUFACTURER = "HUAWEI";
        d.MODEL = "CHM-U01";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Second record, suffix 2. It uses source 0, so the pair differs only in audio source.
        d = new Device();
        d.DISPLAY = "Huawei Honor 4C (CHM-U01) (2)";
        d.MANUFACTURER = "HUAWEI";
        d.MODEL = "CHM-U01";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // MANUFACTURER is mixed case where neighbouring entries use upper case. Both lowercase to
        // the same prefix, so they group the same way in keys.
        d = new Device();
        d.DISPLAY = "Huawei Honor 6 (H60-L04)";
        d.MANUFACTURER = "Huawei";
        d.MODEL = "H60-L04";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Incoming pause 3 and outgoing pause 3. AUDIO_SOURCE_OUT is 0 while AUDIO_SOURCE_INC is
        // 4.
        d = new Device();
        d.DISPLAY = "Huawei Honor 6 (H60-L12)";
        d.MANUFACTURER = "Huawei";
        d.MODEL = "H60-L12";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Speech_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 3;
        d.PAUSE_BEFORE_REC_OUT = 3;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AAC with QUALITY_AAC set. Source 4 incoming, 0 outgoing.
        d = new Device();
        d.DISPLAY = "Huawei Honor 6 Dual Sim (PE-TL10)";
        d.MANUFACTURER = "Huawei";
        d.MODEL = "PE-TL10";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Speech_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // VERSION_SDK is set to "23" here. Most catalogue entries leave it at the "" default. It
        // plays no part in the key.
        d = new Device();
        d.DISPLAY = "Huawei Honor 8 (FRD-L19)";
        d.MANUFACTURER = "HUAWEI";
        d.MODEL = "FRD-L19";
        d.VERSION_SDK = "23";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 3;
        d.PAUSE_BEFORE_REC_OUT = 3;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model is a code with a hyphen and digit, with no repetition of the manufacturer.
        d = new Device();
        d.DISPLAY = "Huawei Honor G600 (U8950-1)";
        d.MANUFACTURER = "Huawei";
        d.MODEL = "U8950-1";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Source 4 both ways and AMR. The key is unique.
        d = new Device();
        d.DISPLAY = "Huawei P8 (ALE-L21)";
        d.MANUFACTURER = "HUAWEI";
        d.MODEL = "ALE-L21";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model begins with the manufacturer name in upper case. Lowercasing makes the key
        // repeat it.
        d = new Device();
        d.DISPLAY = "Huawei P8 (GRA-UL00)";
        d.MANUFACTURER = "HUAWEI";
        d.MODEL = "HUAWEI GRA-UL00";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // MANUFACTURER is a string that does not appear in the display label.
        d = new Device();
        d.DISPLAY = "Innos D6000";
        d.MANUFACTURER = "JSR";
        d.MODEL = "D6000";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model is a short code that another entry also uses. A different MANUFACTURER keeps
        // the two keys distinct.
        d = new Device();
        d.DISPLAY = "Jiake V8";
        d.MANUFACTURER = "JIAKE";
        d.MODEL = "V8";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Both pauses are 3 with AAC. The incoming and outgoing pause assignments are interleaved
        // with the sources, which has no effect.
        d = new Device();
        d.DISPLAY = "Jiayu G2 (JY-G2)";
        d.MANUFACTURER = "Jiayu";
        d.MODEL = "JY-G2";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Speech_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 3;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_OUT = 3;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AAC with QUALITY_AAC set. All ints 0.
        d = new Device();
        d.DISPLAY = "Jiayu G3C (JY-G3C)";
        d.MANUFACTURER = "Jiayu";
        d.MODEL = "JY-G3C";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First of two records for this model, stored without a suffix. All ints 0.
        d = new Device();
        d.DISPLAY = "Jiayu G4 (JY-G4) (1)";
        d.MANUFACTURER = "Jiayu";
        d.MODEL = "JY-G4";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Second record, suffix 2. Same format and quality as the first, differing only in pauses
        // (3 incoming, 5 outgoing).
        d = new Device();
        d.DISPLAY = "Jiayu G4 (JY-G4) (2)";
        d.MANUFACTURER = "Jiayu";
        d.MODEL = "JY-G4";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 3;
        d.PAUSE_BEFORE_REC_OUT = 5;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // MANUFACTURER differs from the label's brand and the model has a trailing letter. The key
        // uses both strings exactly.
        d = new Device();
        d.DISPLAY = "Jiayu S3";
        d.MANUFACTURER = "JYT";
        d.MODEL = "JY-S3S";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Outgoing pause 5, incoming pause 0, both sources 0.
        d = new Device();
        d.DISPLAY = "Lenovo A319";
        d.MANUFACTURER = "LENOVO";
        d.MODEL = "Lenovo A319";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 5;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // MANUFACTURER ends with a space. generateKey keeps it, so the key has a space between the
        // manufacturer part and the model part. A lookup without that trailing space does not
        // match.
        d = new Device();
        d.DISPLAY = "Lenovo A328";
        d.MANUFACTURER = "LENOVO ";
        d.MODEL = "Lenovo A328";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model begins with the manufacturer name, so after lowercasing the key holds it
        // twice.
        d = new Device();
        d.DISPLAY = "Lenovo A5000";
        d.MANUFACTURER = "Lenovo";
        d.MODEL = "Lenovo A5000";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Both pauses are 3 here, with AAC and all sources 0.
        d = new Device();
        d.DISPLAY = "Lenovo A660";
        d.MANUFACTURER = "Lenovo";
        d.MODEL = "Lenovo A660";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Speech_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 3;
        d.PAUSE_BEFORE_REC_OUT = 3;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Source 4 both ways, AMR, pauses 0.
        d = new Device();
        d.DISPLAY = "Lenovo A6010";
        d.MANUFACTURER = "Lenovo";
        d.MODEL = "Lenovo A6010";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model ends with "-a" after the numeric code. Because of that trailing letter it is
        // not a digit-only extension of any other key.
        d = new Device();
        d.DISPLAY = "Lenovo A7000";
        d.MANUFACTURER = "Lenovo";
        d.MODEL = "Lenovo A7000-a";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First of two records for this model, no suffix. AAC with QUALITY_AAC set.
        d = new Device();
        d.DISPLAY = "Lenovo K3 Note (K50-T5) (1)";
        d.MANUFACTURER = "LENOVO";
        d.MODEL = "Lenovo K50-t5";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Second record, suffix 2. AMR, with all ints equal to the first record's.
        d = new Device();
        d.DISPLAY = "Lenovo K3 Note (K50-T5) (2)";
        d.MANUFACTURER = "LENOVO";
        d.MODEL = "Lenovo K50-t5";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // The model contains an underscore and a region tag. The key keeps both.
        d = new Device();
        d.DISPLAY = "Lenovo K900";
        d.MANUFACTURER = "LENOVO";
        d.MODEL = "Lenovo K900_ROW";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model is a short code without the manufacturer prefix used by its neighbours.
        d = new Device();
        d.DISPLAY = "Lenovo P770";
        d.MANUFACTURER = "Lenovo";
        d.MODEL = "P770";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First of two records for this model, no suffix. AMR.
        d = new Device();
        d.DISPLAY = "Lenovo P780";
        d.MANUFACTURER = "Lenovo";
        d.MODEL = "P780";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Second record, suffix 2. AAC with QUALITY_AAC set. Sources and pauses equal the first
        // record's.
        d = new Device();
        d.DISPLAY = "Lenovo P780 (2)";
        d.MANUFACTURER = "Lenovo";
        d.MODEL = "P780";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // The model repeats the manufacturer. All ints are 0.
        d = new Device();
        d.DISPLAY = "Lenovo S660";
        d.MANUFACTURER = "Lenovo";
        d.MODEL = "Lenovo S660";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AAC with QUALITY_AAC set. The key is unique.
        d = new Device();
        d.DISPLAY = "Lenovo S750";
        d.MANUFACTURER = "Lenovo";
        d.MODEL = "Lenovo S750";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Upper-case MANUFACTURER, which lowercases to the same prefix as the mixed-case spelling
        // above.
        d = new Device();
        d.DISPLAY = "Lenovo S820";
        d.MANUFACTURER = "LENOVO";
        d.MODEL = "Lenovo S820";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AAC with QUALITY_AAC set, all ints 0.
        d = new Device();
        d.DISPLAY = "Lenovo S850";
        d.MANUFACTURER = "LENOVO";
        d.MODEL = "Lenovo S850";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR, all ints 0. The model again repeats the manufacturer.
        d = new Device();
        d.DISPLAY = "Lenovo S860";
        d.MANUFACTURER = "LENOVO";
        d.MODEL = "Lenovo S860";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model has a hyphen and letter after the code. Source 4 both ways.
        d = new Device();
        d.DISPLAY = "Lenovo S90-A";
        d.MANUFACTURER = "LENOVO";
        d.MODEL = "Lenovo S90-A";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model carries a region suffix after a hyphen, kept verbatim in the key.
        d = new Device();
        d.DISPLAY = "Lenovo Vibe X2";
        d.MANUFACTURER = "LENOVO";
        d.MODEL = "Lenovo X2-EU";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The record that follows describes the same display model but uses different MANUFACTURER
        // and MODEL strings. The two keys share no prefix, so no single query groups them. This
        // one is stored without a suffix and uses source 4 incoming, 0 outgoing.
        d = new Device();
        d.DISPLAY = "LG G Pro Lite Dual (D686) (1)";
        d.MANUFACTURER = "LG";
        d.MODEL = "D686";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Suffix 2 here is not paired with an unsuffixed key of the same strings. The base key
        // formed from these fields exists nowhere in mValue, so an exact lookup must include the
        // "2".
        d = new Device();
        d.DISPLAY = "LG G Pro Lite Dual (D686) (2)";
        d.MANUFACTURER = "LGE";
        d.MODEL = "LG-D686";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 3;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // Same pattern as above: the following record uses a different manufacturer and model
        // spelling. Pauses here are 2 incoming and 8 outgoing.
        d = new Device();
        d.DISPLAY = "LG G2 (D802) (1)";
        d.MANUFACTURER = "LG";
        d.MODEL = "D802";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Low_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 2;
        d.PAUSE_BEFORE_REC_OUT = 8;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Different strings from the record above, no suffix. AMR with source 4.
        d = new Device();
        d.DISPLAY = "LG G2 (D802) (2)";
        d.MANUFACTURER = "LGE";
        d.MODEL = "LG-D802";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Outgoing pause 2, incoming 0. AAC with QUALITY_AAC set.
        d = new Device();
        d.DISPLAY = "LG G3 S (D724)";
        d.MANUFACTURER = "LG";
        d.MODEL = "D724";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 2;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // WAV with QUALITY_WAV set, outgoing pause 2.
        d = new Device();
        d.DISPLAY = "LG G3 Stylus (D690)";
        d.MANUFACTURER = "LGE";
        d.MODEL = "LG-D690";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_CD_Quality_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 2;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First of three records for this display model. This one uses a model string with a
        // prefix and no suffix.
        d = new Device();
        d.DISPLAY = "LG G3 (D855)  (1)";
        d.MANUFACTURER = "LGE";
        d.MODEL = "LG-D855";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model string drops the prefix used by its siblings, then suffix 2 is added. Its key
        // starts differently and does not join the others in findDevicesOfValue.
        d = new Device();
        d.DISPLAY = "LG G3 (D855) (2)";
        d.MANUFACTURER = "LGE";
        d.MODEL = "D855";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // Same strings as the first record with suffix 3. A query for the first record's key
        // returns the first and third records but not the second. This one sets an incoming pause
        // of 2.
        d = new Device();
        d.DISPLAY = "LG G3 (D855) (3)";
        d.MANUFACTURER = "LGE";
        d.MODEL = "LG-D855";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 2;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+3));
        mDevices.add(d);

        // First of two records for this model, no suffix. AMR.
        d = new Device();
        d.DISPLAY = "LG G4 Dual Sim (H818) (1)";
        d.MANUFACTURER = "LGE";
        d.MODEL = "LG-H818";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Second record, suffix 2. AAC with QUALITY_AAC set, ints equal to the first record's.
        d = new Device();
        d.DISPLAY = "LG G4 Dual Sim (H818) (2)";
        d.MANUFACTURER = "LGE";
        d.MODEL = "LG-H818";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // Pauses differ by direction, 3 incoming and 2 outgoing, with source 4 both ways.
        d = new Device();
        d.DISPLAY = "LG L90 (D410)";
        d.MANUFACTURER = "LGE";
        d.MODEL = "LG-D410";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 3;
        d.PAUSE_BEFORE_REC_OUT = 2;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First record for this model, stored without a suffix. All ints 0.
        d = new Device();
        d.DISPLAY = "LG Nexus 5";
        d.MANUFACTURER = "LGE";
        d.MODEL = "Nexus 5";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Suffix 2. The model ends in a digit, so the stored key ends with that digit followed by
        // "2". It is still the first record's key plus one digit, so findDevicesOfValue groups
        // them. WAV with source 1 and pauses of 4.
        d = new Device();
        d.DISPLAY = "LG Nexus 5 (2)";
        d.MANUFACTURER = "LGE";
        d.MODEL = "Nexus 5";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_Speech_k);
        d.AUDIO_SOURCE_INC = 1;
        d.PAUSE_BEFORE_REC_INC = 4;
        d.PAUSE_BEFORE_REC_OUT = 4;
        d.AUDIO_SOURCE_OUT = 1;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // The model continues with a space and a word. A query for the first record's key does not
        // match this one, because a space is not a digit.
        d = new Device();
        d.DISPLAY = "LG Nexus 5 CAF";
        d.MANUFACTURER = "LGE";
        d.MODEL = "Nexus 5 CAF";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Outgoing pause 7, incoming 0, sources 0.
        d = new Device();
        d.DISPLAY = "LG Optimus L7 II Dual P715";
        d.MANUFACTURER = "LG";
        d.MODEL = "P715";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_OUT = 7;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Uses the same platform-name MANUFACTURER as an earlier entry. The two keys share that
        // prefix and differ in the model.
        d = new Device();
        d.DISPLAY = "MegaFon Login 2 (MS3A)";
        d.MANUFACTURER = "Android";
        d.MODEL = "MS3A";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AUDIO_SOURCE_INC is 0 and AUDIO_SOURCE_OUT is 4.
        d = new Device();
        d.DISPLAY = "Micromax A77";
        d.MANUFACTURER = "Micromax";
        d.MODEL = "Micromax A77";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Outgoing pause 4, incoming 0. The model repeats the manufacturer.
        d = new Device();
        d.DISPLAY = "Micromax A190";
        d.MANUFACTURER = "Micromax";
        d.MODEL = "Micromax A190";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 4;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Outgoing pause 1. The model is a bare code.
        d = new Device();
        d.DISPLAY = "Micromax AQ5001";
        d.MANUFACTURER = "Micromax";
        d.MODEL = "AQ5001";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 1;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The manufacturer is lower case already, so lowercasing leaves it unchanged.
        d = new Device();
        d.DISPLAY = "Motorola Droid (XT1080)";
        d.MANUFACTURER = "motorola";
        d.MODEL = "XT1080";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // MANUFACTURER is written in Cyrillic letters, which lowercase to Cyrillic. A Latin-letter
        // spelling of the same name produces a different key. MODEL is all digits, so a
        // findDevicesOfValue query of just the lowercased manufacturer matches this key.
        d = new Device();
        d.DISPLAY = "MTC 970";
        d.MANUFACTURER = "МТС";
        d.MODEL = "970";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model is written without spaces. The key is the manufacturer followed directly by
        // it.
        d = new Device();
        d.DISPLAY = "Nokia X2 Dual Sim";
        d.MANUFACTURER = "Nokia";
        d.MODEL = "NokiaX2DS";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 1;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AAC with QUALITY_AAC set. The model uses an underscore.
        d = new Device();
        d.DISPLAY = "Nokia XL";
        d.MANUFACTURER = "Nokia";
        d.MODEL = "Nokia_XL";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Low_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model is a single word. The next entry uses the same manufacturer with a code
        // instead, so their keys share only the manufacturer prefix.
        d = new Device();
        d.DISPLAY = "OnePlus One";
        d.MANUFACTURER = "OnePlus";
        d.MODEL = "One";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Same MANUFACTURER as the entry above. The model is a letter followed by digits, so the
        // key is unique and no digit-only query from the entry above reaches it.
        d = new Device();
        d.DISPLAY = "OnePlus One (A0001)";
        d.MANUFACTURER = "OnePlus";
        d.MODEL = "A0001";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // VERSION_SDK is set to "23", as in a few other entries. The key still depends only on
        // manufacturer and model.
        d = new Device();
        d.DISPLAY = "OnePlus 3";
        d.MANUFACTURER = "OnePlus";
        d.MODEL = "ONEPLUS A3003";
        d.VERSION_SDK = "23";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model repeats the manufacturer. All ints 0.
        d = new Device();
        d.DISPLAY = "Philips S308";
        d.MANUFACTURER = "Philips";
        d.MODEL = "Philips S308";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First of two records for this model, no suffix.
        d = new Device();
        d.DISPLAY = "Philips Xenium V387 (1)";
        d.MANUFACTURER = "Philips";
        d.MODEL = "Philips V387";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Second record, suffix 2. The only difference from the first record is an incoming pause
        // of 1.
        d = new Device();
        d.DISPLAY = "Philips Xenium V387 (2)";
        d.MANUFACTURER = "Philips";
        d.MODEL = "Philips V387";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 1;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // AMR with all ints 0. The model repeats the manufacturer name.
        d = new Device();
        d.DISPLAY = "Philips Xenium W6610";
        d.MANUFACTURER = "Philips";
        d.MODEL = "Philips W6610";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First record for this model, no suffix, AMR.
        d = new Device();
        d.DISPLAY = "Philips Xenium W732 (1)";
        d.MANUFACTURER = "Philips";
        d.MODEL = "W732";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Second record, suffix 2. AAC with QUALITY_AAC set and outgoing pause 3.
        d = new Device();
        d.DISPLAY = "Philips Xenium W732 (2)";
        d.MANUFACTURER = "Philips";
        d.MODEL = "W732";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 3;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // The model is a bare code. The key is unique.
        d = new Device();
        d.DISPLAY = "Philips Xenium W8555";
        d.MANUFACTURER = "Philips";
        d.MODEL = "W8555";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR, all ints 0. Another unique manufacturer-plus-code key.
        d = new Device();
        d.DISPLAY = "Philips Xenium W6500";
        d.MANUFACTURER = "Philips";
        d.MODEL = "W6500";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model contains a space before an upper-case word, lowercased in the key.
        d = new Device();
        d.DISPLAY = "Prestigio 4300 Duo";
        d.MANUFACTURER = "Prestigio";
        d.MODEL = "4300 DUO";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model is written without spaces, unlike the entry above from the same manufacturer.
        d = new Device();
        d.DISPLAY = "Prestigio MultiPhone PAP 5451 Duo";
        d.MANUFACTURER = "Prestigio";
        d.MODEL = "PAP5451DUO";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AAC with QUALITY_AAC set. Outgoing pause 3.
        d = new Device();
        d.DISPLAY = "Prestigio MultiPhone PSP 5508 Duo";
        d.MANUFACTURER = "Prestigio";
        d.MODEL = "PSP5508DUO";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 3;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR, all ints 0. The model has no spaces.
        d = new Device();
        d.DISPLAY = "Prestigio PAP5503 Duo";
        d.MANUFACTURER = "Prestigio";
        d.MODEL = "PAP5503DUO";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model concatenates the manufacturer name and a code without a space.
        d = new Device();
        d.DISPLAY = "Runbo Q5";
        d.MANUFACTURER = "Runbo";
        d.MODEL = "RunboQ5";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The manufacturer is already lower case. AAC with source 4 both ways.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy A3 (SM-A300F)";
        d.MANUFACTURER = "samsung";
        d.MODEL = "SM-A300F";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Differs from the entry above in the model's last letter only. Letters are not digits, so
        // neither key matches a query for the other.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy A3 (SM-A300H)";
        d.MANUFACTURER = "samsung";
        d.MODEL = "SM-A300H";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with source 4 both ways. The key is unique.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy A5 (SM-A500F)";
        d.MANUFACTURER = "samsung";
        d.MODEL = "SM-A500F";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First of two records for this model, no suffix. Source 1 both ways.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy A7";
        d.MANUFACTURER = "samsung";
        d.MODEL = "SM-A700FD";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 1;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 1;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Second record, suffix 2. Source 4 both ways, otherwise the same as the first record.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy A7 (2)";
        d.MANUFACTURER = "samsung";
        d.MODEL = "SM-A700FD";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // VERSION_SDK is assigned "", the same as the field's default, so it changes nothing.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Alpha (SM-G850F)";
        d.MANUFACTURER = "samsung";
        d.MODEL = "SM-G850F";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First of three records for this model, no suffix. Source 7 both ways with pauses 1 and
        // 2.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Core Prime (SM-G360H) (1)";
        d.MANUFACTURER = "samsung";
        d.MODEL = "SM-G360H";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 7;
        d.AUDIO_SOURCE_OUT = 7;
        d.PAUSE_BEFORE_REC_INC = 1;
        d.PAUSE_BEFORE_REC_OUT = 2;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Suffix 2. Same format and sources as the first record, with pauses 0 and 4.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Core Prime (SM-G360H) (2)";
        d.MANUFACTURER = "samsung";
        d.MODEL = "SM-G360H";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 7;
        d.AUDIO_SOURCE_OUT = 7;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // Suffix 3. AAC with QUALITY_AAC set and every int 0.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Core Prime (SM-G360H) (3)";
        d.MANUFACTURER = "samsung";
        d.MODEL = "SM-G360H";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+3));
        mDevices.add(d);

        // The first record shown for this model takes suffix 2 while the record after it has no
        // suffix. Suffix numbers here do not follow the "(1)"/"(2)" order of the labels.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Core (GT-I8262) (1)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I8262";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 5;
        mTitle.add(d.DISPLAY);
        // Key is the lowercased manufacturer and model followed by "2". The unsuffixed key belongs
        // to the next record.
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // No suffix. findDeviceOfKey still returns the previous record's index, because it matches
        // on the unsuffixed fields and that record comes first.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Core (GT-I8262) (2)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I8262";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_Speech_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with all ints 0. The key is unique.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Grand (GT-I9082)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I9082";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First of two records for this model, no suffix. WAV with QUALITY_WAV set.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Grand 2 (SM-G7102) (1)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G7102";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_Standart_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Suffix 2. AAC, with AUDIO_SOURCE_INC 0 and AUDIO_SOURCE_OUT 4.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Grand 2 (SM-G7102) (2)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G7102";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // Source 1 both ways and outgoing pause 2.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Grand Neo Duos (GT-I9060)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I9060";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 1;
        d.AUDIO_SOURCE_OUT = 1;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 2;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with source 4 both ways.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Grand Prime (SM-G530H)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G530H";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with source 4 both ways. The key is unique.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy J7 (SM-J700H)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-J700H";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model code continues with digits only. No other stored key extends it.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Mega 5.8 (GT-I9152)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I9152";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR, source 4, pauses 0.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Note (GT-N7000)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-N7000";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AAC with QUALITY_AAC set and source 4 both ways.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Note 2 (GT-N7100)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-N7100";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Three records for this model take suffixes 1, 2 and 3, and none is stored bare. Another
        // entry further down has a model equal to this one plus the digit 5. Its key is therefore
        // this bare key plus "5", so a findDevicesOfValue query for the bare key returns four
        // entries, not three.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Note 3 (SM-N900) (1)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-N900";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+1));
        mDevices.add(d);

        // Suffix 2. AMR, with sources and pauses equal to the first record's.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Note 3 (SM-N900) (2)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-N900";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // Suffix 3. Pauses 1 incoming and 3 outgoing.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Note 3 (SM-N900) (3)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-N900";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 1;
        d.PAUSE_BEFORE_REC_OUT = 3;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+3));
        mDevices.add(d);

        // The manufacturer is in lower case while the three records above use a capital. Both
        // lowercase to the same prefix, so this key is the bare key of those records plus the
        // digit 5.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Note 3 (SM-N9005)";
        d.MANUFACTURER = "samsung";
        d.MODEL = "SM-N9005";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // MODEL is empty, so d.MODEL + 1 is just "1" and the key is the lowercased manufacturer
        // followed by "1". A later entry builds exactly the same key.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Note 4 - Android 6";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 5;
        d.AUDIO_SOURCE_OUT = 1;
        mTitle.add(d.DISPLAY);
        // Produces the same stored key as the entry further down with the same manufacturer and an
        // empty model. findDeviceOfValue on that key returns this entry, because it is earlier in
        // the list.
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+1));
        mDevices.add(d);

        // AAC with QUALITY_AAC set, source 4 both ways.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Note 4 (SM-N910H)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-N910H";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Differs from the entry above only in the last letter of the model. The keys are
        // distinct.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Note 4 (SM-N910C)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-N910C";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Pauses 3 incoming and 7 outgoing, sources 0.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Note 4 (SM-N910U)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-N910U";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 3;
        d.PAUSE_BEFORE_REC_OUT = 7;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with source 4 both ways.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Note 8.0 (GT-N5100)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-N5100";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with source 4 both ways. The key is unique.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Premier (GT-I9260)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I9260";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with all ints 0.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy R (GT-I9103)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I9103";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Four records for this model take suffixes 1 to 4, and none is stored bare.
        // findDeviceOfValue needs the suffix. findDeviceOfKey returns this first record.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S2 (GT-I9100) (1)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I9100";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_Speech_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+1));
        mDevices.add(d);

        // Suffix 2. AMR with source 4.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S2 (GT-I9100)) (2)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I9100";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // Suffix 3. AAC with QUALITY_AAC set and sources 0.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S2 (GT-I9100)) (3)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I9100";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+3));
        mDevices.add(d);

        // Suffix 4. AUDIO_SOURCE_INC is 1 and AUDIO_SOURCE_OUT is 0.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S2 (GT-I9100)) (4)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I9100";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 1;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+4));
        mDevices.add(d);

        // Two records with suffixes 1 and 2 and no bare key. The model is a code without a prefix.
        // The next model family has a prefix and a trailing letter, so it does not match this
        // prefix query.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S3 (I9300) (1)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "I9300";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+1));
        mDevices.add(d);

        // Suffix 2. AAC with QUALITY_AAC set.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S3 (I9300) (2)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "I9300";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // First record for this model, no suffix. WAV with QUALITY_WAV set.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S3 Duos (GT-I9300I) (1)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I9300I";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_CD_Quality_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Suffix 2. AAC, with AUDIO_SOURCE_OUT 0 against AUDIO_SOURCE_INC 4.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S3 Duos (GT-I9300I) (2)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I9300I";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // Three records for this model with suffixes 1, 2 and 3, all with outgoing pause 12.
        // VERSION_SDK is explicitly "", the default.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S3 mini (GT-I8190)(1)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I8190";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_OUT = 12;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+1));
        mDevices.add(d);

        // Suffix 2. AAC with QUALITY_AAC set.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S3 mini (GT-I8190)(2)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I8190";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Speech_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_OUT = 12;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // Suffix 3. WAV with QUALITY_WAV set.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S3 mini (GT-I8190) (3)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I8190";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_Speech_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_OUT = 12;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+3));
        mDevices.add(d);

        // AMR with source 4 both ways.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S4 Active (GT-I9295)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I9295";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The first record shown takes suffix 2 and the second takes suffix 1. The stored suffixes
        // do not follow label order. No record of this model is stored without a suffix.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S4 (GT-I9500) (1)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I9500";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // Suffix 1. WAV with QUALITY_WAV set.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S4 (GT-I9500) (2)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I9500";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_CD_Quality_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+1));
        mDevices.add(d);

        // Suffix 3. AAC with all ints 0.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S4 (GT-I9500) (3)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I9500";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+3));
        mDevices.add(d);

        // First record for this model, no suffix. AAC with QUALITY_AAC set.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S4 (GT-I9505) (1)";
        d.MANUFACTURER = "samsung";
        d.MODEL = "GT-I9505";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Suffix 2. AMR, with ints equal to the first record's.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S4 (GT-I9505) (2)";
        d.MANUFACTURER = "samsung";
        d.MODEL = "GT-I9505";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // Incoming pause 5, outgoing 0. AAC with QUALITY_AAC set.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S4 (GT-I9506)";
        d.MANUFACTURER = "samsung";
        d.MODEL = "GT-I9506";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 5;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First of two records for this model, stored without a suffix.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S4 mini (GT-I9190) (1)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I9190";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Low_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        // This key is identical to the one stored by the next record. findDeviceOfValue only ever
        // returns this first one.
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Second record with no suffix, so its stored key repeats the one above. It is AMR while
        // the record above is AAC.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S4 mini (GT-I9190) (2)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I9190";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model ends with a trailing letter after the code. The key is unique.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S4 mini Duos (GT-I9192I)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-I9192I";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with source 4 both ways.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S4 Zoom (SM-C101)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-C101";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // MODEL is empty, so the stored key is the lowercased manufacturer followed by "1". An
        // earlier entry with the same manufacturer stores the same key. findDeviceOfValue returns
        // that earlier entry; this one is reachable only through findDevicesOfValue or getDevices.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S5 - Android 6";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_Speech_k);
        d.AUDIO_SOURCE_INC = 1;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 1;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+1));
        mDevices.add(d);

        // AMR with all ints 0. VERSION_SDK explicitly "".
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S5 (SM-G900H)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G900H";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Three records for this model with suffixes 1, 2 and 3. Entries two blocks further on
        // have the same model plus a trailing letter. A query for this bare key does not return
        // those, because a letter is not a digit.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S5 (SM-G900F) (1)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G900F";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+1));
        mDevices.add(d);

        // Suffix 2. AAC with QUALITY_AAC set.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S5 (SM-G900F) (2)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G900F";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // Suffix 3. WAV with QUALITY_WAV set and pauses 3.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S5 (SM-G900F) (3)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G900F";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_CD_Quality_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 3;
        d.PAUSE_BEFORE_REC_OUT = 3;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+3));
        mDevices.add(d);

        // First of two records for this model, no suffix. Pauses 5 incoming and 6 outgoing.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S5 Duos (SM-G900FD) (1)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G900FD";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 5;
        d.PAUSE_BEFORE_REC_OUT = 6;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Suffix 2. Pauses 0. Otherwise the same as the record above.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S5 Duos (SM-G900FD) (2)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G900FD";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // AAC with QUALITY_AAC set. The key is unique.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S5 mini Duos (SM-G800H)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G800H";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Outgoing pause 4, source 4.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S5 Prime (SM-G906S)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G906S";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 4;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First of three records for this model, stored with suffix 2. findDeviceOfKey compares
        // unsuffixed fields, so for this manufacturer and model it returns this record's index
        // even though the unsuffixed key belongs to a later record.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S6 (SM-G920F) - Android 6";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G920F";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // Suffix 3. Source 1 both ways and outgoing pause 7.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S6 (SM-G920F) - Android 6 (2)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G920F";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 1;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 7;
        d.AUDIO_SOURCE_OUT = 1;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+3));
        mDevices.add(d);

        // The only record of the three stored without a suffix. findDeviceOfValue on the bare key
        // returns this one, while findDeviceOfKey returns the first record.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S6 (SM-G920F)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G920F";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 7;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First of three records for this model, stored with suffix 3, so findDeviceOfKey returns
        // this index for the model.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S6 Edge (SM-G925F) - Android 6";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G925F";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+3));
        mDevices.add(d);

        // No suffix, so this is the one findDeviceOfValue returns for the bare key. Outgoing pause
        // 5.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S6 Edge (SM-G925F) (1)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G925F";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 5;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Suffix 2. AUDIO_SOURCE_INC 0, AUDIO_SOURCE_OUT 4, pauses 2.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S6 Edge (SM-G925F) (2)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G925F";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 2;
        d.PAUSE_BEFORE_REC_OUT = 2;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // AAC with QUALITY_AAC set and all ints 0. The key is unique.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S7 (SM-G935F) - Android 6";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G935F";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Differs from the model above in one digit, so the keys are distinct.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy S7 (SM-G930F) - Android 6";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "SM-G930F";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with source 4 both ways.
        d = new Device();
        d.DISPLAY = "Samsung Galaxy Young Duos (GT-S6312)";
        d.MANUFACTURER = "Samsung";
        d.MODEL = "GT-S6312";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The stored model has no slash part. The key is built from MODEL alone, so the label's
        // extra text never reaches it. AAC with outgoing pause 5.
        d = new Device();
        d.DISPLAY = "Samsung Core Prime VE (SM-G361H/DS)";
        d.MANUFACTURER = "samsung";
        d.MODEL = "SM-G361H";
        d.VERSION_SDK = "";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Low_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_OUT = 5;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with source 4. The model is a bare code.
        d = new Device();
        d.DISPLAY = "Sony Xperia C3 (D2533)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "D2533";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Differs from the code above in its last digits, so the keys are distinct.
        d = new Device();
        d.DISPLAY = "Sony Xperia C3 dual (D2502)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "D2502";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AAC with QUALITY_AAC set, source 4 both ways.
        d = new Device();
        d.DISPLAY = "Sony Xperia L (C2105)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "C2105";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with source 4 both ways.
        d = new Device();
        d.DISPLAY = "Sony Xperia M Dual (C2005)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "C2005";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with source 4 both ways. The key is unique.
        d = new Device();
        d.DISPLAY = "Sony Xperia M2 Aqua (D2403)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "D2403";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with source 4 both ways.
        d = new Device();
        d.DISPLAY = "Sony Xperia M4 Aqua Dual (E2312)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "E2312";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Outgoing pause 5. AAC with QUALITY_AAC set.
        d = new Device();
        d.DISPLAY = "Sony Xperia M4 Dual (E2333)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "E2333";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_OUT = 5;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Both pauses 2. AAC with QUALITY_AAC set.
        d = new Device();
        d.DISPLAY = "Sony Xperia P (LT22i)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "LT22i";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 2;
        d.PAUSE_BEFORE_REC_OUT = 2;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model ends with a lowercase letter. A later entry has the same code but a different
        // letter and manufacturer, so the keys differ.
        d = new Device();
        d.DISPLAY = "Sony Xperia S (LT26i)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "LT26i";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with source 4.
        d = new Device();
        d.DISPLAY = "Sony Xperia T3 (D5103)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "D5103";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // WAV with QUALITY_WAV set, source 4.
        d = new Device();
        d.DISPLAY = "Sony Xperia V (LT25i)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "LT25i";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_Speech_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR, source 4, pauses 0.
        d = new Device();
        d.DISPLAY = "Sony Xperia Z (C6603)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "C6603";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AUDIO_SOURCE_INC 4, AUDIO_SOURCE_OUT 0, pauses 1 and 2.
        d = new Device();
        d.DISPLAY = "Sony Xperia Z1 (C6903)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "C6903";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 1;
        d.PAUSE_BEFORE_REC_OUT = 2;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AAC with QUALITY_AAC set, source 4.
        d = new Device();
        d.DISPLAY = "Sony Xperia Z1 Compact (D5503)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "D5503";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with source 4. The key is unique.
        d = new Device();
        d.DISPLAY = "Sony Xperia Z2 (D6503)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "D6503";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Two records for this model with suffixes 1 and 2, and no bare key.
        d = new Device();
        d.DISPLAY = "Sony Xperia Z ULTRA (C6833) (1)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "C6833";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+1));
        mDevices.add(d);

        // Suffix 2. AAC with QUALITY_AAC set.
        d = new Device();
        d.DISPLAY = "Sony Xperia Z ULTRA (C6833) (2)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "C6833";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_Medium_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // AMR with source 4.
        d = new Device();
        d.DISPLAY = "Sony Xperia Z3 Compact (D5803)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "D5803";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 4;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AAC with QUALITY_AAC set, source 4 both ways.
        d = new Device();
        d.DISPLAY = "Sony Xperia Z3 (D6603)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "D6603";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AAC with QUALITY_AAC set. The code differs from the one above in one digit.
        d = new Device();
        d.DISPLAY = "Sony Xperia Z3 DUAL (D6633)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "D6633";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The key comes from MODEL as written here, not from the code in the display label.
        d = new Device();
        d.DISPLAY = "Sony Xperia Z3+ dual (E6533)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "D6533";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        d = new Device();
        d.DISPLAY = "Sony Xperia ZR (C5503)";
        d.MANUFACTURER = "Sony";
        d.MODEL = "C5503";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // MANUFACTURER contains a space, which sits in the middle of the key.
        d = new Device();
        d.DISPLAY = "Sony Ericsson LT26w";
        d.MANUFACTURER = "Sony Ericsson";
        d.MODEL = "LT26w";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model begins with digits and continues with letters and underscores. A prefix query
        // ending at the manufacturer does not match it.
        d = new Device();
        d.DISPLAY = "Star n9000";
        d.MANUFACTURER = "alps";
        d.MODEL = "709_v82_jbla118";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        d.AUDIO_SOURCE_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model includes a brand word. The key follows MODEL and MANUFACTURER, not the label.
        d = new Device();
        d.DISPLAY = "teXet X-maxi qHD (TM-5172)";
        d.MANUFACTURER = "alps";
        d.MODEL = "teXet X-maxi qHD";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model contains spaces and a decimal point. The point is literal in the key, and
        // Pattern.quote keeps it literal in findDevicesOfValue.
        d = new Device();
        d.DISPLAY = "teXet X-pad NAVI 7.5 3G (TM-7846)";
        d.MANUFACTURER = "teXet";
        d.MODEL = "X-pad NAVI 7.5 3G";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model repeats the lower-case manufacturer.
        d = new Device();
        d.DISPLAY = "THL T100S";
        d.MANUFACTURER = "thl";
        d.MODEL = "thl T100S";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model is a bare code, unlike the neighbouring entries of this manufacturer.
        d = new Device();
        d.DISPLAY = "THL T200";
        d.MANUFACTURER = "thl";
        d.MODEL = "T200";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // WAV with QUALITY_WAV set, pauses 2 incoming and 10 outgoing.
        d = new Device();
        d.DISPLAY = "THL T6S";
        d.MANUFACTURER = "thl";
        d.MODEL = "thl T6S";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_CD_Quality_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 2;
        d.PAUSE_BEFORE_REC_OUT = 10;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Both pauses 5.
        d = new Device();
        d.DISPLAY = "Treelogic Optimus S501QC";
        d.MANUFACTURER = "Treelogic";
        d.MODEL = "Optimus S501QC";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 5;
        d.PAUSE_BEFORE_REC_OUT = 5;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // MANUFACTURER ends with a space, so the key has a space between the manufacturer part and
        // the model part. Its prefix therefore differs from the other entries with the same
        // manufacturer without a trailing space.
        d = new Device();
        d.DISPLAY = "UMI eMAX";
        d.MANUFACTURER = "alps ";
        d.MODEL = "UMI eMAX";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 1;
        d.AUDIO_SOURCE_OUT = 1;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // MANUFACTURER and MODEL are the same string, so the key is that text lowercased twice in
        // a row.
        d = new Device();
        d.DISPLAY = "UMI X2";
        d.MANUFACTURER = "UMI X2";
        d.MODEL = "UMI X2";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AAC with QUALITY_AAC set and all ints 0.
        d = new Device();
        d.DISPLAY = "Wexler Zen 5";
        d.MANUFACTURER = "WEXLER";
        d.MODEL = "ZEN 5";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with source 4. The model contains a space.
        d = new Device();
        d.DISPLAY = "Xiaomi Redmi 1s (HM 1SW)";
        d.MANUFACTURER = "Xiaomi";
        d.MODEL = "HM 1SW";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // MODEL is all digits, so a findDevicesOfValue query of just the lowercased manufacturer
        // matches this key.
        d = new Device();
        d.DISPLAY = "Xiaomi Redmi 2";
        d.MANUFACTURER = "Xiaomi";
        d.MODEL = "2014813";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // The model ends in a space and a digit. A query ending before the space does not match,
        // because the space is not a digit.
        d = new Device();
        d.DISPLAY = "Xiaomi Redmi Note 2";
        d.MANUFACTURER = "Xiaomi";
        d.MODEL = "Redmi Note 2";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Differs from the entry above in its last digit. Each key is unique.
        d = new Device();
        d.DISPLAY = "Xiaomi Redmi Note 3 pro";
        d.MANUFACTURER = "Xiaomi";
        d.MODEL = "Redmi Note 3";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // VERSION_SDK "23". AUDIO_SOURCE_INC is 1 and AUDIO_SOURCE_OUT is 4.
        d = new Device();
        d.DISPLAY = "Xiaomi Mi5";
        d.MANUFACTURER = "Xiaomi";
        d.MODEL = "MI 5";
        d.VERSION_SDK = "23";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 1;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // VERSION_SDK "23". AUDIO_SOURCE_INC 0, AUDIO_SOURCE_OUT 4.
        d = new Device();
        d.DISPLAY = "Xiaomi Mi Max";
        d.MANUFACTURER = "Xiaomi";
        d.MODEL = "MI MAX";
        d.VERSION_SDK = "23";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // MANUFACTURER has spaces, kept inside the key.
        d = new Device();
        d.DISPLAY = "YOTAPHONE 2 (YD201)";
        d.MANUFACTURER = "Yota Devices Limited";
        d.MODEL = "YD201";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // First of two records for this model, no suffix.
        d = new Device();
        d.DISPLAY = "Zopo (ZWX) ZP980";
        d.MANUFACTURER = "ZWX";
        d.MODEL = "ZP980";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Suffix 2. AAC with QUALITY_AAC set. Its key is the first record's plus "2".
        d = new Device();
        d.DISPLAY = "Zopo (ZWX) ZP980 (2)";
        d.MANUFACTURER = "ZWX";
        d.MODEL = "ZP980";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AAC_k);
        d.QUALITY_AAC = mContext.getString(R.string.pref_QAAC_High_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL+2));
        mDevices.add(d);

        // Same manufacturer as the two above. The model differs in its last digits, so it is not a
        // digit-only extension of their key.
        d = new Device();
        d.DISPLAY = "Zopo ZP998";
        d.MANUFACTURER = "ZWX";
        d.MODEL = "ZP998";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Same MANUFACTURER string as the entries above but a different model text. The keys share
        // only the manufacturer prefix.
        d = new Device();
        d.DISPLAY = "ZTE Geek 2 pro";
        d.MANUFACTURER = "ZWX";
        d.MODEL = "ZTE Geek 2 pro";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // AMR with source 4 both ways.
        d = new Device();
        d.DISPLAY = "ZTE Nubia Z7 MAX";
        d.MANUFACTURER = "Nubia";
        d.MODEL = "NX505J";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 4;
        d.AUDIO_SOURCE_OUT = 4;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // WAV with QUALITY_WAV set, all ints 0. The model repeats the manufacturer.
        d = new Device();
        d.DISPLAY = "ZTE Skate 2";
        d.MANUFACTURER = "ZTE";
        d.MODEL = "ZTE Skate 2";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_WAV_k);
        d.QUALITY_WAV = mContext.getString(R.string.pref_QWAV_CD_Quality_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);

        // Last catalogue entry. New entries can go anywhere in this method as long as their three
        // adds stay together. The first-match rules in the finders mean that placing a record
        // before a sibling changes which one the finders return.
        d = new Device();
        d.DISPLAY = "ZTE v970";
        d.MANUFACTURER = "ZTE";
        d.MODEL = "v970";
        d.FORMAT_FILE = mContext.getString(R.string.pref_TF_AMR_k);
        d.AUDIO_SOURCE_INC = 0;
        d.AUDIO_SOURCE_OUT = 0;
        d.PAUSE_BEFORE_REC_INC = 0;
        d.PAUSE_BEFORE_REC_OUT = 0;
        mTitle.add(d.DISPLAY);
        mValue.add(generateKey(d.MANUFACTURER,d.MODEL));
        mDevices.add(d);
    }

    /**
     * A non-static inner class, so each Device is tied to the DeviceList that created it. Code
     * outside the class needs an instance, as in list.new Device(). String fields default to ""
     * and int fields to -1, and generateDevices overwrites only the fields each entry sets.
     */
    public class Device {
        public String DISPLAY = "";
        /**
         * Together with MODEL, this is the only input to the key generateKey builds. Case is
         * ignored, but spaces and every other character count.
         */
        public String MANUFACTURER = "";
        public String MODEL = "";
        /**
         * Catalogue entries either leave this at "" or set "23"; generateDevices does not read it.
         */
        public String VERSION_SDK = "";
        /**
         * Holds a resource string for the format, or the Settings default for the default entry.
         * It is "" for the "Other" entry.
         */
        public String FORMAT_FILE = "";
        public String QUALITY_WAV = "";
        public String QUALITY_AAC = "";
        /**
         * -1 is kept only when an entry never assigns the field. Among shown entries that is the
         * "Other" entry.
         */
        public int AUDIO_SOURCE_INC = -1;
        public int PAUSE_BEFORE_REC_INC = -1;
        public int AUDIO_SOURCE_OUT = -1;
        public int PAUSE_BEFORE_REC_OUT = -1;
        /**
         * generateDevices never assigns the comment fields, so every entry it builds keeps "" in
         * both.
         */
        public String COMMENT_INC = "";
        public String COMMENT_OUT = "";

        /**
         * Leaves every field at its initializer. generateDevices relies on this and then assigns
         * fields one by one.
         */
        public Device() {

        }
        /**
         * Assigns all thirteen fields in parameter order. The four ints come in the order incoming
         * source, incoming pause, outgoing source, outgoing pause, which differs from the field
         * declaration order above, so positional arguments must follow this signature.
         */
        public Device(String display, String manufacturer, String model, String version_sdk,String format_file, String quality_wav, String quality_aac, int audio_source_inc, int pause_before_rec_inc, int audio_source_out, int pause_before_rec_out, String comment_inc, String comment_out) {
            DISPLAY = display;
            MANUFACTURER = manufacturer;
            MODEL = model;
            VERSION_SDK = version_sdk;
            FORMAT_FILE = format_file;
            QUALITY_WAV = quality_wav;
            QUALITY_AAC = quality_aac;
            AUDIO_SOURCE_INC = audio_source_inc;
            PAUSE_BEFORE_REC_INC = pause_before_rec_inc;
            AUDIO_SOURCE_OUT = audio_source_out;
            PAUSE_BEFORE_REC_OUT = pause_before_rec_out;
            COMMENT_INC = comment_inc;
            COMMENT_OUT = comment_out;
        }
    }
}
