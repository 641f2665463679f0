/*
 * Wraps one private SharedPreferences file with typed getters and setters for app settings. Each
 * getter passes a default for a key that was never written. Each setter writes through apply().
 * The licence is stored as Gson JSON in a single string key. A few getters are built on others:
 * isTotalVisible reads the free-transaction counter, isPremium reads the purchase flag, and
 * getMainCurrencyCode reads the default currency.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Currency;
import java.util.Locale;

import net.pelrelin.money.infrastructure.remote.services.pelrelin.LicenseResponse;

public final class AccountRepository {

    /**
     * Name of the file that holds every key below. Changing this name or any key string leaves
     * values already saved on the device unread.
     */
    private final String prefsName = "net.pelrelin.money.prefs";
    private final String noteTextSizeKey = "NOTE_TEXT_SIZE";
    private final String acceptPolicyKey = "ACCEPT_POLICY";
    private final String preconfigurationCompletedKey = "PRECONFIGURATION_COMPLETED";
    private final String currencyDefaultKey = "currency_default";
    private final String accountWelcomeHintKey = "ACCOUNT_WELCOME_HINT";
    private final String categoryWelcomeHintKey = "CATEGORY_WELCOME_HINT";
    private final String businessModeKey = "BUSINESS_MODE";
    private final String experimentalBudgetKey = "EXPERIMENTAL_BUDGET";
    private final String licenseExpireTimeStampKey = "LICENSE_EXPIRE_TIME_STAMP";
    private final String licensePurchasedKey = "LICENSE_PURCHASED";
    private final String createCurrencyWithAccountsKey = "CREATE_CURRENCY_WITH_ACCOUNTS";
    private final String accountSortIdKey = "ACCOUNT_SORT_ID";
    private final String availableNumberOfTransactionsKey = "AVAILABLE_NUMBER_OF_TRANSACTIONS";
    private final String overviewCurrentTypeKey = "OVERVIEW_CURRENT_TYPE";
    private final String overviewSelectedPeriodKey = "OVERVIEW_SELECTED_PERIOD";
    private final String licenseSelfServerKey = "LICENSE_SELF_SERVER";
    private final String showAddHintKey = "SHOW_ADD_HINT";

    private final SharedPreferences preferences;

    /**
     * Has no members of its own.
     */
    public static final Companion Companion = new Companion(null);


    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument only selects this overload; it forwards to the private constructor.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker inlined) {
            this();
        }
    }

    public AccountRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sh = context.getSharedPreferences(prefsName, 0);
        Intrinsics.checkNotNullExpressionValue(sh, "getSharedPreferences(...)");
        preferences = sh;
    }

    /**
     * With nothing stored, the currency comes from the default locale. Currency.getInstance throws
     * for a locale it has no currency for, such as one without a country. In that case the en-US
     * locale is used instead, which gives USD.
     */
    public final String getCurrencyCode() {
        String defaultCurrencyCode;
        try {
            defaultCurrencyCode = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        } catch (Exception e) {
            defaultCurrencyCode = Currency.getInstance(new Locale("en", "US")).getCurrencyCode();
        }
        // The computed default is returned only when the key is absent. checkNotNull turns a null
        // result into an exception rather than returning null.
        String str = preferences.getString(currencyDefaultKey, defaultCurrencyCode);
        Intrinsics.checkNotNull(str);
        return str;
    }

    /**
     * Returns null when nothing is stored, because Gson yields null for null input. Also returns
     * null when the stored text is not valid JSON, since JsonSyntaxException is swallowed; any
     * other exception still propagates.
     */
    public final LicenseResponse getLicense() {
        String str;
        LicenseResponse result = null;
        try {
            Gson gson = new Gson();
            str = preferences.getString(licenseSelfServerKey, null);
            result = gson.fromJson(str, LicenseResponse.class);
        } catch (JsonSyntaxException ignored) {
        }
        return result;
    }

    public final void setCurrencyCode(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // apply() updates the in-memory values at once and writes to disk in the background. A get
        // that follows right after already sees the new value.
        preferences.edit().putString(currencyDefaultKey, value).apply();
    }

    /**
     * Always false, whatever is stored.
     */
    public final boolean isSelfServerEnabled() {
        return false;
    }

    /**
     * 0 when the key has never been written.
     */
    public final int getSortId() {
        return preferences.getInt(accountSortIdKey, 0);
    }

    public final boolean isAccountWelcomeHintShown() {
        return preferences.getBoolean(accountWelcomeHintKey, true);
    }

    /**
     * A new install starts with 15 free transactions.
     */
    public final int getAvailableTransactionCount() {
        return preferences.getInt(availableNumberOfTransactionsKey, 15);
    }

    /**
     * True once the free transactions are used up (each insert lowers the count): adding or
     * editing then opens the licence screen unless a licence is bought.
     */
    public final boolean isTotalVisible() {
        // With the default of 15 this is false; once 0 or any negative count is stored it is true.
        return getAvailableTransactionCount() <= 0;
    }

    public final boolean isBusinessMode() {
        return preferences.getBoolean(businessModeKey, false);
    }

    public final boolean isCategoryWelcomeHintShown() {
        return preferences.getBoolean(categoryWelcomeHintKey, true);
    }

    public final boolean isCreateCurrencyWithAccounts() {
        return preferences.getBoolean(createCurrencyWithAccountsKey, false);
    }

    public final boolean isExperimentalBudget() {
        return preferences.getBoolean(experimentalBudgetKey, false);
    }

    public final boolean isLicensePurchased() {
        return preferences.getBoolean(licensePurchasedKey, false);
    }

    /**
     * 0 when the key has never been written; callers give meaning to each int.
     */
    public final int getOverviewType() {
        return preferences.getInt(overviewCurrentTypeKey, 0);
    }

    public final int getOverviewPeriod() {
        return preferences.getInt(overviewSelectedPeriodKey, 0);
    }

    public final boolean isPreconfigurationCompleted() {
        return preferences.getBoolean(preconfigurationCompletedKey, false);
    }

    /**
     * Written under its own key; no getter in this class reads it back.
     */
    public final void setAcceptPolicy(boolean value) {
        preferences.edit().putBoolean(acceptPolicyKey, value).apply();
    }

    public final void setSortId(int value) {
        preferences.edit().putInt(accountSortIdKey, value).apply();
    }

    public final void setAccountWelcomeHintShown(boolean value) {
        preferences.edit().putBoolean(accountWelcomeHintKey, value).apply();
    }

    public final void setAvailableTransactionCount(int value) {
        // No bound is checked, so a negative count can be stored, and isTotalVisible treats it the
        // same as zero.
        preferences.edit().putInt(availableNumberOfTransactionsKey, value).apply();
    }

    public final void setBusinessMode(boolean value) {
        preferences.edit().putBoolean(businessModeKey, value).apply();
    }

    public final void setCategoryWelcomeHintShown(boolean value) {
        preferences.edit().putBoolean(categoryWelcomeHintKey, value).apply();
    }

    public final void setExperimentalBudget(boolean value) {
        preferences.edit().putBoolean(experimentalBudgetKey, value).apply();
    }

    public final void setLicensePurchased(boolean value) {
        preferences.edit().putBoolean(licensePurchasedKey, value).apply();
    }

    public final void setLicense(LicenseResponse l) {
        // Serialises under the same key that getLicense reads. A null argument becomes the JSON
        // text null, which getLicense reads back as null.
        String str = new Gson().toJson(l);
        preferences.edit().putString(licenseSelfServerKey, str).apply();
    }

    public final void setOverviewType(int value) {
        preferences.edit().putInt(overviewCurrentTypeKey, value).apply();
    }

    public final void setOverviewPeriod(int value) {
        preferences.edit().putInt(overviewSelectedPeriodKey, value).apply();
    }

    public final void setPreconfigurationCompleted(boolean value) {
        preferences.edit().putBoolean(preconfigurationCompletedKey, value).apply();
    }

    /** A bought licence lifts the free version's limits (the overview's visible rows). */
    public final boolean isPremium() {
        return isLicensePurchased();
    }

    /** The currency the totals are shown in: the default currency. */
    public final String getMainCurrencyCode() {
        return getCurrencyCode();
    }

    /** Whether the overview still shows its add hint (until the editor is first opened). */
    public final boolean isShowAddHint() {
        return preferences.getBoolean(showAddHintKey, true);
    }

    public final void setShowAddHint(boolean value) {
        preferences.edit().putBoolean(showAddHintKey, value).apply();
    }
}
