/*
 * Wraps one private SharedPreferences file with typed getters and setters for app settings, usage
 * counters, creation limits, a JSON-serialised licence and a currency formatter. Each setter opens
 * its own editor and calls apply(), which updates the in-memory values at once and writes to disk
 * in the background. Each getter supplies a fixed default when its key is absent, and
 * resetToDefaults writes those same limit defaults back. The constructor must open the preferences
 * before building the formatter, because choosing the currency reads a stored code.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.pelrelin.pelrelin_features.client.LicenseResponse;

public final class PreferenceStore {

    public static final Companion Companion = new Companion(null);
    public static final int FRACTION_DIGITS = 8;
    private static final String TAG = PreferenceStore.class.getSimpleName();

    private final Context context;
    private final String prefsName;
    private final String acceptPolicyKey;
    private final String acceptRatingKey;
    private final String ratingDateLaterKey;
    private final String tariffKey;
    private final String limitOrdersKey;
    private final String limitNumberOfCreatingKey;
    private final String objectsCreatedKey;
    private final String measurementsCreatedKey;
    private final String estimateCreatedKey;
    private final String measurementsSentKey;
    private final String limitMeasurementsKey;
    private final String limitEstimateKey;
    private final String limitPricesKey;
    private final String licensePurchasedKey;
    private final String currencyCodeKey;
    private final String licenseServerKey;
    private final String pricesSortFieldKey;
    private final String pricesSortDescKey;
    private final String objectsSortFieldKey;
    private final String objectsSortDescKey;
    private final String objectsGroupingKey;
    private final String calcAreaByPolygonKey;
    private final String showAngleValueKey;
    private final String showDimensionsValueKey;
    private final String autoCalcAngleKey;
    private final String autoCalcDiagonalKey;
    private final String autoCalcLineKey;
    private final String autoFindDiagonalsKey;
    private final String autoAdjustDrawingKey;
    private final String autoBuildingKey;
    /**
     * This single handle serves every getter and setter; it is opened with mode 0,
     * Context.MODE_PRIVATE.
     */
    private final SharedPreferences prefs;
    /**
     * This is one mutable formatter shared by all callers: setCurrencyCode changes its currency in
     * place rather than replacing it.
     */
    private final NumberFormat currencyFormat;

    public PreferenceStore(Context context) {
        this.context = context;
        this.prefsName = "net.pelrelin.vp.prefs";
        this.acceptPolicyKey = "ACCEPT_POLICY";
        this.acceptRatingKey = "ACCEPT_RATING";
        this.ratingDateLaterKey = "RATING_DATE_LATER";
        this.tariffKey = "TARIFF";
        this.limitOrdersKey = "LIMIT_ORDERS";
        this.limitNumberOfCreatingKey = "LIMIT_NUMBER_OF_CREATING";
        this.objectsCreatedKey = "NUMBER_OF_OBJECTS_CREATED";
        this.measurementsCreatedKey = "NUMBER_OF_MEASUREMENTS_CREATED";
        this.estimateCreatedKey = "NUMBER_OF_ESTIMATE_CREATED";
        this.measurementsSentKey = "NUMBER_OF_MEASUREMENTS_SENT";
        this.limitMeasurementsKey = "LIMIT_MEASUREMENTS";
        this.limitEstimateKey = "LIMIT_ESTIMATE";
        this.limitPricesKey = "LIMIT_PRICES";
        this.licensePurchasedKey = "LICENSE_PURCHASED";
        this.currencyCodeKey = "CURRENCY_CODE";
        this.licenseServerKey = "LICENSE_SELF_SERVER";
        this.pricesSortFieldKey = "PRICES_SORT_FIELD";
        this.pricesSortDescKey = "PRICES_SORT_DESC";
        this.objectsSortFieldKey = "OBJECTS_SORT_FIELD";
        this.objectsSortDescKey = "OBJECTS_SORT_DESC";
        this.objectsGroupingKey = "OBJECTS_GROUPING";
        this.calcAreaByPolygonKey = "CALC_AREA_BY_POLYGON";
        this.showAngleValueKey = "SHOW_ANGLE_VALUE";
        this.showDimensionsValueKey = "SHOW_DIMENSIONS_VALUE";
        this.autoCalcAngleKey = "AUTO_CALC_ANGLE_VALUE";
        this.autoCalcDiagonalKey = "AUTO_CALC_DIAGONAL_LENGTH";
        this.autoCalcLineKey = "AUTO_CALC_LINE_LENGTH";
        this.autoFindDiagonalsKey = "AUTO_FIND_DIAGONALS";
        this.autoAdjustDrawingKey = "AUTO_ADJUSTMENT_OF_DRAWING_BY_SIZE";
        this.autoBuildingKey = "AUTO_BUILDING_BY_TRIANGLES";
        // This must run before the formatter is built, since getCurrencyCode2 reads this.prefs,
        // which would still be null if the order were swapped.
        SharedPreferences sharedPreferences = context.getSharedPreferences(this.prefsName, 0);
        this.prefs = sharedPreferences;
        final NumberFormat instance = NumberFormat.getCurrencyInstance();
        // The code comes from storage if present, else from the locale. It must be a code Currency
        // recognises, or getInstance throws IllegalArgumentException and construction fails.
        instance.setCurrency(Currency.getInstance(getCurrencyCode2()));
        // With a minimum of zero fraction digits, whole amounts print without a decimal part; for
        // example, 100 formats as $100 rather than $100.00 in a US locale.
        instance.setMinimumFractionDigits(0);
        this.currencyFormat = instance;
    }

    // Falls back to the US dollar when the default locale has no usable currency.
    public final String getCurrencyCode2() {
        String str;
        try {
            // Currency.getInstance throws IllegalArgumentException for an unsupported country. It
            // returns null for a country with no currency, which then throws NullPointerException
            // on getCurrencyCode. Both cases, and any other exception, select the US code.
            Currency instance = Currency.getInstance(Locale.getDefault());
            str = instance.getCurrencyCode();
        } catch (NullPointerException | IllegalArgumentException unused) {
            str = Currency.getInstance(new Locale("en", "US")).getCurrencyCode();
        } catch (Exception unused2) {
            str = Currency.getInstance(new Locale("en", "US")).getCurrencyCode();
        }
        // The locale-derived code is only the fallback: a code stored by setCurrencyCode takes
        // precedence. The fallback is recomputed on every call, so a changed device locale matters
        // only while nothing is stored.
        return this.prefs.getString(this.currencyCodeKey, str);
    }

    public final void setCurrencyCode(String value) {
        // The code is stored first, then the shared formatter's currency is switched, so later
        // formatting picks up the new currency without a new store.
        this.prefs.edit().putString(this.currencyCodeKey, value).apply();
        this.currencyFormat.setCurrency(Currency.getInstance(value));
    }

    public final LicenseResponse getLicense() {
        LicenseResponse licenseResponse = null;
        try {
            // An absent key yields a null string, which Gson turns into a null result. Malformed
            // JSON is caught and also gives null, while any other exception propagates.
            licenseResponse = new Gson().fromJson(this.prefs.getString(this.licenseServerKey, null), LicenseResponse.class);
        } catch (JsonSyntaxException unused) {
        }
        return licenseResponse;
    }

    public final String getPricesSortField() {
        return this.prefs.getString(this.pricesSortFieldKey, null);
    }

    public final void setMeasurementsCreated(int value) {
        this.prefs.edit().putInt(this.measurementsCreatedKey, value).apply();
        // apply() has already updated the in-memory map, so this read-back logs the new value even
        // before the disk write completes.
        Log.d(TAG, "change numberOfMeasurementsCreated: " + getMeasurementsCreated());
    }

    public final void setMeasurementsSent(int value) {
        this.prefs.edit().putInt(this.measurementsSentKey, value).apply();
        Log.d(TAG, "change numberOfMeasurementsSent: " + getMeasurementsSent());
    }

    public final void setObjectsCreated(int value) {
        this.prefs.edit().putInt(this.objectsCreatedKey, value).apply();
        Log.d(TAG, "change numberOfObjectsCreated: " + getObjectsCreated());
    }

    public final long getRatingDateLater() {
        // The value reads as 0 when nothing was ever stored.
        return this.prefs.getLong(this.ratingDateLaterKey, 0L);
    }

    public final void resetToDefaults() {
        // Each limit is written with its own edit and apply, using exactly the values the getters
        // fall back to. After a reset the limits therefore read as on a fresh install: orders 2,
        // measurements 2, estimates 4, prices Integer.MAX_VALUE, and the creation limit off.
        setLimitOrders(2);
        setLimitMeasurements(2);
        setLimitEstimate(4);
        setLimitPrices(Integer.MAX_VALUE);
        setLimitNumberOfCreating(false);
    }

    /*
     * The licence's view of the four creation limits (AuthRepositoryImpl): first orders, second
     * measurements, third estimates, fourth prices, in resetToDefaults's order; restricted is the
     * limit on the number of creations; the cached licence is the server's licence stored here.
     */
    public final void setFirstLimit(int limit) {
        setLimitOrders(limit);
    }

    public final void setSecondLimit(int limit) {
        setLimitMeasurements(limit);
    }

    public final void setThirdLimit(int limit) {
        setLimitEstimate(limit);
    }

    public final void setFourthLimit(int limit) {
        setLimitPrices(limit);
    }

    public final void setRestricted(boolean restricted) {
        setLimitNumberOfCreating(restricted);
    }

    public final void resetLimits() {
        resetToDefaults();
    }

    public final void setHasAccess(boolean hasAccess) {
        setLicensePurchased(hasAccess);
    }

    public final LicenseResponse getCachedLicense() {
        return getLicense();
    }

    public final void saveLicense(LicenseResponse license) {
        setLicense(license);
    }

    /**
     * Each setter from here down writes one key in its own editor and stores its argument
     * unchecked.
     */
    public final void setAcceptPolicy(boolean z) {
        this.prefs.edit().putBoolean(this.acceptPolicyKey, z).apply();
    }

    public final void setAcceptRating(boolean z) {
        this.prefs.edit().putBoolean(this.acceptRatingKey, z).apply();
    }

    public final void setAdjustDrawingBySize(boolean z) {
        this.prefs.edit().putBoolean(this.autoAdjustDrawingKey, z).apply();
    }

    public final void setAutoCalcAngle(boolean z) {
        this.prefs.edit().putBoolean(this.autoCalcAngleKey, z).apply();
    }

    public final void setAutoCalcDiagonal(boolean z) {
        this.prefs.edit().putBoolean(this.autoCalcDiagonalKey, z).apply();
    }

    public final void setAutoCalcLine(boolean z) {
        this.prefs.edit().putBoolean(this.autoCalcLineKey, z).apply();
    }

    public final void setCalcAreaByPolygon(boolean z) {
        this.prefs.edit().putBoolean(this.calcAreaByPolygonKey, z).apply();
    }

    public final void setAutoFindDiagonals(boolean z) {
        this.prefs.edit().putBoolean(this.autoFindDiagonalsKey, z).apply();
    }

    public final void setLicensePurchased(boolean z) {
        this.prefs.edit().putBoolean(this.licensePurchasedKey, z).apply();
    }

    public final void setLicense(LicenseResponse licenseResponse) {
        // The licence is stored as Gson JSON under the same key that getLicense parses, so the two
        // stay symmetric only while LicenseResponse keeps a Gson-compatible shape.
        this.prefs.edit().putString(this.licenseServerKey, new Gson().toJson(licenseResponse)).apply();
    }

    public final void setLimitEstimate(int i) {
        this.prefs.edit().putInt(this.limitEstimateKey, i).apply();
    }

    public final void setLimitMeasurements(int i) {
        this.prefs.edit().putInt(this.limitMeasurementsKey, i).apply();
    }

    public final void setLimitNumberOfCreating(boolean z) {
        this.prefs.edit().putBoolean(this.limitNumberOfCreatingKey, z).apply();
    }

    public final void setLimitOrders(int i) {
        this.prefs.edit().putInt(this.limitOrdersKey, i).apply();
    }

    public final void setLimitPrices(int i) {
        this.prefs.edit().putInt(this.limitPricesKey, i).apply();
    }

    public final void setObjectsGrouping(boolean z) {
        this.prefs.edit().putBoolean(this.objectsGroupingKey, z).apply();
    }

    public final void setObjectsSortDesc(boolean z) {
        this.prefs.edit().putBoolean(this.objectsSortDescKey, z).apply();
    }

    public final void setPricesSortField(String value) {
        this.prefs.edit().putString(this.pricesSortFieldKey, value).apply();
    }

    public final void setRatingDateLater(long j) {
        this.prefs.edit().putLong(this.ratingDateLaterKey, j).apply();
    }

    public final boolean canCreateMeasurement() {
        // This fixed cap of 20 ignores the stored limits: with 19 recorded it returns true, and at
        // 20 it returns false. An unset counter reads 0 and allows creation.
        return getMeasurementsCreated() < 20;
    }

    public final boolean canSendMeasurement() {
        // The same cap of 20 applies to the sent counter; at 20 or more it returns false.
        return getMeasurementsSent() < 20;
    }

    public final boolean canCreateObject() {
        // Objects are capped at 10, so stored counts 0 through 9 allow creation and 10 blocks it.
        return getObjectsCreated() < 10;
    }

    public final boolean isAcceptPolicy() {
        return this.prefs.getBoolean(this.acceptPolicyKey, false);
    }

    public final boolean isAcceptRating() {
        return this.prefs.getBoolean(this.acceptRatingKey, false);
    }

    /** Whether the drawing editor shows the lines' lengths (stored under the show-angle-value key); on when unset. */
    public final boolean isShowAngleValue() {
        return this.prefs.getBoolean(this.showAngleValueKey, true);
    }

    public final void setShowAngleValue(boolean z) {
        this.prefs.edit().putBoolean(this.showAngleValueKey, z).apply();
    }

    /** Whether the drawing editor shows the angles (stored under the show-dimensions-value key); on when unset. */
    public final boolean isAngles() {
        return this.prefs.getBoolean(this.showDimensionsValueKey, true);
    }

    public final void setAngles(boolean z) {
        this.prefs.edit().putBoolean(this.showDimensionsValueKey, z).apply();
    }

    public final boolean isAdjustDrawingBySize() {
        // Size adjustment, auto-building and auto-finding diagonals default to off.
        return this.prefs.getBoolean(this.autoAdjustDrawingKey, false);
    }

    public final boolean isAutoBuilding() {
        return this.prefs.getBoolean(this.autoBuildingKey, false);
    }

    public final boolean isAutoCalcAngle() {
        // The auto-calculation switches and area-by-polygon default to on when no value is stored.
        return this.prefs.getBoolean(this.autoCalcAngleKey, true);
    }

    public final boolean isAutoCalcDiagonal() {
        return this.prefs.getBoolean(this.autoCalcDiagonalKey, true);
    }

    public final boolean isAutoCalcLine() {
        return this.prefs.getBoolean(this.autoCalcLineKey, true);
    }

    public final boolean isCalcAreaByPolygon() {
        return this.prefs.getBoolean(this.calcAreaByPolygonKey, true);
    }

    public final NumberFormat getCurrencyFormat() {
        // The stored field itself is returned, not a copy, so any change a caller makes to its
        // settings affects every other user of the store.
        return this.currencyFormat;
    }

    /** The same formatter under the name the ceilings lists use (OrderFragment2, PriceFragment). */
    public final NumberFormat getCurrencyFormatter() {
        return getCurrencyFormat();
    }

    public final boolean isAutoFindDiagonals() {
        return this.prefs.getBoolean(this.autoFindDiagonalsKey, false);
    }

    public final int getLimitEstimate() {
        return this.prefs.getInt(this.limitEstimateKey, 4);
    }

    public final int getLimitMeasurements() {
        return this.prefs.getInt(this.limitMeasurementsKey, 2);
    }

    public final boolean isLimitNumberOfCreating() {
        return this.prefs.getBoolean(this.limitNumberOfCreatingKey, false);
    }

    public final int getLimitOrders() {
        return this.prefs.getInt(this.limitOrdersKey, 2);
    }

    public final int getLimitPrices() {
        // Integer.MAX_VALUE is the default, so a count compared against it stays under the limit
        // unless a smaller value has been stored.
        return this.prefs.getInt(this.limitPricesKey, Integer.MAX_VALUE);
    }

    public final int getMeasurementsCreated() {
        // The created and sent counters read 0 until their setters first store a value.
        return this.prefs.getInt(this.measurementsCreatedKey, 0);
    }

    public final int getMeasurementsSent() {
        return this.prefs.getInt(this.measurementsSentKey, 0);
    }

    public final int getObjectsCreated() {
        return this.prefs.getInt(this.objectsCreatedKey, 0);
    }

    public final boolean isObjectsGrouping() {
        // Objects are grouped and sorted descending unless stored otherwise, while prices sort
        // ascending by default. getPricesSortField returns null when no field has been chosen.
        return this.prefs.getBoolean(this.objectsGroupingKey, true);
    }

    public final boolean isObjectsSortDesc() {
        return this.prefs.getBoolean(this.objectsSortDescKey, true);
    }

    public final boolean isPricesSortDesc() {
        return this.prefs.getBoolean(this.pricesSortDescKey, false);
    }

    /** How often the sales screens were opened (syncSettings and openOrderStatus count one each). */
    public final int getOpenCount() {
        // OPEN_COUNT, CAN_CREATE_NOTE and LIMIT_NOTES are written as literals rather than key
        // fields, so renaming one means changing every method that uses it.
        return this.prefs.getInt("OPEN_COUNT", 0);
    }

    public final void setOpenCount(int count) {
        this.prefs.edit().putInt("OPEN_COUNT", count).apply();
    }

    /** Whether new notes may be created while creation limits are on; allowed until stored otherwise. */
    public final boolean canCreateNote() {
        return this.prefs.getBoolean("CAN_CREATE_NOTE", true);
    }

    /** The most notes the list loads without a plan; like the price limit, no limit unless one is stored. */
    public final int getLimitNotes() {
        return this.prefs.getInt("LIMIT_NOTES", Integer.MAX_VALUE);
    }

    /**
     * It holds no state, and the constructor that takes a marker only delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
