/*
 * Builds route strings for task, folder, person, section, template, attribute, call record, custom
 * entity, calendar, order, entity, history, instance and note screens and menus. Each method
 * passes its route, with the NavHostController, to p_2.W. Ids go after a slash in the path.
 * Optional values go into a query string: the first parameter gets '?', each later one gets '&',
 * and null values are left out. openOrderEdit and the three openNew* methods call
 * EditScreenHooks.onEditScreenOpened(context) after p_2.W returns. Each $default variant swaps in
 * defaults for the parameters whose mask bit is set, then delegates to the full method.
 */
package app.navigation;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import hooks.EditScreenHooks;

import java.util.ArrayList;
import java.util.Date;

import qm.h_2;

import kotlin.collections.CollectionsKt;

import z3.p_2;
import androidx.navigation.NavHostController;

public final class ExtraNavigationKt {
	public static final void openTaskActionsMenu(NavHostController navController, long taskId) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		// A long id is appended in decimal, so taskId 42 gives "task_actions_menu/42".
		p_2.W(navController, "task_actions_menu/" + taskId, null, null, 6, null);
	}

	public static final void openTaskEasyEdit(NavHostController navController, long taskId) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		p_2.W(navController, "task_easy_edit_screen/" + taskId, null, null, 6, null);
	}

	public static final void openFolderEdit(NavHostController navController, String folderId) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(folderId, "folderId");
		p_2.W(navController, "folder_edit_screen/" + folderId, null, null, 6, null);
	}

	public static final void openFoldersMenu(NavHostController navController, String typeEntity) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(typeEntity, "typeEntity");
		// typeEntity goes through h_2.V0 and toString() and is placed in the query after
		// "typeEntity=", not in the path.
		p_2.W(navController, "folders_menu?typeEntity=" + h_2.V0(typeEntity).toString(), null, null, 6, null);
	}

	/**
	 * Mask bit 4 covers phoneNumber, the third parameter. When it is set, phoneNumber becomes "",
	 * so openPersonEdit still appends "?phoneNumber=" with nothing after it.
	 */
	public static void openPersonEdit$default(NavHostController navController, long personId, String phoneNumber, int mask, Object marker) {
		if ((mask & 4) != 0) {
			phoneNumber = "";
		}
		openPersonEdit(navController, personId, phoneNumber);
	}

	public static final void openSectionEdit(NavHostController navController, String sectionId, String entityId, String folderId) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(sectionId, "sectionId");
		// Each optional value is appended only when non-null. For sectionId "s", entityId "e1" and
		// folderId "f2" the route is "section_edit_screen/s?entityId=e1&folderId=f2".
		String query = "";
		if (entityId != null) {
			query = '?' + "entityId" + '=' + entityId;
		}
		if (folderId != null) {
			// '?' is chosen only while query is still empty. With entityId null, the route is
			// "section_edit_screen/s?folderId=f2".
			query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "folderId" + '=' + folderId;
		}
		p_2.W(navController, "section_edit_screen/" + sectionId + query, null, null, 6, null);
	}

	public static final void openTemplateEdit(NavHostController navController, String templateId) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(templateId, "templateId");
		p_2.W(navController, "template_edit_screen/" + templateId, null, null, 6, null);
	}

	public static final void openAttributeActionsMenu(NavHostController navController, String attributeId) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(attributeId, "attributeId");
		p_2.W(navController, "attribute_actions_menu/" + attributeId, null, null, 6, null);
	}

	public static final void openAttributeEdit(NavHostController navController, String itemId, String entityId) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(itemId, "itemId");
		Intrinsics.checkNotNullParameter(entityId, "entityId");
		p_2.W(navController, "attribute_edit_screen/" + itemId + "?entityId=" + entityId, null, null, 6, null);
	}

	public static final void openCallRecordActionsMenu(NavHostController navController, long callRecordId) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		p_2.W(navController, "callrecord_actions_menu/" + callRecordId, null, null, 6, null);
	}

	public static final void openCallRecordEdit(NavHostController navController, long callRecordId) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		p_2.W(navController, "call_record_edit_screen/" + callRecordId, null, null, 6, null);
	}

	public static final void openCustomEntityActionsMenu(NavHostController navController, String customEntityId) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(customEntityId, "customEntityId");
		p_2.W(navController, "custom_entity_actions_menu/" + customEntityId, null, null, 6, null);
	}

	public static final void openCalendarDayDetails(NavHostController navController, int day) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		// The int day is appended as it is, with no formatting.
		p_2.W(navController, "calendar_day_details_screen/" + day, null, null, 6, null);
	}

	public static final void openOrderEdit(NavHostController navController, String orderId, Context context) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(orderId, "orderId");
		Intrinsics.checkNotNullParameter(context, "context");
		// The hook runs only after p_2.W returns normally. If p_2.W throws, onEditScreenOpened is
		// skipped.
		p_2.W(navController, "order_edit_screen/" + orderId, null, null, 6, null);
		EditScreenHooks.onEditScreenOpened(context);
	}

	/**
	 * Bits 4 and 8 null out entityId and folderId. With both set, the route is just
	 * "section_edit_screen/<sectionId>" with no query.
	 */
	public static void openSectionEdit$default(NavHostController navController, String sectionId, String entityId, String folderId, int mask, Object marker) {
		if ((mask & 4) != 0) {
			entityId = null;
		}
		if ((mask & 8) != 0) {
			folderId = null;
		}
		openSectionEdit(navController, sectionId, entityId, folderId);
	}

	public static final void openEntityDetails(NavHostController navController, String itemId) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(itemId, "itemId");
		p_2.W(navController, "entity_details_screen/" + itemId, null, null, 6, null);
	}

	public static final void openEntityEdit(NavHostController navController, String itemId) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(itemId, "itemId");
		p_2.W(navController, "entity_edit_screen/" + itemId, null, null, 6, null);
	}

	public static final void openEntityInstances(NavHostController navController, String itemId) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(itemId, "itemId");
		// The path comes from RouteBuilder.entityInstancesRoute, so this route and the one the
		// builder makes elsewhere cannot drift apart.
		p_2.W(navController, ScreenNavigator.RouteBuilder.instance.entityInstancesRoute(itemId), null, null, 6, null);
	}

	public static final void openHistoryActionsMenu(NavHostController navController, String historyId) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(historyId, "historyId");
		p_2.W(navController, "history_actions_menu/" + historyId, null, null, 6, null);
	}

	public static final void openInstanceActionsMenu(NavHostController navController, String instanceId) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(instanceId, "instanceId");
		p_2.W(navController, "instance_actions_menu/" + instanceId, null, null, 6, null);
	}

	public static final void openInstanceEdit(NavHostController navController, String instanceId, String entityId, String parentId) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(instanceId, "instanceId");
		Intrinsics.checkNotNullParameter(entityId, "entityId");
		Intrinsics.checkNotNullParameter(parentId, "parentId");
		// Which query parameters appear is decided inside instanceEditRoute, through its h_2.v
		// checks.
		p_2.W(navController, ScreenNavigator.RouteBuilder.instance.instanceEditRoute(instanceId, entityId, parentId), null, null, 6, null);
	}

	/**
	 * Bits 4 and 8 set entityId and parentId to "" instead of null, because instanceEditRoute
	 * rejects null for both.
	 */
	public static void openInstanceEdit$default(NavHostController navController, String instanceId, String entityId, String parentId, int mask, Object marker) {
		if ((mask & 4) != 0) {
			entityId = "";
		}
		if ((mask & 8) != 0) {
			parentId = "";
		}
		openInstanceEdit(navController, instanceId, entityId, parentId);
	}

	public static final void openNewNoteEdit(NavHostController navController, Date date, String folderGuid, String sectionId, Context context) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(context, "context");
		String query = "";
		if (date != null) {
			// Date.getTime() gives epoch milliseconds, so the value is a plain long in the query.
			query = '?' + "dateTimeMs" + '=' + date.getTime();
		}
		if (folderGuid != null) {
			query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "folderGuid" + '=' + folderGuid;
		}
		if (sectionId != null) {
			query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "sectionId" + '=' + sectionId;
		}
		// The path id is fixed at -1 here. openNoteEdit, by contrast, puts a caller-supplied guid
		// in that position.
		p_2.W(navController, "note_edit_screen/-1" + query, null, null, 6, null);
		EditScreenHooks.onEditScreenOpened(context);
	}

	public static final void openNewOrderEdit(NavHostController navController, Date date, String customerEmail, String resourceId, Context context) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(context, "context");
		String query = "";
		if (date != null) {
			// Orders use the key dateTimeExpiresMs where notes and tasks use dateTimeMs. The
			// receiving screen must read the matching name.
			query = '?' + "dateTimeExpiresMs" + '=' + date.getTime();
		}
		if (customerEmail != null) {
			query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "customerEmail" + '=' + customerEmail;
		}
		if (resourceId != null) {
			query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "resourceId" + '=' + resourceId;
		}
		// The hook call comes after p_2.W, the same order openOrderEdit uses.
		p_2.W(navController, "order_edit_screen/-1" + query, null, null, 6, null);
		EditScreenHooks.onEditScreenOpened(context);
	}

	/**
	 * Bits 2, 4 and 8 map to date, folderGuid and sectionId. navController and context have no
	 * defaults and must always be supplied.
	 */
	public static void openNewNoteEdit$default(NavHostController navController, Date date, String folderGuid, String sectionId, Context context, int mask, Object marker) {
		if ((mask & 2) != 0) {
			date = null;
		}
		if ((mask & 4) != 0) {
			folderGuid = null;
		}
		if ((mask & 8) != 0) {
			sectionId = null;
		}
		openNewNoteEdit(navController, date, folderGuid, sectionId, context);
	}

	/**
	 * Bits 2, 4 and 8 map to date, customerEmail and resourceId. A null value for any of them
	 * drops its query parameter.
	 */
	public static void openNewOrderEdit$default(NavHostController navController, Date date, String customerEmail, String resourceId, Context context, int mask, Object marker) {
		if ((mask & 2) != 0) {
			date = null;
		}
		if ((mask & 4) != 0) {
			customerEmail = null;
		}
		if ((mask & 8) != 0) {
			resourceId = null;
		}
		openNewOrderEdit(navController, date, customerEmail, resourceId, context);
	}

	public static final void openNewTaskEasyEdit(NavHostController navController, Date date, String folderGuid, ArrayList<String> contactIds, String sectionId, Context context) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(context, "context");
		String query = "";
		// Query parameters always come in this order: dateTimeMs, folderGuid, sectionId,
		// contactIds, contactId. This differs from the parameter order, where contactIds comes
		// before sectionId.
		if (date != null) {
			query = '?' + "dateTimeMs" + '=' + date.getTime();
		}
		if (folderGuid != null) {
			query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "folderGuid" + '=' + folderGuid;
		}
		if (sectionId != null) {
			query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "sectionId" + '=' + sectionId;
		}
		if (contactIds != null) {
			query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "contactIds" + '=' + contactIds;
		}
		// The size check keeps CollectionsKt.first from throwing on an empty list. An empty list
		// therefore adds contactIds but no contactId.
		if (contactIds != null && contactIds.size() > 0) {
			query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "contactId" + '=' + CollectionsKt.first(contactIds);
		}
		p_2.W(navController, "task_easy_edit_screen/-1" + query, null, null, 6, null);
		EditScreenHooks.onEditScreenOpened(context);
	}

	/**
	 * Bit 8 covers contactIds and bit 16 covers sectionId, following the declaration order rather
	 * than the order of the query.
	 */
	public static void openNewTaskEasyEdit$default(NavHostController navController, Date date, String folderGuid, ArrayList contactIds, String sectionId, Context context, int mask, Object marker) {
		if ((mask & 2) != 0) {
			date = null;
		}
		if ((mask & 4) != 0) {
			folderGuid = null;
		}
		if ((mask & 8) != 0) {
			contactIds = null;
		}
		if ((mask & 16) != 0) {
			sectionId = null;
		}
		openNewTaskEasyEdit(navController, date, folderGuid, contactIds, sectionId, context);
	}

	public static final void openPersonEdit(NavHostController navController, long personId, String phoneNumber) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		// phoneNumber must be non-null and is appended without encoding. An empty value yields a
		// route ending in "?phoneNumber=".
		Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
		String route = "person_edit_screen/" + personId;
		p_2.W(navController, route + "?phoneNumber=" + phoneNumber, null, null, 6, null);
	}
}
