/*
 * Builds the entries of an app menu and publishes them through the live data inherited from
 * ObservableViewModel. Construction runs loadMenu, which turns on Firestore's local persistence
 * and passes the custom entities the main repository currently holds to addMenuItems. That method
 * lays out fixed items split into sections by group separators, inserts an item for each
 * non-system entity, adds an account item from the user the repository reports, and closes with a
 * footer. Every item id comes from the static block; the companion getters and the public
 * constants at the end expose those ids for matching a chosen item, and entityGIds leads from an
 * entity item's id back to its gId.
 */
package app.viewmodel3;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

import app.res.ids.ColorRes;
import app.res.ids.DrawableRes;
import app.res.ids.StringRes;
import app.compose.RepositoryHolder;
import app.viewmodel4.ObservableViewModel;
import app.ui.UiHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.pelrelin.pelrelin_features.auth.PelreLinUserExtensions;
import net.pelrelin.pelrelin_features.client.models.features.Entity;
import net.pelrelin.vp.model.MenuItemFooter;
import net.pelrelin.vp.model.MenuItemGroup;
import net.pelrelin.vp.model.MenuItemSimple;
import net.pelrelin.vp.model.MenuItemTipsOfDay;
import net.pelrelin.vp.model.base.MenuItemBase;

import org.jetbrains.annotations.NotNull;

/**
 * Simple items, separators and the footer share one list typed on MenuItemBase, kept in display
 * order.
 */
public final class MenuViewModel extends ObservableViewModel<List<? extends MenuItemBase>> {

    /**
     * Public and final, set to 8 in the static block, the same value as itemIdEighth.
     */
    public static final int itemIdBase;
    /**
     * The fixed ids take distinct values from 1 to 34, one per name; itemIdEntityBase repeats 34
     * and serves only as the offset for entity items.
     */
    private static int itemIdFirst;
    private static int itemIdSecond;
    private static int itemIdThird;
    private static int itemIdFourth;
    private static int itemIdFifth;
    private static int itemIdSixth;
    private static int itemIdSeventh;
    private static int itemIdSupport;
    private static int itemIdSettings;
    private static int itemIdThirtySecond;
    private static int itemIdThirtyThird;
    private static int itemIdTwentyNinth;
    private static int itemIdTenth;
    private static int itemIdEleventh;
    private static int itemIdTwelfth;
    private static int itemIdFourteenth;
    private static int itemIdSeventeenth;
    private static int itemIdNineteenth;
    private static int itemIdThirtyFourth;
    private static int itemIdTwentieth;
    private static int itemIdEighth;
    private static int itemIdNinth;
    private static int itemIdThirteenth;
    private static int itemIdTwentySecond;
    private static int itemIdTwentyThird;
    private static int itemIdTwentyFifth;
    private static int itemIdTwentySixth;
    private static int itemIdTwentyFirst;
    private static int itemIdThirtieth;
    private static int itemIdTwentyFourth;
    private static int itemIdEighteenth;
    private static int itemIdFifteenth;
    private static int itemIdSixteenth;
    private static int itemIdThirtyFirst;
    /**
     * Entity ids are itemIdEntityBase + 1 + position, so with 34 here the first entity gets 35,
     * above every fixed id.
     */
    private static int itemIdEntityBase;
    /**
     * Built with the marker constructor, which ignores its null argument and calls the private
     * one.
     */
    public static final MenuCompanion Companion = new MenuCompanion((DefaultConstructorMarker) null);

    private MenuItemTipsOfDay tipsOfDay;
    private final RepositoryHolder repos;
    /**
     * Maps an entity item's menu id to the entity's gId. addMenuItems adds to it without clearing,
     * so a rebuild overwrites the ids it reuses and keeps those that only an earlier, longer
     * entity list reached.
     */
    private HashMap<Integer, String> entityGIds;
    @NotNull
    public final RepositoryHolder getRepos() {
        return repos;
    }

    /**
     * Returns the map itself rather than a copy, so callers see entries added by later rebuilds.
     */
    public final HashMap<Integer, String> getEntityGIds() {
        return entityGIds;
    }

    /**
     * entityGIds and repos must be set before loadMenu, because addMenuItems reads repos and
     * writes the map; the first menu is posted during construction.
     */
    public MenuViewModel(@NotNull Application application, @NotNull RepositoryHolder dataRepos) {
        super(application);
        this.entityGIds = new HashMap<>();
        this.repos = dataRepos;
        this.loadMenu();
    }

    /**
     * Applies persistence to the shared instance from getInstance, so the setting reaches every
     * user of that instance. The entity list is read once with getValue rather than observed, so
     * later changes reach the menu only through another call.
     */
    public void loadMenu() {
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings
                .Builder()
                .setPersistenceEnabled(true)
                .build();
        FirebaseFirestore mFirestore = FirebaseFirestore.getInstance();
        mFirestore.setFirestoreSettings(settings);

        // getValue gives null while the LiveData holds no value yet, and addMenuItems then adds no
        // entity items.
        addMenuItems(this.tipsOfDay, (List<Entity>) this.repos.getMainRepo().getCustomEntities().getValue());
    }

    /**
     * Builds a fresh list on every call and publishes it with postValue, which may be called from
     * any thread and delivers the list to observers on the main thread; if several posts happen
     * before delivery, observers see only the last.
     */
    public final void addMenuItems(MenuItemTipsOfDay tipsOfDay, List<Entity> entities) {
        List<MenuItemBase> menuItems = new ArrayList<>();
        // When isLicensed returns false the list opens with the item for id 31, the only one
        // passing true as its last argument, followed by a separator; otherwise it opens with the
        // item for id 1.
        boolean needHeader = !this.repos.getMainRepo().getSettingsStore().isLicensed();
        if (needHeader) {
            menuItems.add(
                    new MenuItemSimple(
                            MenuViewModel.itemIdThirtyFirst,
                            getApplication().getString(StringRes.I9),
                            getApplication().getString(StringRes.L9),
                            true,
                            DrawableRes.X,
                            getApplication().getResources().getColor(ColorRes.r),
                            true
                    )
            );

            // Separators and the footer use -1, outside both the fixed ids 1 to 34 and the entity
            // ids from 35.
            menuItems.add(
                    new MenuItemGroup(-1)
            );
        }

        // The first section adds ids 1, 3 and 2 in that order, so list position does not follow id
        // order.
        menuItems.add(
                new MenuItemSimple(
                        MenuViewModel.itemIdFirst,
                        getApplication().getString(StringRes.U8),
                        null,
                        false,
                        DrawableRes.B,
                        getApplication().getResources().getColor(ColorRes.t),
                        false
                )
        );
        menuItems.add(
                new MenuItemSimple(MenuViewModel.itemIdThird,
                        getApplication().getString(StringRes.d9),
                        null,
                        false,
                        DrawableRes.T,
                        getApplication().getResources().getColor(ColorRes.t),
                        false
                )
        );
        menuItems.add(
                new MenuItemSimple(
                        MenuViewModel.itemIdSecond,
                        getApplication().getString(StringRes.v8),
                        null,
                        false,
                        DrawableRes.C,
                        getApplication().getResources().getColor(ColorRes.t),
                        false
                )
        );
        // Ids 20, 22 and 26 close the first section, before any entity items.
        menuItems.add(
                new MenuItemSimple(
                        MenuViewModel.itemIdTwentieth,
                        getApplication().getString(StringRes.C8),
                        null,
                        true,
                        DrawableRes.O,
                        getApplication().getResources().getColor(ColorRes.t),
                        false
                )
        );
        menuItems.add(
                new MenuItemSimple(
                        MenuViewModel.itemIdTwentySecond,
                        getApplication().getString(StringRes.k9),
                        null,
                        true,
                        DrawableRes.W,
                        getApplication().getResources().getColor(ColorRes.t),
                        false
                )
        );
        menuItems.add(
                new MenuItemSimple(
                        MenuViewModel.itemIdTwentySixth,
                        getApplication().getString(StringRes.o5),
                        null,
                        true,
                        DrawableRes.P,
                        getApplication().getResources().getColor(ColorRes.t),
                        false
                )
        );

        if (entities != null) {
            // Ids of entity items follow itemIdEntityBase; the map links each id to the entity's gId
            int index = 0;
            // index advances for every entity, system ones included, so skipped entities leave
            // gaps: for [system, A, B], A gets 36, B gets 37 and no item has 35.
            for (Entity ent : entities) {
                int nextIndex = index + 1;
                // index only grows from 0, so it goes negative only after passing
                // Integer.MAX_VALUE, and throwIndexOverflow then throws instead of handing out
                // wrapped ids.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                if (!ent.isSystem()) {
                    // Entity items show the entity's own title, no subtitle and no icon, with the
                    // same colour as the fixed items.
                    menuItems.add(
                            new MenuItemSimple(
                                    (MenuViewModel.itemIdEntityBase + 1) + (index),
                                    ent.getTitle(),
                                    null,
                                    true,
                                    null,
                                    getApplication().getResources().getColor(ColorRes.t),
                                    false
                            )
                    );
                    // The key must match the id given to the item just added, or choosing that
                    // item would not lead back to its gId.
                    this.entityGIds.put(MenuViewModel.itemIdEntityBase + 1 + index, ent.getGId());
                }
                index = nextIndex;
            }
        }

        // Separates entity items from the section of ids 25, 28, 32, 34 and 29.
        menuItems.add(
                new MenuItemGroup(-1)
        );

        menuItems.add(
                new MenuItemSimple(
                        MenuViewModel.itemIdTwentyFifth,
                        getApplication().getString(StringRes.I8),
                        null,
                        true,
                        DrawableRes.L,
                        getApplication().getResources().getColor(ColorRes.t),
                        false
                )
        );
        // Ids 28, 32, 34 and 29 carry a subtitle string alongside the title; id 25 has none.
        menuItems.add(
                new MenuItemSimple(
                        MenuViewModel.itemIdSettings,
                        getApplication().getString(StringRes.z8),
                        getApplication().getString(StringRes.Q1),
                        true,
                        DrawableRes.Q,
                        getApplication().getResources().getColor(ColorRes.t),
                        false
                )
        );
        menuItems.add(
                new MenuItemSimple(
                        MenuViewModel.itemIdThirtySecond,
                        getApplication().getString(StringRes.a1),
                        getApplication().getString(StringRes.Y0),
                        true,
                        DrawableRes.g,
                        getApplication().getResources().getColor(ColorRes.t),
                        false
                )
        );
        menuItems.add(
                new MenuItemSimple(
                        MenuViewModel.itemIdThirtyFourth,
                        getApplication().getString(StringRes.Z0),
                        getApplication().getString(StringRes.X0),
                        true,
                        DrawableRes.S,
                        getApplication().getResources().getColor(ColorRes.t),
                        false
                )
        );
        menuItems.add(
                new MenuItemSimple(
                        MenuViewModel.itemIdTwentyNinth,
                        getApplication().getString(StringRes.g9),
                        getApplication().getString(StringRes.h9),
                        true,
                        DrawableRes.U,
                        getApplication().getResources().getColor(ColorRes.t),
                        false
                )
        );

        // Starts the section holding ids 4 and 27.
        menuItems.add(
                new MenuItemGroup(-1)
        );

        menuItems.add(
                new MenuItemSimple(
                        MenuViewModel.itemIdFourth,
                        getApplication().getString(StringRes.L8),
                        null,
                        true,
                        DrawableRes.h,
                        getApplication().getResources().getColor(ColorRes.t),
                        false
                )
        );

        menuItems.add(
                new MenuItemSimple(
                        MenuViewModel.itemIdSupport,
                        getApplication().getString(StringRes.J8),
                        null,
                        true,
                        DrawableRes.d,
                        getApplication().getResources().getColor(ColorRes.t),
                        false
                )
        );

        // The account section follows; its title and subtitle are computed from the user returned
        // by getAuth().getPelreLinUser().
        menuItems.add(
                new MenuItemGroup(-1)
        );
        // A blank email, including one made only of whitespace, falls back to the e9 string.
        String title = this.repos.getMainRepo().getAuth().getPelreLinUser().getEmail();
        if (StringsKt.isBlank(title)) {
            title = getApplication().getString(StringRes.e9);
        }
        // Fills the D1 format with the number calcCountDaysWithPelreLin returns for the same user.
        String subTitle = getApplication().getString(StringRes.D1, PelreLinUserExtensions.INSTANCE.calcCountDaysWithPelreLin(this.repos.getMainRepo().getAuth().getPelreLinUser()));
        // Despite the local name, this item carries itemIdSixth, value 6, the id itemProfile also
        // names.
        MenuItemSimple itemFifth = new MenuItemSimple(MenuViewModel.itemIdSixth, title, subTitle, true, DrawableRes.a, getApplication().getResources().getColor(ColorRes.t), false);
        menuItems.add(itemFifth);
        menuItems.add(new MenuItemSimple(MenuViewModel.itemIdThirteenth, getApplication().getString(StringRes.j9), null, true, DrawableRes.V, getApplication().getResources().getColor(ColorRes.t), false));
        // Ids 13 and 21 follow the account item; 21 and the last item use ColorRes.l rather than
        // ColorRes.t.
        menuItems.add(new MenuItemSimple(MenuViewModel.itemIdTwentyFirst, getApplication().getString(StringRes.c8), null, true, DrawableRes.E, getApplication().getResources().getColor(ColorRes.l), false));

        menuItems.add(
                new MenuItemGroup(-1)
        );

        // The last item's subtitle is the V format filled with the name getVersionName returns.
        String subTitle1 = getApplication().getString(StringRes.V, UiHelper.getVersionName(this.getApplication()));
        menuItems.add(new MenuItemSimple(MenuViewModel.itemIdThirtieth, getApplication().getString(StringRes.O9), subTitle1, true, DrawableRes.v, getApplication().getResources().getColor(ColorRes.l), false));
        // The footer always ends the list, whatever precedes it.
        menuItems.add(
                new MenuItemFooter(-1, "")
        );
        // Posting replaces the whole list at once, so observers never see a half-built menu.
        this.getMutableLiveData().postValue(menuItems);
    }

    static {
        // Runs once when the class is initialised, before any instance, factory or companion call
        // can read an id, so addMenuItems always sees these values.
        itemIdBase = 8;
        itemIdFirst = 1;
        itemIdSecond = 2;
        itemIdThird = 3;
        itemIdFourth = 4;
        itemIdFifth = 5;
        itemIdSixth = 6;
        itemIdSeventh = 7;
        itemIdSupport = 27;
        itemIdSettings = 28;
        itemIdThirtySecond = 32;
        itemIdThirtyFourth = 34;
        itemIdThirtyThird = 33;
        itemIdTwentyNinth = 29;
        itemIdEighth = 8;
        itemIdNinth = 9;
        itemIdTenth = 10;
        itemIdEleventh = 11;
        itemIdTwelfth = 12;
        itemIdThirteenth = 13;
        itemIdFourteenth = 14;
        itemIdFifteenth = 15;
        itemIdSixteenth = 16;
        itemIdSeventeenth = 17;
        itemIdEighteenth = 18;
        itemIdNineteenth = 19;
        itemIdTwentieth = 20;
        itemIdTwentyFirst = 21;
        itemIdThirtieth = 30;
        itemIdTwentySecond = 22;
        itemIdTwentyThird = 23;
        itemIdTwentyFourth = 24;
        itemIdTwentyFifth = 25;
        itemIdTwentySixth = 26;
        itemIdThirtyFirst = 31;
        itemIdEntityBase = 34;
    }

    /**
     * Always builds a MenuViewModel whatever modelClass asks for; asking for another class makes
     * the unchecked cast fail where the result is first used as that type.
     */
    public static final class MenuFactory extends ViewModelProvider.NewInstanceFactory {
        @NotNull
        private final Application application;
        @NotNull
        private final RepositoryHolder dataRepos;

        @NotNull
        @Override
        public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
            return (T) new MenuViewModel(this.application, this.dataRepos);
        }

        public MenuFactory(@NotNull Application application, @NotNull RepositoryHolder dataRepos) {
            super();
            this.application = application;
            this.dataRepos = dataRepos;
        }
    }

    /**
     * Each getter reads the static field at call time; the companion keeps no state of its own.
     */
    public static final class MenuCompanion {
        public final int getItemIdThirteenth() {
            return MenuViewModel.itemIdThirteenth;
        }

        public final int getItemIdTwentySecond() {
            return MenuViewModel.itemIdTwentySecond;
        }

        public final int getItemIdTwentyThird() {
            return MenuViewModel.itemIdTwentyThird;
        }

        public final int getItemIdNinth() {
            return MenuViewModel.itemIdNinth;
        }

        public final int getItemIdThirtyFirst() {
            return MenuViewModel.itemIdThirtyFirst;
        }

        public final int getItemIdThirtieth() {
            return MenuViewModel.itemIdThirtieth;
        }

        public final int getItemIdFifth() {
            return MenuViewModel.itemIdFifth;
        }

        public final int getItemIdTwentyFourth() {
            return MenuViewModel.itemIdTwentyFourth;
        }

        public final int getItemIdEighteenth() {
            return MenuViewModel.itemIdEighteenth;
        }

        public final int getItemIdFifteenth() {
            return MenuViewModel.itemIdFifteenth;
        }

        public final int getItemIdSixteenth() {
            return MenuViewModel.itemIdSixteenth;
        }

        public final int getItemIdSecond() {
            return MenuViewModel.itemIdSecond;
        }

        public final int getItemIdSeventh() {
            return MenuViewModel.itemIdSeventh;
        }

        public final int getItemIdSettings() {
            return MenuViewModel.itemIdSettings;
        }

        public final int getItemIdTwentieth() {
            return MenuViewModel.itemIdTwentieth;
        }

        public final int getItemIdThirtySecond() {
            return MenuViewModel.itemIdThirtySecond;
        }

        public final int getItemIdThirtyFourth() {
            return MenuViewModel.itemIdThirtyFourth;
        }

        public final int getItemIdTwentyFifth() {
            return MenuViewModel.itemIdTwentyFifth;
        }

        public final int getItemIdFourth() {
            return MenuViewModel.itemIdFourth;
        }

        public final int getItemIdThirtyThird() {
            return MenuViewModel.itemIdThirtyThird;
        }

        public final int getItemIdTwentyNinth() {
            return MenuViewModel.itemIdTwentyNinth;
        }

        public final int getItemIdEighth() {
            return MenuViewModel.itemIdEighth;
        }

        public final int getItemIdTenth() {
            return MenuViewModel.itemIdTenth;
        }

        public final int getItemIdNineteenth() {
            return MenuViewModel.itemIdNineteenth;
        }

        public final int getItemIdSeventeenth() {
            return MenuViewModel.itemIdSeventeenth;
        }

        public final int getItemIdFirst() {
            return MenuViewModel.itemIdFirst;
        }

        public final int getItemIdThird() {
            return MenuViewModel.itemIdThird;
        }

        public final int getItemIdSixth() {
            return MenuViewModel.itemIdSixth;
        }

        public final int getItemIdSupport() {
            return MenuViewModel.itemIdSupport;
        }

        public final int getItemIdTwentySixth() {
            return MenuViewModel.itemIdTwentySixth;
        }

        public final int getItemIdTwentyFirst() {
            return MenuViewModel.itemIdTwentyFirst;
        }

        private MenuCompanion() {
        }

        /**
         * The marker is ignored; the Companion field passes null here.
         */
        public MenuCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // The names MainActivity matches a clicked id against, one for each id the companion gives out (11, 12
    // and 14 are given out by none): declared after the static block, so they read the ids it set.
    public static final int itemOrders = itemIdFirst, itemPrices = itemIdSecond, itemCustomers = itemIdThird, itemPremium = itemIdThirtyFirst;
    /**
     * itemEntities is 34, the same number as itemIdEntityBase, yet no entity item uses it, as
     * entity ids start at 35.
     */
    public static final int itemNotes = itemIdTwentieth, itemTasks = itemIdTwentySecond, itemTemplates = itemIdTwentySixth, itemEntities = itemIdThirtyFourth;
    public static final int itemMainCompose = itemIdTwentyFifth, itemSettings = itemIdSettings, itemOnboarding = itemIdThirtySecond, itemTipsOfDay = itemIdTwentyNinth;
    public static final int itemChatSupport = itemIdFourth, itemSupport = itemIdSupport, itemProfile = itemIdSixth, itemOffer = itemIdThirteenth, itemPrivacy = itemIdTwentyFirst, itemRateApp = itemIdThirtieth;
    // Not in the menu built above:
    public static final int itemNewEstimate = itemIdFifth, itemNewMeasurement = itemIdSeventh, itemManufacturers = itemIdEighth, itemProviders = itemIdNinth, itemCatalogs = itemIdTenth;
    public static final int itemDealers = itemIdFifteenth, itemManufacturerOrders = itemIdSixteenth, itemChat = itemIdSeventeenth, itemFeedbackChat = itemIdEighteenth, itemKeysOffer = itemIdNineteenth;
    public static final int itemTrainingPrograms = itemIdTwentyThird, itemForum = itemIdTwentyFourth, itemPartnerSite = itemIdThirtyThird;
}
