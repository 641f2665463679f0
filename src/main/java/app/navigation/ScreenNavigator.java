/*
 * Builds routes for object, measurement, note, ceilings, people, order and other screens. Each
 * open* method checks its arguments and builds a route, either inline or through the nested
 * RouteBuilder. It then hands the route, with the NavHostController, to p_2.W. openPreferences
 * instead starts PreferencesComposeActivity with an explicit Intent, and showNewOperationDialog
 * shows a TransactionEditDialogFragment through a FragmentManager. RouteBuilder is also used by
 * ExtraNavigationKt, and it can read an argument back out of a route string. Neither class holds
 * mutable state.
 */
package app.navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import net.pelrelin.pelrelin_features.application.framework.compose.preferences.PreferencesComposeActivity;
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment;

import qm.h_2;

import model.TransactionType;

import app.util.AppExtensionsKt;

import z3.p_2;
import androidx.navigation.NavHostController;

public final class ScreenNavigator {
    /**
     * instance and INSTANCE are two distinct objects. Every method is static, so whichever one a
     * caller passes makes no difference.
     */
    public static final ScreenNavigator instance;
    // The Kotlin object's own name for the instance, as the Java callers write it.
    public static final ScreenNavigator INSTANCE = new ScreenNavigator();

    /**
     * Holds only static string functions with no state. The single instance serves as the receiver
     * that callers and the $default variant pass around.
     */
    public static final class RouteBuilder {
        public static final RouteBuilder instance;

        static {
            RouteBuilder routeBuilder = new RouteBuilder();
            instance = routeBuilder;
        }

        private RouteBuilder() {
        }

        /**
         * Bits 2, 4, 8 and 16 null out the four Boolean flags in order. Mask 30 (2+4+8+16) nulls
         * all of them and leaves the route with no query.
         */
        public static String measurementEditRoute$default(RouteBuilder routeBuilder, String id, Boolean topAppBarShow, Boolean editSimpleSizeBlockShow, Boolean editAreaAndPerimeterBlockShow, Boolean editSimpleSizeBlockShow2, int mask, Object marker) {
            if ((mask & 2) != 0) {
                topAppBarShow = null;
            }
            if ((mask & 4) != 0) {
                editSimpleSizeBlockShow = null;
            }
            if ((mask & 8) != 0) {
                editAreaAndPerimeterBlockShow = null;
            }
            if ((mask & 16) != 0) {
                editSimpleSizeBlockShow2 = null;
            }
            return routeBuilder.measurementEditRoute(id, topAppBarShow, editSimpleSizeBlockShow, editAreaAndPerimeterBlockShow, editSimpleSizeBlockShow2);
        }

        public static String rectangularCeilingRoute(String objectId) {
            Intrinsics.checkNotNullParameter(objectId, "objectId");
            String route = "build_rectangular_ceiling_screen/" + objectId;
            return route;
        }

        /**
         * Each null flag is left out, and a non-null one is converted with booleanToInt. For
         * example, id "m1" with only topAppBarShow = true gives
         * "measurement_edit_screen/m1?topAppBarShow=" followed by booleanToInt(true).
         */
        public static String measurementEditRoute(String id, Boolean topAppBarShow, Boolean editSimpleSizeBlockShow, Boolean editAreaAndPerimeterBlockShow, Boolean editSimpleSizeBlockShow2) {
            Intrinsics.checkNotNullParameter(id, "id");
            // The separator depends only on the query built so far, not on the route prefix
            String query = "";
            if (topAppBarShow != null) {
                query = '?' + "topAppBarShow" + '=' + AppExtensionsKt.booleanToInt(topAppBarShow.booleanValue());
            }
            if (editSimpleSizeBlockShow != null) {
                query = query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&') + "editSimpleSizeBlockShow" + '=' + AppExtensionsKt.booleanToInt(editSimpleSizeBlockShow.booleanValue());
            }
            if (editAreaAndPerimeterBlockShow != null) {
                query = query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&') + "editAreaAndPerimeterBlockShow" + '=' + AppExtensionsKt.booleanToInt(editAreaAndPerimeterBlockShow.booleanValue());
            }
            if (editSimpleSizeBlockShow2 != null) {
                query = query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&') + "editSimpleSizeBlockShow" + '=' + AppExtensionsKt.booleanToInt(editSimpleSizeBlockShow2.booleanValue());
            }
            return "measurement_edit_screen/" + id + query;
        }

        public static String entityInstancesRoute(String entityId) {
            Intrinsics.checkNotNullParameter(entityId, "entityId");
            return "entity_instances_screen/" + entityId;
        }

        public static String shareObjectActionsMenuRoute(String objectId, String measurementId, boolean paramBlockTotal) {
            Intrinsics.checkNotNullParameter(objectId, "objectId");
            Intrinsics.checkNotNullParameter(measurementId, "measurementId");
            String route = "share_object_actions_menu/" + objectId;
            // measurementId is added only when h_2.v(measurementId) is false. Otherwise query
            // stays empty.
            String query = !h_2.v(measurementId) ? '?' + "measurementId=" + measurementId : "";
            // XOR with true inverts the emptiness test: a non-empty query gets '&', an empty one
            // gets '?'. So paramBlockTotal is always present, as either the first or the second
            // parameter.
            char separator = query.length() == 0 ^ true ? '&' : '?';
            // For objectId "o1", measurementId "m7" and true, the route is
            // "share_object_actions_menu/o1?measurementId=m7&paramBlockTotal=" followed by
            // booleanToInt(true).
            return route + (((query + separator) + "paramBlockTotal=") + AppExtensionsKt.booleanToInt(paramBlockTotal));
        }

        public static String instanceEditRoute(String instanceId, String entityId, String parentId) {
            Intrinsics.checkNotNullParameter(instanceId, "instanceId");
            Intrinsics.checkNotNullParameter(entityId, "entityId");
            Intrinsics.checkNotNullParameter(parentId, "parentId");
            String route = "instance_edit_screen/" + instanceId;
            String query = "";
            // Unlike openSectionEdit, absence is tested with h_2.v on non-null strings rather than
            // with null checks.
            if (!h_2.v(entityId)) {
                query = '?' + "entityId" + '=' + entityId;
            }
            // With both values accepted, the result is
            // "instance_edit_screen/i?entityId=e&parentId=p". When entityId is rejected, parentId
            // opens the query with '?'.
            if (!h_2.v(parentId)) {
                query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "parentId" + '=' + parentId;
            }
            return route + query;
        }

        // Returns the second path segment of the destination without its query part
        public static String parseRouteArgument(String navStartDestination) {
            String argument;
            Intrinsics.checkNotNullParameter(navStartDestination, "navStartDestination");
            // Returns "" when h_2.B0 on "/" yields fewer than two pieces. Otherwise it works with
            // the piece at index 1.
            if (((Collection) h_2.B0(navStartDestination, new String[]{"/"}, false, 0, 6, null)).size() >= 2) {
                String segment = (String) h_2.B0(navStartDestination, new String[]{"/"}, false, 0, 6, null).get(1);
                // When h_2.M finds '?' in that piece, it is cut at the index h_2.Z reports for
                // '?'. Otherwise the piece is returned whole. h_2.B0 runs again on the same input
                // for each use.
                argument = h_2.M(segment, '?', false, 2, null) ? segment.substring(0, h_2.Z(segment, '?', 0, false, 6, null)) : (String) h_2.B0(navStartDestination, new String[]{"/"}, false, 0, 6, null).get(1);
            } else {
                argument = "";
            }
            return argument;
        }

        public static String createMeasurementActionsMenuRoute(String objectId) {
            Intrinsics.checkNotNullParameter(objectId, "objectId");
            return "create_measurement_actions_menu/" + objectId;
        }

        public static String objectEditRoute(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            return "object_edit_screen/" + id;
        }
    }

    static {
        ScreenNavigator screenNavigator = new ScreenNavigator();
        instance = screenNavigator;
    }

    private ScreenNavigator() {
    }

    /**
     * Bit 4 sets measurementId to "" and bit 8 sets paramBlockTotal to true. Whether "" then adds
     * a measurementId parameter depends on h_2.v.
     */
    public static void openShareObjectActionsMenu$default(ScreenNavigator screenNavigator, NavHostController navController, String objectId, String measurementId, boolean paramBlockTotal, int mask, Object marker) {
        if ((mask & 4) != 0) {
            measurementId = "";
        }
        if ((mask & 8) != 0) {
            paramBlockTotal = true;
        }
        screenNavigator.openShareObjectActionsMenu(navController, objectId, measurementId, paramBlockTotal);
    }

    public static void openProfile(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Routes without arguments are fixed literals passed straight to p_2.W.
        p_2.W(navController, "profile_screen", null, null, 6, null);
    }

    public static void openNoteActionsMenu(NavHostController navController, String guid) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(guid, "guid");
        p_2.W(navController, "note_actions_menu/" + guid, null, null, 6, null);
    }

    public static void openNoteEdit(NavHostController navController, String guid) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(guid, "guid");
        p_2.W(navController, "note_edit_screen/" + guid, null, null, 6, null);
    }

    public static void openNotes(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "notes_screen", null, null, 6, null);
    }

    public static void openObjectActionsMenu(NavHostController navController, String id) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(id, "id");
        p_2.W(navController, "object_actions_menu/" + id, null, null, 6, null);
    }

    public static void openObjectEdit(NavHostController navController, String id) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(id, "id");
        // The path is built by RouteBuilder.objectEditRoute, so the builder is the single place
        // that defines the object edit prefix.
        p_2.W(navController, RouteBuilder.instance.objectEditRoute(id), null, null, 6, null);
    }

    public static void openOrders(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "orders_screen", null, null, 6, null);
    }

    public static void openPeople(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "people_screen", null, null, 6, null);
    }

    public static void openPeopleActionsMenu(NavHostController navController, long personId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "people_actions_menu/" + personId, null, null, 6, null);
    }

    public static void openPreferences(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // This leaves the navigation host untouched. The preferences screen is a separate activity
        // started from the activity passed in.
        activity.startActivity(new Intent(activity, PreferencesComposeActivity.class));
    }

    public static void openRectangularCeiling(NavHostController navController, String objectId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        p_2.W(navController, RouteBuilder.instance.rectangularCeilingRoute(objectId), null, null, 6, null);
    }

    public static void openCalendar(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "calendar_screen", null, null, 6, null);
    }

    public static void openCallRecords(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "call_records_screen", null, null, 6, null);
    }

    public static void openShareObjectActionsMenu(NavHostController navController, String objectId, String measurementId, boolean paramBlockTotal) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(measurementId, "measurementId");
        // The query layout, including the '?'/'&' choice and the always-present paramBlockTotal,
        // is decided in shareObjectActionsMenuRoute.
        p_2.W(navController, RouteBuilder.instance.shareObjectActionsMenuRoute(objectId, measurementId, paramBlockTotal), null, null, 6, null);
    }

    public static void openCreateMeasurementActionsMenu(NavHostController navController, String objectId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        p_2.W(navController, RouteBuilder.instance.createMeasurementActionsMenuRoute(objectId), null, null, 6, null);
    }

    public static void openCeilingsCustomers(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "ceilings_customers_screen", null, null, 6, null);
    }

    public static void openCeilingsDealers(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "ceilings_dealers_screen", null, null, 6, null);
    }

    public static void openCeilingsManufacturers(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "ceilings_manufacturers_screen", null, null, 6, null);
    }

    public static void openCeilingsObject(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "ceilings_object_screen", null, null, 6, null);
    }

    public static void openCeilingsPrices(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "ceilings_prices_screen", null, null, 6, null);
    }

    public static void openConversations(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "conversations_screen", null, null, 6, null);
    }

    public static void openTasks(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "tasks_screen", null, null, 6, null);
    }

    public static void openDataActionsMenu(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "data_actions_menu", null, null, 6, null);
    }

    public static void openData(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "data_screen", null, null, 6, null);
    }

    public static void openEstimateActionsMenu(NavHostController navController, String id) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(id, "id");
        p_2.W(navController, "estimate_actions_menu/" + id, null, null, 6, null);
    }

    public static void openFeatures(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "features_screen", null, null, 6, null);
    }


    public static void openFeedbackMenu(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "feedback_menu", null, null, 6, null);
    }

    public static void openLabelsPicker(NavHostController navController, String id, String typeEntity) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(typeEntity, "typeEntity");
        // The query follows the slash directly, so the route is
        // "labels_picker_menu/?guid=<id>&typeEntity=<typeEntity>", with an empty path segment
        // after the slash.
        p_2.W(navController, "labels_picker_menu/" + ("?guid=" + id + "&typeEntity=" + typeEntity), null, null, 6, null);
    }

    public static void openMainActionsMenu(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "main_actions_menu", null, null, 6, null);
    }

    public static void openMeasurementActionsMenu(NavHostController navController, String id) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(id, "id");
        p_2.W(navController, "measurement_actions_menu/" + id, null, null, 6, null);
    }

    public static void openMeasurementEdit(NavHostController navController, String id) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(id, "id");
        // Mask 30 nulls all four flags, so for id "m1" the route is exactly
        // "measurement_edit_screen/m1".
        p_2.W(navController, RouteBuilder.measurementEditRoute$default(RouteBuilder.instance, id, null, null, null, null, 30, null), null, null, 6, null);
    }

    public static void openSearch(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "search_screen", null, null, 6, null);
    }

    public static void showNewOperationDialog(FragmentManager supportFragmentManager, TransactionType transactionType) {
        Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
        // The parameter is reported as "typeTransaction" when it is null, not as transactionType.
        Intrinsics.checkNotNullParameter(transactionType, "typeTransaction");
        // ordinal() passes the enum's position, so reordering the TransactionType constants
        // changes the value the dialog receives.
        TransactionEditDialogFragment dialog = TransactionEditDialogFragment.Companion.newInstance(new TransactionEditDialogFragment.Config(-1L, -1L, -1L, -1L, transactionType.ordinal()));
        // The fragment is shown under the tag "new_operations", which a FragmentManager lookup by
        // tag can use to find it.
        dialog.show(supportFragmentManager, "new_operations");
    }

    public static void openTemplateActionsMenu(NavHostController navController, String guid) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(guid, "guid");
        p_2.W(navController, "template_actions_menu/" + guid, null, null, 6, null);
    }

    public static void openTemplates(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        p_2.W(navController, "templates_screen", null, null, 6, null);
    }

    /**
     * Only bit 2, for transactionType, has a default, TransactionType.Expense. The FragmentManager
     * must always be supplied.
     */
    public static void showNewOperationDialog$default(ScreenNavigator screenNavigator, FragmentManager supportFragmentManager, TransactionType transactionType, int mask, Object marker) {
        if ((mask & 2) != 0) {
            transactionType = TransactionType.Expense;
        }
        screenNavigator.showNewOperationDialog(supportFragmentManager, transactionType);
    }

    /** The new operation dialog for an expense, as the hub's EDIT_EXPENSE_SCREEN opens it. */
    public static void openNewExpenseDialog(FragmentManager supportFragmentManager) {
        // Passing mask 2 with a null type makes the default bridge substitute
        // TransactionType.Expense before the null check in showNewOperationDialog runs.
        showNewOperationDialog$default(INSTANCE, supportFragmentManager, null, 2, null);
    }
}
