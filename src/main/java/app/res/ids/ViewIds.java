/*
 * Central table of int view and menu ids: a block of literal values named by letter and suffix,
 * followed by aliases that copy same-named or near-named fields of the R.id class, grouped under
 * comments by the screens that look them up. Every field is public static final and the class has
 * no methods, so callers only read values from it.
 */
package app.res.ids;

/**
 * Fields with a literal initializer are compile-time constants, so javac copies their values into
 * each calling class, and changing a number here needs those callers recompiled to take effect.
 */
public final class ViewIds {
    /**
     * The literals form four series, bare, 0, 1 and 2, each running lower a to z and then upper A
     * onward; read in that order every value is larger than the one before, so no two literal ids
     * are equal, e.g. viewIdUpperZ0 = 2131362780 is followed by viewIdLowerA1 = 2131362781. Values
     * are not consecutive within a series (lower a 2131361892, lower b 2131361894), so a new id
     * cannot be derived by adding one to a neighbour.
     */
    public static final int viewIdLowerA = 2131361892;
    public static final int viewIdLowerA0 = 2131362104;
    public static final int viewIdLowerA1 = 2131362781;
    public static final int viewIdLowerA2 = 2131363355;
    public static final int viewIdLowerB = 2131361894;
    public static final int viewIdLowerB0 = 2131362106;
    public static final int viewIdLowerB1 = 2131362782;
    public static final int viewIdLowerB2 = 2131363356;
    public static final int viewIdLowerC = 2131361895;
    public static final int viewIdLowerC0 = 2131362108;
    public static final int viewIdLowerC1 = 2131362783;
    public static final int viewIdLowerC2 = 2131363357;
    public static final int viewIdLowerD = 2131361896;
    public static final int viewIdLowerD0 = 2131362111;
    public static final int viewIdLowerD1 = 2131362784;
    public static final int viewIdLowerD2 = 2131363359;
    public static final int viewIdLowerE = 2131361897;
    public static final int viewIdLowerE0 = 2131362123;
    public static final int viewIdLowerE1 = 2131362785;
    public static final int viewIdLowerE2 = 2131363366;
    public static final int viewIdLowerF = 2131361898;
    public static final int viewIdLowerF0 = 2131362127;
    public static final int viewIdLowerF1 = 2131362786;
    public static final int viewIdLowerF2 = 2131363371;
    public static final int viewIdLowerG = 2131361907;
    public static final int viewIdLowerG0 = 2131362148;
    public static final int viewIdLowerG1 = 2131362787;
    public static final int viewIdLowerG2 = 2131363372;
    public static final int viewIdLowerH = 2131361908;
    public static final int viewIdLowerH0 = 2131362154;
    public static final int viewIdLowerH1 = 2131362788;
    public static final int viewIdLowerH2 = 2131363375;
    public static final int viewIdLowerI = 2131361909;
    public static final int viewIdLowerI0 = 2131362195;
    public static final int viewIdLowerI1 = 2131362796;
    public static final int viewIdLowerI2 = 2131363376;
    public static final int viewIdLowerJ = 2131361910;
    public static final int viewIdLowerJ0 = 2131362205;
    public static final int viewIdLowerJ1 = 2131362797;
    public static final int viewIdLowerJ2 = 2131363379;
    public static final int viewIdLowerK = 2131361911;
    public static final int viewIdLowerK0 = 2131362251;
    public static final int viewIdLowerK1 = 2131362800;
    public static final int viewIdLowerK2 = 2131363380;
    public static final int viewIdLowerL = 2131361912;
    public static final int viewIdLowerL0 = 2131362253;
    public static final int viewIdLowerL1 = 2131362804;
    public static final int viewIdLowerL2 = 2131363388;
    public static final int viewIdLowerM = 2131361913;
    public static final int viewIdLowerM0 = 2131362254;
    public static final int viewIdLowerM1 = 2131362805;
    public static final int viewIdLowerM2 = 2131363416;
    public static final int viewIdLowerN = 2131361915;
    public static final int viewIdLowerN0 = 2131362265;
    public static final int viewIdLowerN1 = 2131362896;
    public static final int viewIdLowerN2 = 2131363417;
    public static final int viewIdLowerO = 2131361916;
    public static final int viewIdLowerO0 = 2131362266;
    public static final int viewIdLowerO1 = 2131362960;
    public static final int viewIdLowerO2 = 2131363418;
    public static final int viewIdLowerP = 2131361917;
    public static final int viewIdLowerP0 = 2131362376;
    public static final int viewIdLowerP1 = 2131362970;
    public static final int viewIdLowerP2 = 2131363420;
    public static final int viewIdLowerQ = 2131361920;
    public static final int viewIdLowerQ0 = 2131362377;
    public static final int viewIdLowerQ1 = 2131362978;
    public static final int viewIdLowerQ2 = 2131363428;
    public static final int viewIdLowerR = 2131361926;
    public static final int viewIdLowerR0 = 2131362378;
    public static final int viewIdLowerR1 = 2131362982;
    public static final int viewIdLowerR2 = 2131363430;
    public static final int viewIdLowerS = 2131361928;
    public static final int viewIdLowerS0 = 2131362381;
    public static final int viewIdLowerS1 = 2131362988;
    public static final int viewIdLowerS2 = 2131363434;
    public static final int viewIdLowerT = 2131361931;
    public static final int viewIdLowerT0 = 2131362452;
    public static final int viewIdLowerT1 = 2131362993;
    public static final int viewIdLowerT2 = 2131363435;
    public static final int viewIdLowerU = 2131361932;
    public static final int viewIdLowerU0 = 2131362487;
    public static final int viewIdLowerU1 = 2131362995;
    public static final int viewIdLowerU2 = 2131363436;
    public static final int viewIdLowerV = 2131361934;
    public static final int viewIdLowerV0 = 2131362489;
    public static final int viewIdLowerV1 = 2131362996;
    public static final int viewIdLowerV2 = 2131363440;
    public static final int viewIdLowerW = 2131361935;
    public static final int viewIdLowerW0 = 2131362491;
    public static final int viewIdLowerW1 = 2131362997;
    public static final int viewIdLowerW2 = 2131363441;
    public static final int viewIdLowerX = 2131361936;
    public static final int viewIdLowerX0 = 2131362492;
    public static final int viewIdLowerX1 = 2131362998;
    public static final int viewIdLowerX2 = 2131363442;
    public static final int viewIdLowerY = 2131361940;
    public static final int viewIdLowerY0 = 2131362544;
    public static final int viewIdLowerY1 = 2131362999;
    public static final int viewIdLowerY2 = 2131363443;
    public static final int viewIdLowerZ = 2131361948;
    public static final int viewIdLowerZ0 = 2131362587;
    public static final int viewIdLowerZ1 = 2131363012;
    public static final int viewIdLowerZ2 = 2131363444;
    /**
     * The upper-case names continue the lower-case run instead of starting a new range:
     * viewIdLowerZ is 2131361948 and viewIdUpperA is 2131361949.
     */
    public static final int viewIdUpperA = 2131361949;
    public static final int viewIdUpperA0 = 2131362634;
    public static final int viewIdUpperA1 = 2131363019;
    public static final int viewIdUpperA2 = 2131363455;
    public static final int viewIdUpperB = 2131361950;
    public static final int viewIdUpperB0 = 2131362635;
    public static final int viewIdUpperB1 = 2131363020;
    public static final int viewIdUpperB2 = 2131363458;
    public static final int viewIdUpperC = 2131361958;
    public static final int viewIdUpperC0 = 2131362636;
    public static final int viewIdUpperC1 = 2131363055;
    public static final int viewIdUpperC2 = 2131363471;
    public static final int viewIdUpperD = 2131361959;
    public static final int viewIdUpperD0 = 2131362637;
    public static final int viewIdUpperD1 = 2131363058;
    /**
     * From upper D on, each letter has only the bare, 0 and 1 fields, so viewIdUpperC2 =
     * 2131363471, ending the 2 series, is the largest literal in the class.
     */
    public static final int viewIdUpperE = 2131361961;
    public static final int viewIdUpperE0 = 2131362640;
    public static final int viewIdUpperE1 = 2131363101;
    public static final int viewIdUpperF = 2131361963;
    public static final int viewIdUpperF0 = 2131362666;
    public static final int viewIdUpperF1 = 2131363106;
    public static final int viewIdUpperG = 2131361965;
    public static final int viewIdUpperG0 = 2131362692;
    public static final int viewIdUpperG1 = 2131363201;
    public static final int viewIdUpperH = 2131361967;
    public static final int viewIdUpperH0 = 2131362693;
    public static final int viewIdUpperH1 = 2131363212;
    public static final int viewIdUpperI = 2131361968;
    public static final int viewIdUpperI0 = 2131362694;
    public static final int viewIdUpperI1 = 2131363279;
    public static final int viewIdUpperJ = 2131361969;
    public static final int viewIdUpperJ0 = 2131362742;
    public static final int viewIdUpperJ1 = 2131363286;
    public static final int viewIdUpperK = 2131361973;
    public static final int viewIdUpperK0 = 2131362743;
    public static final int viewIdUpperK1 = 2131363287;
    public static final int viewIdUpperL = 2131361974;
    public static final int viewIdUpperL0 = 2131362744;
    public static final int viewIdUpperL1 = 2131363293;
    public static final int viewIdUpperM = 2131361978;
    public static final int viewIdUpperM0 = 2131362745;
    public static final int viewIdUpperM1 = 2131363316;
    public static final int viewIdUpperN = 2131361979;
    public static final int viewIdUpperN0 = 2131362754;
    public static final int viewIdUpperN1 = 2131363326;
    public static final int viewIdUpperO = 2131361981;
    public static final int viewIdUpperO0 = 2131362756;
    public static final int viewIdUpperO1 = 2131363328;
    public static final int viewIdUpperP = 2131361982;
    public static final int viewIdUpperP0 = 2131362770;
    public static final int viewIdUpperP1 = 2131363330;
    public static final int viewIdUpperQ = 2131361983;
    public static final int viewIdUpperQ0 = 2131362771;
    public static final int viewIdUpperQ1 = 2131363332;
    public static final int viewIdUpperR = 2131361984;
    public static final int viewIdUpperR0 = 2131362772;
    public static final int viewIdUpperR1 = 2131363333;
    public static final int viewIdUpperS = 2131361988;
    public static final int viewIdUpperS0 = 2131362773;
    public static final int viewIdUpperS1 = 2131363334;
    public static final int viewIdUpperT = 2131361989;
    public static final int viewIdUpperT0 = 2131362774;
    public static final int viewIdUpperT1 = 2131363335;
    public static final int viewIdUpperU = 2131361990;
    public static final int viewIdUpperU0 = 2131362775;
    public static final int viewIdUpperU1 = 2131363341;
    public static final int viewIdUpperV = 2131361999;
    public static final int viewIdUpperV0 = 2131362776;
    public static final int viewIdUpperV1 = 2131363349;
    public static final int viewIdUpperW = 2131362000;
    public static final int viewIdUpperW0 = 2131362777;
    public static final int viewIdUpperW1 = 2131363351;
    public static final int viewIdUpperX = 2131362040;
    public static final int viewIdUpperX0 = 2131362778;
    public static final int viewIdUpperX1 = 2131363352;
    public static final int viewIdUpperY = 2131362049;
    public static final int viewIdUpperY0 = 2131362779;
    public static final int viewIdUpperY1 = 2131363353;
    /**
     * viewIdUpperZ = 2131362087 ends the bare series and sits below viewIdLowerA0 = 2131362104,
     * where the 0 series starts.
     */
    public static final int viewIdUpperZ = 2131362087;
    public static final int viewIdUpperZ0 = 2131362780;
    public static final int viewIdUpperZ1 = 2131363354;
    // Ids the ceilings screens look up (R ids of the views and menu items of the same name).
    public static final int downloadPrices = com.ElmeRen.R.id.downloadPrices;
    /**
     * The field name is camel case while the R.id name uses an underscore, so a text search for
     * one spelling misses the other; actionSave, settingsContainer and actionDelete follow the
     * same pattern.
     */
    public static final int catalogsContainer = com.ElmeRen.R.id.catalogs_container;

    // The ids the hand-written bindings of app/binding look up by name.
    public static final int button = com.ElmeRen.R.id.button;
    /**
     * Each of these holds the value of the R.id field of the same name.
     */
    public static final int title = com.ElmeRen.R.id.title;
    public static final int subtitle = com.ElmeRen.R.id.subtitle;
    public static final int header = com.ElmeRen.R.id.header;
    public static final int recyclerView = com.ElmeRen.R.id.recyclerView;
    public static final int fab = com.ElmeRen.R.id.fab;
    public static final int toolbar = com.ElmeRen.R.id.toolbar;
    /**
     * frame and notesContainer both copy R.id.frame, so they always hold the same value and a
     * lookup by either finds the same view.
     */
    public static final int frame = com.ElmeRen.R.id.frame;
    public static final int actionButton = com.ElmeRen.R.id.actionButton;
    public static final int actionSave = com.ElmeRen.R.id.action_save;
    /**
     * container copies R.id.container and is not the same id as notesContainer, which copies
     * R.id.frame.
     */
    public static final int container = com.ElmeRen.R.id.container;
    public static final int settingsContainer = com.ElmeRen.R.id.settings_container;

    // The options items of the drawing editor (measurement/ui/MeasurementFragment.kt, menu/measurement.xml).
    public static final int autoBuildByTriangles = com.ElmeRen.R.id.autoBuildByTriangles;
    public static final int autoAdjustBySize = com.ElmeRen.R.id.autoAdjustBySize;
    public static final int calcAreaByPolygon = com.ElmeRen.R.id.calcAreaByPolygon;
    public static final int autoCalcLineLength = com.ElmeRen.R.id.autoCalcLineLength;
    public static final int findDiagonals = com.ElmeRen.R.id.findDiagonals;
    public static final int showLengths = com.ElmeRen.R.id.showLengths;
    public static final int showAngles = com.ElmeRen.R.id.showAngles;
    public static final int showText = com.ElmeRen.R.id.showText;
    public static final int showLabels = com.ElmeRen.R.id.showLabels;
    public static final int saveImage = com.ElmeRen.R.id.saveImage;
    public static final int areaMode = com.ElmeRen.R.id.areaMode;
    public static final int info = com.ElmeRen.R.id.info;
    public static final int storePage = com.ElmeRen.R.id.storePage;
    /**
     * reset and clear copy separate R.id fields, and clear is also distinct from actionClear in
     * the notes group, so a handler must match each one on its own.
     */
    public static final int reset = com.ElmeRen.R.id.reset;
    public static final int clear = com.ElmeRen.R.id.clear;

    // Ids the ceilings host screen (net/pelrelin/vp/presentations/ui/MainActivity.kt) looks up: its bottom
    // navigation and the items of menu/main.xml.
    public static final int bottomNavigation = com.ElmeRen.R.id.bottomNavigation;
    /**
     * navigationOrder and navigationOrders copy two different R.id fields one letter apart, so
     * mixing them up selects a different item without any error.
     */
    public static final int navigationOrder = com.ElmeRen.R.id.navigationOrder;
    public static final int navigationOrders = com.ElmeRen.R.id.navigationOrders;
    public static final int navigationPrice = com.ElmeRen.R.id.navigationPrice;
    public static final int navigationMeasurement = com.ElmeRen.R.id.navigationMeasurement;
    public static final int navigationCustomers = com.ElmeRen.R.id.navigationCustomers;
    public static final int navigationMenu = com.ElmeRen.R.id.navigationMenu;
    public static final int navigationProfile = com.ElmeRen.R.id.navigationProfile;
    public static final int actionDeveloperPage = com.ElmeRen.R.id.actionDeveloperPage;
    public static final int actionShare = com.ElmeRen.R.id.actionShare;
    // The options item DealerListFragment consumes.
    public static final int optionsItem = com.ElmeRen.R.id.optionsItem;
    /**
     * fragmentContainer through seekBar are same-name copies; the heading above names a user only
     * for optionsItem.
     */
    public static final int fragmentContainer = com.ElmeRen.R.id.fragmentContainer;
    public static final int actionDelete = com.ElmeRen.R.id.action_delete;
    public static final int editText = com.ElmeRen.R.id.editText;
    public static final int labelText = com.ElmeRen.R.id.labelText;
    public static final int valueText = com.ElmeRen.R.id.valueText;
    public static final int seekBar = com.ElmeRen.R.id.seekBar;

    // Ids the notes screens of net/pelrelin/pelrelin_features/notes look up (views and menu items of the same name).
    public static final int navNotes = com.ElmeRen.R.id.navNotes;
    public static final int navLabels = com.ElmeRen.R.id.navLabels;
    public static final int navSettings = com.ElmeRen.R.id.navSettings;
    public static final int actionToggleSearch = com.ElmeRen.R.id.actionToggleSearch;
    public static final int actionSearch = com.ElmeRen.R.id.actionSearch;
    /**
     * actionInfo copies R.id.actionInfo and differs from info in the drawing-editor group, which
     * copies R.id.info.
     */
    public static final int actionInfo = com.ElmeRen.R.id.actionInfo;
    public static final int actionRate = com.ElmeRen.R.id.actionRate;
    public static final int actionAppSettings = com.ElmeRen.R.id.actionAppSettings;
    public static final int actionPreferences = com.ElmeRen.R.id.actionPreferences;
    public static final int actionTariffs = com.ElmeRen.R.id.actionTariffs;
    public static final int actionMigrate = com.ElmeRen.R.id.actionMigrate;
    public static final int menuAction = com.ElmeRen.R.id.menuAction;
    public static final int measurementAction = com.ElmeRen.R.id.measurementAction;
    public static final int orderAction = com.ElmeRen.R.id.orderAction;
    // Ids the space notes' list, editor and NotesActivity look up (R ids of the views and menu items of the same name).
    public static final int notesList = com.ElmeRen.R.id.notesList;
    public static final int addButton = com.ElmeRen.R.id.addButton;
    public static final int description = com.ElmeRen.R.id.description;
    public static final int shareButton = com.ElmeRen.R.id.shareButton;
    /**
     * actionAdd is separate from addButton above, each copying its own R.id field.
     */
    public static final int actionAdd = com.ElmeRen.R.id.actionAdd;
    public static final int actionHost = com.ElmeRen.R.id.actionHost;
    public static final int actionClear = com.ElmeRen.R.id.actionClear;
    public static final int actionInstagram = com.ElmeRen.R.id.actionInstagram;
    public static final int menuNotes = com.ElmeRen.R.id.menuNotes;
    public static final int menuOtherApps = com.ElmeRen.R.id.menuOtherApps;
    public static final int menuRateApp = com.ElmeRen.R.id.menuRateApp;
    public static final int menuFeedback = com.ElmeRen.R.id.menuFeedback;
    // The fragment container of coordinator_frame_fab (CoordinatorFrameFabBinding.container).
    public static final int notesContainer = com.ElmeRen.R.id.frame;
}
