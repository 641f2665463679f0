package app.navigation;

import android.content.Context;

import collections.q_2;

import hooks.EditScreenHooks;

import java.util.ArrayList;
import java.util.Date;

import qm.h_2;

import vl.r_2;

import z3.p_2;
import z3.y_2;

public final class ExtraNavigationKt {
	public static final void openTaskActionsMenu(y_2 navController, long taskId) {
		q_2.i(navController, "navController");
		p_2.W(navController, "task_actions_menu/" + taskId, null, null, 6, null);
	}

	public static final void openTaskEasyEdit(y_2 navController, long taskId) {
		q_2.i(navController, "navController");
		p_2.W(navController, "task_easy_edit_screen/" + taskId, null, null, 6, null);
	}

	public static final void openFolderEdit(y_2 navController, String folderId) {
		q_2.i(navController, "navController");
		q_2.i(folderId, "folderId");
		p_2.W(navController, "folder_edit_screen/" + folderId, null, null, 6, null);
	}

	public static final void openFoldersMenu(y_2 navController, String typeEntity) {
		q_2.i(navController, "navController");
		q_2.i(typeEntity, "typeEntity");
		// h_2.V0 is applied to typeEntity before it is added to the route, so the route carries
		// its result rather than the raw argument.
		p_2.W(navController, "folders_menu?typeEntity=" + h_2.V0(typeEntity).toString(), null, null, 6, null);
	}

	/**
	 * Bit 4 of the mask makes the phone number "", which still writes an empty "?phoneNumber="
	 * parameter.
	 */
	public static void openPersonEdit$default(y_2 navController, long personId, String phoneNumber, int mask, Object marker) {
		if ((mask & 4) != 0) {
			phoneNumber = "";
		}
		openPersonEdit(navController, personId, phoneNumber);
	}

	/**
	 * entityId and folderId may be null; a null value leaves that parameter out. A non-null empty
	 * string is still written as "key=".
	 */
	public static final void openSectionEdit(y_2 navController, String sectionId, String entityId, String folderId) {
		q_2.i(navController, "navController");
		q_2.i(sectionId, "sectionId");
		String query = "";
		if (entityId != null) {
			query = '?' + "entityId" + '=' + entityId;
		}
		if (folderId != null) {
			query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "folderId" + '=' + folderId;
		}
		p_2.W(navController, "section_edit_screen/" + sectionId + query, null, null, 6, null);
	}

	public static final void openTemplateEdit(y_2 navController, String templateId) {
		q_2.i(navController, "navController");
		q_2.i(templateId, "templateId");
		p_2.W(navController, "template_edit_screen/" + templateId, null, null, 6, null);
	}

	public static final void openAttributeActionsMenu(y_2 navController, String attributeId) {
		q_2.i(navController, "navController");
		q_2.i(attributeId, "attributeId");
		p_2.W(navController, "attribute_actions_menu/" + attributeId, null, null, 6, null);
	}

	public static final void openAttributeEdit(y_2 navController, String itemId, String entityId) {
		q_2.i(navController, "navController");
		q_2.i(itemId, "itemId");
		q_2.i(entityId, "entityId");
		p_2.W(navController, "attribute_edit_screen/" + itemId + "?entityId=" + entityId, null, null, 6, null);
	}

	public static final void openCallRecordActionsMenu(y_2 navController, long callRecordId) {
		q_2.i(navController, "navController");
		p_2.W(navController, "callrecord_actions_menu/" + callRecordId, null, null, 6, null);
	}

	public static final void openCallRecordEdit(y_2 navController, long callRecordId) {
		q_2.i(navController, "navController");
		p_2.W(navController, "call_record_edit_screen/" + callRecordId, null, null, 6, null);
	}

	public static final void openCustomEntityActionsMenu(y_2 navController, String customEntityId) {
		q_2.i(navController, "navController");
		q_2.i(customEntityId, "customEntityId");
		p_2.W(navController, "custom_entity_actions_menu/" + customEntityId, null, null, 6, null);
	}

	public static final void openCalendarDayDetails(y_2 navController, int day) {
		q_2.i(navController, "navController");
		p_2.W(navController, "calendar_day_details_screen/" + day, null, null, 6, null);
	}

	/**
	 * Navigation happens before the edit-screen hook runs, and the hook runs on every call,
	 * whatever the route.
	 */
	public static final void openOrderEdit(y_2 navController, String orderId, Context context) {
		q_2.i(navController, "navController");
		q_2.i(orderId, "orderId");
		q_2.i(context, "context");
		p_2.W(navController, "order_edit_screen/" + orderId, null, null, 6, null);
		EditScreenHooks.onEditScreenOpened(context);
	}

	public static void openSectionEdit$default(y_2 navController, String sectionId, String entityId, String folderId, int mask, Object marker) {
		if ((mask & 4) != 0) {
			entityId = null;
		}
		if ((mask & 8) != 0) {
			folderId = null;
		}
		openSectionEdit(navController, sectionId, entityId, folderId);
	}

	public static final void openEntityDetails(y_2 navController, String itemId) {
		q_2.i(navController, "navController");
		q_2.i(itemId, "itemId");
		p_2.W(navController, "entity_details_screen/" + itemId, null, null, 6, null);
	}

	public static final void openEntityEdit(y_2 navController, String itemId) {
		q_2.i(navController, "navController");
		q_2.i(itemId, "itemId");
		p_2.W(navController, "entity_edit_screen/" + itemId, null, null, 6, null);
	}

	public static final void openEntityInstances(y_2 navController, String itemId) {
		q_2.i(navController, "navController");
		q_2.i(itemId, "itemId");
		p_2.W(navController, ScreenNavigator.RouteBuilder.instance.entityInstancesRoute(itemId), null, null, 6, null);
	}

	public static final void openHistoryActionsMenu(y_2 navController, String historyId) {
		q_2.i(navController, "navController");
		q_2.i(historyId, "historyId");
		p_2.W(navController, "history_actions_menu/" + historyId, null, null, 6, null);
	}

	public static final void openInstanceActionsMenu(y_2 navController, String instanceId) {
		q_2.i(navController, "navController");
		q_2.i(instanceId, "instanceId");
		p_2.W(navController, "instance_actions_menu/" + instanceId, null, null, 6, null);
	}

	public static final void openInstanceEdit(y_2 navController, String instanceId, String entityId, String parentId) {
		q_2.i(navController, "navController");
		q_2.i(instanceId, "instanceId");
		q_2.i(entityId, "entityId");
		q_2.i(parentId, "parentId");
		p_2.W(navController, ScreenNavigator.RouteBuilder.instance.instanceEditRoute(instanceId, entityId, parentId), null, null, 6, null);
	}

	public static void openInstanceEdit$default(y_2 navController, String instanceId, String entityId, String parentId, int mask, Object marker) {
		if ((mask & 4) != 0) {
			entityId = "";
		}
		if ((mask & 8) != 0) {
			parentId = "";
		}
		openInstanceEdit(navController, instanceId, entityId, parentId);
	}

	/**
	 * An id of -1 in the path opens a new note. The optional date is passed as epoch milliseconds
	 * under dateTimeMs.
	 */
	public static final void openNewNoteEdit(y_2 navController, Date date, String folderGuid, String sectionId, Context context) {
		q_2.i(navController, "navController");
		q_2.i(context, "context");
		String query = "";
		if (date != null) {
			query = '?' + "dateTimeMs" + '=' + date.getTime();
		}
		if (folderGuid != null) {
			query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "folderGuid" + '=' + folderGuid;
		}
		if (sectionId != null) {
			query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "sectionId" + '=' + sectionId;
		}
		p_2.W(navController, "note_edit_screen/-1" + query, null, null, 6, null);
		EditScreenHooks.onEditScreenOpened(context);
	}

	/**
	 * An id of -1 opens a new order. The date is sent as epoch milliseconds under
	 * dateTimeExpiresMs. The email is inserted unencoded, so any '&' or '+' in it reaches the
	 * route as written.
	 */
	public static final void openNewOrderEdit(y_2 navController, Date date, String customerEmail, String resourceId, Context context) {
		q_2.i(navController, "navController");
		q_2.i(context, "context");
		String query = "";
		if (date != null) {
			query = '?' + "dateTimeExpiresMs" + '=' + date.getTime();
		}
		if (customerEmail != null) {
			query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "customerEmail" + '=' + customerEmail;
		}
		if (resourceId != null) {
			query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "resourceId" + '=' + resourceId;
		}
		p_2.W(navController, "order_edit_screen/-1" + query, null, null, 6, null);
		EditScreenHooks.onEditScreenOpened(context);
	}

	public static void openNewNoteEdit$default(y_2 navController, Date date, String folderGuid, String sectionId, Context context, int mask, Object marker) {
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

	public static void openNewOrderEdit$default(y_2 navController, Date date, String customerEmail, String resourceId, Context context, int mask, Object marker) {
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

	public static final void openNewTaskEasyEdit(y_2 navController, Date date, String folderGuid, ArrayList<String> contactIds, String sectionId, Context context) {
		q_2.i(navController, "navController");
		q_2.i(context, "context");
		String query = "";
		if (date != null) {
			query = '?' + "dateTimeMs" + '=' + date.getTime();
		}
		if (folderGuid != null) {
			query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "folderGuid" + '=' + folderGuid;
		}
		if (sectionId != null) {
			query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "sectionId" + '=' + sectionId;
		}
		// The whole list is written using its toString form, for example "contactIds=[a, b]", and
		// the brackets, commas and spaces are not encoded.
		if (contactIds != null) {
			query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "contactIds" + '=' + contactIds;
		}
		// A non-empty list also adds a contactId parameter set to r_2.Z(contactIds). An empty list
		// adds "contactIds=[]" and no contactId parameter.
		if (contactIds != null && contactIds.size() > 0) {
			query = (query + ((query.length() == 0 ? 1 : 0) != 0 ? '?' : '&')) + "contactId" + '=' + r_2.Z(contactIds);
		}
		p_2.W(navController, "task_easy_edit_screen/-1" + query, null, null, 6, null);
		EditScreenHooks.onEditScreenOpened(context);
	}

	/**
	 * The mask bits follow the declared parameter order, so bit 8 clears contactIds and bit 16
	 * clears sectionId, even though the query writes sectionId before contactIds.
	 */
	public static void openNewTaskEasyEdit$default(y_2 navController, Date date, String folderGuid, ArrayList contactIds, String sectionId, Context context, int mask, Object marker) {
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

	public static final void openPersonEdit(y_2 navController, long personId, String phoneNumber) {
		q_2.i(navController, "navController");
		q_2.i(phoneNumber, "phoneNumber");
		String route = "person_edit_screen/" + personId;
		p_2.W(navController, route + "?phoneNumber=" + phoneNumber, null, null, 6, null);
	}
}
