package app.compose;

import android.content.Context;

import menu.ActionBarMenuItem;
import app.models.OrderSource;
import app.res.ids.StringRes;

import c1.l1_2;
import c1.n1_2;

import g1.ImageVector;

import icons.VectorIcons;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import vl.r_2;

/**
 * Shared lookup tables for order status colours and labels, action bar menu items and icons.
 */
public final class StatusStyles {
    /**
     * The status label and colour maps are static and built lazily on first access. LinkedHashMap
     * keeps entries in insertion order, which follows the status sequence written in the getters.
     */
    private static final Map<OrderSource, String> statusLabels = new LinkedHashMap();
    private static final Map<OrderSource, l1_2> statusColors = new LinkedHashMap();
    /**
     * The menu item lists are built once when the class loads and are shared by every caller.
     */
    private static final List<ActionBarMenuItem> draftActions = r_2.p(new ActionBarMenuItem[]{
            menuItem(1, i0.k0_2.a(g0.a_2.b_2.a))
    });

    /**
     * Items 4, 5 and 6 use the same icon expression. Only the ids 1 to 6 tell these entries apart.
     */
    private static final List<ActionBarMenuItem> mainActions = r_2.p(new ActionBarMenuItem[]{
            menuItem(1, i0.k0_2.a(g0.a_2.b_2.a)),
            menuItem(2, j0.u2_2.a(g0.a_2.c_2.a)),
            menuItem(3, i0.s_2.a(g0.a_2.b_2.a)),
            menuItem(4, i0.m_2.a(g0.a_2.b_2.a)),
            menuItem(5, i0.m_2.a(g0.a_2.b_2.a)),
            menuItem(6, i0.m_2.a(g0.a_2.b_2.a))
    });

    /**
     * Archive items use ids 7 and 8, which continue after the main list's ids 1 to 6.
     */
    private static final List<ActionBarMenuItem> archiveActions = r_2.p(new ActionBarMenuItem[]{
            menuItem(7, i0.m_2.a(g0.a_2.b_2.a)),
            menuItem(8, i0.m_2.a(g0.a_2.b_2.a))
    });
    public static final int gridSpan = 8;
    public static final StatusStyles instance = new StatusStyles();

    private StatusStyles() {
    }

    /**
     * Builds an item with only an id and an icon set. Nothing else on the item is set here.
     */
    private static ActionBarMenuItem menuItem(int id, ImageVector icon) {
        ActionBarMenuItem item = new ActionBarMenuItem();
        item.setId(id);
        item.setIcon(icon);
        return item;
    }

    /**
     * Maps an icon name string to a vector icon. Matching is exact and case sensitive, as String
     * switch uses equals. "Outlined.info" and "home" are distinct keys. A null name throws
     * NullPointerException before any case is tried.
     */
    public final ImageVector getIconForName(String mobileIconName) {
        switch (mobileIconName) {
            case "send_rounded":
                return j0.j2_2.a(g0.a_2.c_2.a);
            case "schedule_rounded":
                return j0.f2_2.a(g0.a_2.c_2.a);
            case "school_rounded":
                return j0.h2_2.a(g0.a_2.c_2.a);
            case "rounded_shopping_cart":
                return j0.o2_2.a(g0.a_2.c_2.a);
            case "rounded_real_estate_agent":
                return j0.c2_2.a(g0.a_2.c_2.a);
            case "rounded_quickreply":
                return j0.b2_2.a(g0.a_2.c_2.a);
            case "rounded_precision_manufacturing":
                return j0.y1_2.a(g0.a_2.c_2.a);
            case "rounded_mic":
                return j0.f1_2.a(g0.a_2.c_2.a);
            case "rounded_inventory_2":
                return j0.x0_2.a(g0.a_2.c_2.a);
            case "rounded_home":
                return j0.s0_2.a(g0.a_2.c_2.a);
            case "rounded_code":
                return j0.t_2.a(g0.a_2.c_2.a);
            case "rounded_calendar_month":
                return j0.n_2.a(g0.a_2.c_2.a);
            case "rounded_account_circle":
                return j0.b_2.a(g0.a_2.c_2.a);
            case "Rounded.VerifiedUser":
                return i0.x0_2.a(g0.a_2.b_2.a);
            case "Rounded.AccountBalance":
                return j0.a_2.a(g0.a_2.c_2.a);
            case "Outlined.Store":
                return i0.r0_2.a(g0.a_2.b_2.a);
            case "Outlined.Settings":
                return i0.p0_2.a(g0.a_2.b_2.a);
            case "Outlined.info":
                return i0.b0_2.a(g0.a_2.b_2.a);
            case "source_rounded":
                return j0.t2_2.a(g0.a_2.c_2.a);
            case "add_task_rounded":
                return j0.i_2.a(g0.a_2.c_2.a);
            case "add_shopping_cart_rounded":
                return j0.h_2.a(g0.a_2.c_2.a);
            case "add_rounded":
                return j0.g_2.a(g0.a_2.c_2.a);
            case "add_to_drive":
                return i0.c_2.a(g0.a_2.b_2.a);
            case "add_box_rounded":
                return j0.d_2.a(g0.a_2.c_2.a);
            case "add_box_outlined":
                return i0.a_2.a(g0.a_2.b_2.a);
            case "add_circle_outline_rounded":
                return j0.e_2.a(g0.a_2.c_2.a);
            case "archive":
                return i0.e_2.a(g0.a_2.b_2.a);
            case "autodelete_outlined":
                return i0.f_2.a(g0.a_2.b_2.a);
            case "book":
                return i0.h_2.a(g0.a_2.b_2.a);
            case "business":
                return i0.j_2.a(g0.a_2.b_2.a);
            case "call_rounded":
                return j0.o_2.a(g0.a_2.c_2.a);
            case "chat_bubble_outline":
                return i0.k_2.a(g0.a_2.b_2.a);
            case "content_copy":
                return j0.w_2.a(g0.a_2.c_2.a);
            case "create_new_folder_rounded":
                return j0.x_2.a(g0.a_2.c_2.a);
            case "delete":
                return i0.r_2.a(g0.a_2.b_2.a);
            case "done_all_rounded":
                return j0.d0_2.a(g0.a_2.c_2.a);
            case "done_rounded":
                return j0.e0_2.a(g0.a_2.c_2.a);
            case "edit":
                return i0.u_2.a(g0.a_2.b_2.a);
            case "factory_rounded":
                return j0.h0_2.a(g0.a_2.c_2.a);
            case "favorite_rounded":
                return j0.k0_2.a(g0.a_2.c_2.a);
            case "filter_list_rounded":
                return j0.l0_2.a(g0.a_2.c_2.a);
            case "get_app":
                return j0.p0_2.a(g0.a_2.c_2.a);
            case "folder_rounded":
                return j0.m0_2.a(g0.a_2.c_2.a);
            case "graphic_eq":
                return i0.v_2.a(g0.a_2.b_2.a);
            case "help_outline":
                return i0.y_2.a(g0.a_2.b_2.a);
            case "home":
                return i0.a0_2.a(g0.a_2.b_2.a);
            case "insights_rounded":
                return j0.w0_2.a(g0.a_2.c_2.a);
            case "language_rounded":
                return j0.z0_2.a(g0.a_2.c_2.a);
            case "mail_outline_rounded":
                return j0.d1_2.a(g0.a_2.c_2.a);
            case "memory_rounded":
                return j0.e1_2.a(g0.a_2.c_2.a);
            case "more_horiz":
                return j0.g1_2.a(g0.a_2.c_2.a);
            case "note_add_rounded":
                return j0.k1_2.a(g0.a_2.c_2.a);
            case "notifications_rounded":
                return j0.m1_2.a(g0.a_2.c_2.a);
            case "notification_add_rounded":
                return j0.l1_2.a(g0.a_2.c_2.a);
            case "payments":
                return i0.f0_2.a(g0.a_2.b_2.a);
            case "people":
                return i0.g0_2.a(g0.a_2.b_2.a);
            case "person_rounded":
                return j0.q1_2.a(g0.a_2.c_2.a);
            case "person_add_rounded":
                return j0.p1_2.a(g0.a_2.c_2.a);
            case "person_add_outlined":
                return i0.h0_2.a(g0.a_2.b_2.a);
            case "post_add_rounded":
                return j0.x1_2.a(g0.a_2.c_2.a);
            case "preview_rounded":
                return j0.z1_2.a(g0.a_2.c_2.a);
            case "phone_iphone":
                return j0.s1_2.a(g0.a_2.c_2.a);
            case "phone_rounded":
                return j0.t1_2.a(g0.a_2.c_2.a);
            case "person_search_rounded":
                return j0.r1_2.a(g0.a_2.c_2.a);
            case "play_arrow_rounded":
                return j0.v1_2.a(g0.a_2.c_2.a);
            case "push_pin_rounded":
                return j0.a2_2.a(g0.a_2.c_2.a);
            case "radio_button_checked":
                return i0.k0_2.a(g0.a_2.b_2.a);
            case "receipt":
                return i0.m0_2.a(g0.a_2.b_2.a);
            case "rocket_launch":
                return j0.a1_2.a(g0.a_2.c_2.a);
            // Any name not listed here falls to this default icon. The default sits in the middle
            // of the cases, but its position does not change the matching.
            default:
                return i0.a1_2.a(g0.a_2.b_2.a);
            case "remove_circle_outline_rounded":
                return j0.d2_2.a(g0.a_2.c_2.a);
            case "search_outlined":
                return i0.o0_2.a(g0.a_2.b_2.a);
            case "shopping_cart":
                return i0.q0_2.a(g0.a_2.b_2.a);
            case "share_rounded":
                return j0.n2_2.a(g0.a_2.c_2.a);
            case "settings_backup_restore_rounded":
                return j0.k2_2.a(g0.a_2.c_2.a);
            case "settings_phone_rounded":
                return j0.m2_2.a(g0.a_2.c_2.a);
            case "smart_toy_rounded":
                return j0.r2_2.a(g0.a_2.c_2.a);
            case "star_outline_rounded":
                return j0.w2_2.a(g0.a_2.c_2.a);
            case "storage_rounded":
                return j0.x2_2.a(g0.a_2.c_2.a);
            case "task_alt":
                return i0.t0_2.a(g0.a_2.b_2.a);
            // "template_add_rounded" returns the same icon as "rounded_code", and several
            // "ic_*_feature" names below reuse icons from other cases. Changing one shared icon
            // changes every name that points to it.
            case "template_add_rounded":
                return j0.t_2.a(g0.a_2.c_2.a);
            case "tips_and_updates":
                return i0.v0_2.a(g0.a_2.b_2.a);
            case "travel_explore_rounded":
                return j0.d3_2.a(g0.a_2.c_2.a);
            case "ic_callrecorder_feature":
                return j0.f1_2.a(g0.a_2.c_2.a);
            case "ic_automatisations_features":
                return i0.v0_2.a(g0.a_2.b_2.a);
            case "ic_calendar_feature":
                return j0.n_2.a(g0.a_2.c_2.a);
            case "ic_finance_feature":
                return i0.f0_2.a(g0.a_2.b_2.a);
            case "ic_tasks_feature":
                return i0.t0_2.a(g0.a_2.b_2.a);
            case "ic_conversations_feature":
                return i0.k_2.a(g0.a_2.b_2.a);
            case "ic_contacts_feature":
                return i0.g0_2.a(g0.a_2.b_2.a);
            case "ic_ceilings_feature":
                return i0.a0_2.a(g0.a_2.b_2.a);
            case "ic_files_features":
                return i0.c_2.a(g0.a_2.b_2.a);
            case "ic_templates_feature":
                return j0.t2_2.a(g0.a_2.c_2.a);
            case "ic_notes_feature":
                return i0.h_2.a(g0.a_2.b_2.a);
            // This is the one entry built by VectorIcons instead of the icon factory objects.
            case "symbol_database":
                return VectorIcons.createDatabaseIcon();
            case "view_agenda_rounded":
                return j0.h3_2.a(g0.a_2.c_2.a);
            case "view_stream_rounded":
                return j0.i3_2.a(g0.a_2.c_2.a);
            case "vibration_rounded":
                return j0.g3_2.a(g0.a_2.c_2.a);
            case "work":
                return i0.b1_2.a(g0.a_2.b_2.a);
        }
    }

    /**
     * Fills the shared colour map on the first call and returns the same map afterwards. The
     * returned map is mutable, and a caller that clears it causes a refill on the next call.
     * Installed and WarrantyService get the same colour value.
     */
    public final Map<OrderSource, l1_2> getStatusColors() {
        Map<OrderSource, l1_2> map = statusColors;
        if (map.isEmpty()) {
            // The long arguments are 32-bit packed colour values that exceed the int range, so
            // they are passed as long literals.
            map.put(OrderSource.NewLead, l1_2.j(n1_2.c(4294198070L)));
            map.put(OrderSource.Calculation, l1_2.j(n1_2.c(4294940672L)));
            map.put(OrderSource.Measurement, l1_2.j(n1_2.c(4280391411L)));
            map.put(OrderSource.Contract, l1_2.j(n1_2.c(4278238420L)));
            map.put(OrderSource.Thinks, l1_2.j(n1_2.c(4294961979L)));
            map.put(OrderSource.WaitingPayment, l1_2.j(n1_2.c(4288423856L)));
            map.put(OrderSource.Manufacturing, l1_2.j(n1_2.c(4282339765L)));
            map.put(OrderSource.Installation, l1_2.j(n1_2.c(4284955319L)));
            map.put(OrderSource.Installed, l1_2.j(n1_2.c(4283215696L)));
            map.put(OrderSource.WarrantyService, l1_2.j(n1_2.c(4283215696L)));
        }
        return map;
    }

    /**
     * Labels come from the Context given on the first call, while the map is still empty. Later
     * calls return the cached strings and ignore their context, so a later locale change is not
     * picked up while the map stays filled.
     */
    public final Map<OrderSource, String> getStatusLabels(Context context) {
        Map<OrderSource, String> map = statusLabels;
        if (map.isEmpty()) {
            OrderSource orderSource = OrderSource.NewLead;
            String string = context.getString(StringRes.status_new_lead);
            map.put(orderSource, string);
            OrderSource orderSource2 = OrderSource.Calculation;
            String string2 = context.getString(StringRes.status_calculation);
            map.put(orderSource2, string2);
            OrderSource orderSource3 = OrderSource.Measurement;
            String string3 = context.getString(StringRes.status_measurement);
            map.put(orderSource3, string3);
            OrderSource orderSource4 = OrderSource.Contract;
            String string4 = context.getString(StringRes.status_contract);
            map.put(orderSource4, string4);
            OrderSource orderSource5 = OrderSource.Thinks;
            String string5 = context.getString(StringRes.status_thinks);
            map.put(orderSource5, string5);
            OrderSource orderSource6 = OrderSource.WaitingPayment;
            String string6 = context.getString(StringRes.status_waiting_payment);
            map.put(orderSource6, string6);
            OrderSource orderSource7 = OrderSource.Manufacturing;
            String string7 = context.getString(StringRes.status_manufacturing);
            map.put(orderSource7, string7);
            OrderSource orderSource8 = OrderSource.Installation;
            String string8 = context.getString(StringRes.status_installation);
            map.put(orderSource8, string8);
            OrderSource orderSource9 = OrderSource.Installed;
            String string9 = context.getString(StringRes.status_installed);
            map.put(orderSource9, string9);
            OrderSource orderSource10 = OrderSource.WarrantyService;
            String string10 = context.getString(StringRes.status_warranty_service);
            map.put(orderSource10, string10);
        }
        return map;
    }

    public final List<ActionBarMenuItem> getArchiveActions() {
        return archiveActions;
    }

    public final List<ActionBarMenuItem> getDraftActions() {
        return draftActions;
    }

    public final List<ActionBarMenuItem> getMainActions() {
        return mainActions;
    }
}
