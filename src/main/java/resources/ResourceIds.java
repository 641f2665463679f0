/*
 * Collects int resource ids as public constants: a few from this package's R class, a long run of
 * literal values, and named string ids read from the fully qualified R class. Each named constant
 * refers to an R field, so renaming or removing that string resource stops this class from
 * compiling.
 */
package resources;

public final class ResourceIds {
    /**
     * R is unqualified and the class has no imports, so it names the R class of this resources
     * package, not the fully qualified one the named ids further down use.
     */
    public static final int yesterday = R.string.yesterday;
    public static final int today = R.string.today;
    public static final int tomorrow = R.string.tomorrow;
    /**
     * These literals are plain numbers fixed in source. Unlike the R references, they don't follow
     * a rebuild of the resource table, so each has to match the id the resources actually carry.
     */
    public static final int res7f130163 = 2131951971;
    public static final int res7f130925 = 2131953957;
    public static final int res7f130dce = 2131955150;
    public static final int res7f130168 = 2131951976;
    public static final int res7f130926 = 2131953958;
    public static final int res7f130dd0 = 2131955152;
    public static final int res7f13017f = 2131951999;
    public static final int res7f130942 = 2131953986;
    public static final int res7f130dd5 = 2131955157;
    public static final int res7f130180 = 2131952000;
    public static final int res7f130943 = 2131953987;
    public static final int res7f130ddf = 2131955167;
    public static final int res7f130181 = 2131952001;
    public static final int res7f130b60 = 2131954528;
    public static final int res7f130e28 = 2131955240;
    public static final int res7f130182 = 2131952002;
    public static final int res7f130b62 = 2131954530;
    public static final int res7f130e47 = 2131955271;
    public static final int res7f130183 = 2131952003;
    public static final int res7f130b78 = 2131954552;
    public static final int res7f130e49 = 2131955273;
    public static final int res7f130184 = 2131952004;
    public static final int res7f130b7e = 2131954558;
    public static final int res7f130e50 = 2131955280;
    public static final int res7f130185 = 2131952005;
    public static final int res7f130b7f = 2131954559;
    public static final int res7f130186 = 2131952006;
    public static final int res7f130ba2 = 2131954594;
    public static final int res7f130187 = 2131952007;
    public static final int res7f130ba3 = 2131954595;
    public static final int res7f130188 = 2131952008;
    public static final int res7f130ba9 = 2131954601;
    public static final int res7f130189 = 2131952009;
    public static final int res7f130bbd = 2131954621;
    public static final int res7f13018a = 2131952010;
    public static final int res7f130bd1 = 2131954641;
    public static final int res7f13018b = 2131952011;
    public static final int res7f130bd2 = 2131954642;
    public static final int res7f13018c = 2131952012;
    public static final int res7f130bdb = 2131954651;
    public static final int res7f13018d = 2131952013;
    public static final int res7f130bdd = 2131954653;
    public static final int res7f13018e = 2131952014;
    public static final int res7f130bf8 = 2131954680;
    public static final int res7f13018f = 2131952015;
    public static final int res7f130c0d = 2131954701;
    public static final int res7f130190 = 2131952016;
    public static final int res7f130c11 = 2131954705;
    public static final int res7f130191 = 2131952017;
    public static final int res7f130c22 = 2131954722;
    public static final int res7f1301af = 2131952047;
    public static final int res7f130c27 = 2131954727;
    public static final int res7f1301b0 = 2131952048;
    public static final int res7f130c37 = 2131954743;
    public static final int res7f1301b1 = 2131952049;
    public static final int res7f130c39 = 2131954745;
    public static final int res7f1301b6 = 2131952054;
    public static final int res7f130c3b = 2131954747;
    public static final int res7f13022a = 2131952170;
    public static final int res7f130c3e = 2131954750;
    public static final int res7f13003f = 2131951679;
    public static final int res7f13022b = 2131952171;
    public static final int res7f130cce = 2131954894;
    public static final int res7f130040 = 2131951680;
    public static final int res7f13022d = 2131952173;
    public static final int res7f130ccf = 2131954895;
    public static final int res7f130041 = 2131951681;
    public static final int res7f130238 = 2131952184;
    public static final int res7f130cd6 = 2131954902;
    public static final int res7f130043 = 2131951683;
    public static final int res7f130242 = 2131952194;
    public static final int res7f130cd7 = 2131954903;
    public static final int res7f130049 = 2131951689;
    public static final int res7f130243 = 2131952195;
    public static final int res7f130cd9 = 2131954905;
    public static final int res7f13004b = 2131951691;
    public static final int res7f130244 = 2131952196;
    public static final int res7f130cda = 2131954906;
    public static final int res7f13004f = 2131951695;
    public static final int res7f130246 = 2131952198;
    public static final int res7f130cf3 = 2131954931;
    public static final int res7f130050 = 2131951696;
    public static final int res7f130247 = 2131952199;
    public static final int res7f130cff = 2131954943;
    public static final int res7f130051 = 2131951697;
    public static final int res7f13029c = 2131952284;
    public static final int res7f130d12 = 2131954962;
    public static final int res7f130052 = 2131951698;
    public static final int res7f1302ad = 2131952301;
    public static final int res7f130d19 = 2131954969;
    public static final int res7f130053 = 2131951699;
    public static final int res7f1302c1 = 2131952321;
    public static final int res7f130d1d = 2131954973;
    public static final int res7f130057 = 2131951703;
    public static final int res7f1302c4 = 2131952324;
    public static final int res7f130d27 = 2131954983;
    public static final int res7f13005b = 2131951707;
    public static final int res7f1302c8 = 2131952328;
    public static final int res7f130d33 = 2131954995;
    public static final int res7f130095 = 2131951765;
    public static final int res7f1302e1 = 2131952353;
    public static final int res7f130d34 = 2131954996;
    public static final int res7f1300b8 = 2131951800;
    public static final int res7f130352 = 2131952466;
    public static final int res7f130d55 = 2131955029;
    public static final int res7f1300bc = 2131951804;
    public static final int res7f130703 = 2131953411;
    public static final int res7f130d86 = 2131955078;
    public static final int res7f1300bd = 2131951805;
    public static final int res7f130704 = 2131953412;
    public static final int res7f130d9f = 2131955103;
    public static final int res7f1300c5 = 2131951813;
    public static final int res7f130722 = 2131953442;
    public static final int res7f130da3 = 2131955107;
    public static final int res7f1300c7 = 2131951815;
    public static final int res7f13072a = 2131953450;
    public static final int res7f130da4 = 2131955108;
    public static final int res7f1300d8 = 2131951832;
    public static final int res7f13072e = 2131953454;
    public static final int res7f130da5 = 2131955109;
    public static final int res7f1300dd = 2131951837;
    public static final int res7f130736 = 2131953462;
    public static final int res7f130da7 = 2131955111;
    public static final int res7f130110 = 2131951888;
    public static final int res7f130738 = 2131953464;
    public static final int res7f130da8 = 2131955112;
    public static final int res7f130113 = 2131951891;
    public static final int res7f130741 = 2131953473;
    public static final int res7f130db5 = 2131955125;
    public static final int res7f130114 = 2131951892;
    public static final int res7f13080e = 2131953678;
    public static final int res7f130db6 = 2131955126;
    public static final int res7f130118 = 2131951896;
    public static final int res7f13080f = 2131953679;
    public static final int res7f130db7 = 2131955127;
    public static final int res7f13011a = 2131951898;
    public static final int res7f130810 = 2131953680;
    public static final int res7f130dc0 = 2131955136;

    // Named string ids (the R id of the string of the same name).
    public static final int appFlavor = com.ElmeRen.R.string.appFlavor;
    /**
     * In this group each constant's name matches its R field name; nothing is computed.
     */
    public static final int ceilingEighthExpenseTypeName = com.ElmeRen.R.string.ceilingEighthExpenseTypeName;
    public static final int ceilingFifthExpenseTypeName = com.ElmeRen.R.string.ceilingFifthExpenseTypeName;
    public static final int ceilingFourthExpenseTypeName = com.ElmeRen.R.string.ceilingFourthExpenseTypeName;
    public static final int ceilingIncomeTypeName = com.ElmeRen.R.string.ceilingIncomeTypeName;
    public static final int ceilingNinthExpenseTypeName = com.ElmeRen.R.string.ceilingNinthExpenseTypeName;
    public static final int ceilingSecondExpenseTypeName = com.ElmeRen.R.string.ceilingSecondExpenseTypeName;
    public static final int ceilingSeventhExpenseTypeName = com.ElmeRen.R.string.ceilingSeventhExpenseTypeName;
    public static final int ceilingSixthExpenseTypeName = com.ElmeRen.R.string.ceilingSixthExpenseTypeName;
    public static final int ceilingThirdExpenseTypeName = com.ElmeRen.R.string.ceilingThirdExpenseTypeName;
    public static final int eurCurrencyName = com.ElmeRen.R.string.eurCurrencyName;
    public static final int firstCardName = com.ElmeRen.R.string.firstCardName;
    public static final int firstExpenseTypeName = com.ElmeRen.R.string.firstExpenseTypeName;
    public static final int personalEighthExpenseTypeName = com.ElmeRen.R.string.personalEighthExpenseTypeName;
    public static final int personalFifthExpenseTypeName = com.ElmeRen.R.string.personalFifthExpenseTypeName;
    public static final int personalFourthExpenseTypeName = com.ElmeRen.R.string.personalFourthExpenseTypeName;
    public static final int personalIncomeTypeName = com.ElmeRen.R.string.personalIncomeTypeName;
    public static final int personalSecondExpenseTypeName = com.ElmeRen.R.string.personalSecondExpenseTypeName;
    public static final int personalSeventhExpenseTypeName = com.ElmeRen.R.string.personalSeventhExpenseTypeName;
    public static final int personalSixthExpenseTypeName = com.ElmeRen.R.string.personalSixthExpenseTypeName;
    public static final int personalThirdExpenseTypeName = com.ElmeRen.R.string.personalThirdExpenseTypeName;
    public static final int secondCardName = com.ElmeRen.R.string.secondCardName;
    public static final int thirdCardName = com.ElmeRen.R.string.thirdCardName;
    public static final int usdCurrencyName = com.ElmeRen.R.string.usdCurrencyName;
    // Named string ids of the money onboarding (policy, currency and initial balance pages).
    public static final int currencyDialogTitle = com.ElmeRen.R.string.currencyDialogTitle;
    /**
     * onboarding_finish keeps the underscore form of its R field, unlike the camel case of its
     * neighbours.
     */
    public static final int onboarding_finish = com.ElmeRen.R.string.onboarding_finish;
    public static final int policyMessage = com.ElmeRen.R.string.policyMessage;
    public static final int privacyLink = com.ElmeRen.R.string.privacyLink;
    public static final int termsLink = com.ElmeRen.R.string.termsLink;
    // Named string ids of the money "more" menu (MoreViewModel).
    public static final int sign_in_title = com.ElmeRen.R.string.sign_in_title;
    public static final int sign_in_summary = com.ElmeRen.R.string.sign_in_summary;
    public static final int business_mode_title = com.ElmeRen.R.string.business_mode_title;
    public static final int license_title = com.ElmeRen.R.string.license_title;
    public static final int license_summary = com.ElmeRen.R.string.license_summary;
    public static final int version_title = com.ElmeRen.R.string.version_title;
    public static final int version_summary = com.ElmeRen.R.string.version_summary;
    public static final int privacy_policy_title = com.ElmeRen.R.string.privacy_policy_title;
    public static final int privacy_policy_summary = com.ElmeRen.R.string.privacy_policy_summary;
    // Named string ids of the money settings screen (preferences/SettingsActivity.kt).
    public static final int resSettingsTitle = com.ElmeRen.R.string.resSettingsTitle;
    public static final int resCurrencyDialogTitle = com.ElmeRen.R.string.resCurrencyDialogTitle;
    public static final int resNoName = com.ElmeRen.R.string.resNoName;
    public static final int resNoEmail = com.ElmeRen.R.string.resNoEmail;
    public static final int resAppVersion = com.ElmeRen.R.string.resAppVersion;
    public static final int resBackupSuccess = com.ElmeRen.R.string.resBackupSuccess;
    public static final int resBackupFailure = com.ElmeRen.R.string.resBackupFailure;
    // Named string ids of the money category edit sheet (TransactionEditSheet).
    public static final int resCancel = com.ElmeRen.R.string.resCancel;
    public static final int resChooseColor = com.ElmeRen.R.string.resChooseColor;
    public static final int resDelete = com.ElmeRen.R.string.resDelete;
    public static final int resDeleteMessage = com.ElmeRen.R.string.resDeleteMessage;
    public static final int resDeleteTitle = com.ElmeRen.R.string.resDeleteTitle;
    // Named string ids of the money transaction edit sheet (TransactionEditDialogFragment).
    public static final int account_with_currency = com.ElmeRen.R.string.account_with_currency;
    public static final int delete = com.ElmeRen.R.string.delete;
    public static final int delete_transaction = com.ElmeRen.R.string.delete_transaction;
    public static final int delete_transaction_message = com.ElmeRen.R.string.delete_transaction_message;
    public static final int description = com.ElmeRen.R.string.description;
    public static final int select_account = com.ElmeRen.R.string.select_account;
    public static final int select_category = com.ElmeRen.R.string.select_category;
    public static final int select_transfer_account = com.ElmeRen.R.string.select_transfer_account;
    // Named string ids of the money category screen's summary rows (CategoriesViewModel).
    public static final int resBalanceTitle = com.ElmeRen.R.string.resBalanceTitle;
    public static final int resExpenseTitle = com.ElmeRen.R.string.resExpenseTitle;
    public static final int resIncomeTitle = com.ElmeRen.R.string.resIncomeTitle;
    /** The text a transaction row (app.ui.binding.SummaryCardBinding) shows for an empty label. */
    public static final int defaultLabel = R.string.defaultLabel;
    // The titles of the transactions lists (history and overview) and of the overview's summary rows.
    public static final int historyTitle = R.string.history_title;
    public static final int summaryTitle = R.string.summary_title;
    public static final int upcoming = R.string.upcoming;
    public static final int balance = R.string.balance;
    public static final int income = R.string.income;
    public static final int expenses = R.string.expenses;
    // The accounts page: its row's name with the currency, its sort dialog, the account sheet's actions; the account editor's name column.
    public static final int nameWithCurrency = R.string.nameWithCurrency;
    public static final int sort_by = R.string.sort_by;
    public static final int expense = R.string.expense;
    public static final int transactions = R.string.transactions;
    public static final int accountName = R.string.accountName;
}
