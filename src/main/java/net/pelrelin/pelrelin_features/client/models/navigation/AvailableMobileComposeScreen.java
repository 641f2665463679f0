/*
 * Enumerates the Compose screens of the mobile app, each with a string code, and resolves a code
 * to its constant through the companion. The from method compares codes case-insensitively and
 * returns null when none match. The getComposeScreenByName method first lowers and trims the name,
 * then calls from, and turns any exception into null. The static getComposeScreenByName on the
 * enum forwards to the companion version.
 */
package net.pelrelin.pelrelin_features.client.models.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Locale;

import kotlin.text.StringsKt;

public enum AvailableMobileComposeScreen {
	DASHBOARD_SCREEN("dashboard_compose_screen"),
	MORE_SCREEN("more_compose_screen"),
	DATA_SCREEN("data_compose_screen"),
	AUTOMATION_SCREEN("automation_compose_screen"),

	ACTIONS_SCREEN("actions_compose_screen"),
	TRENDS_SCREEN("trends_compose_screen"),
	SEARCH_SCREEN("search_compose_screen"),

	PEOPLE_SCREEN("people_compose_screen"),
	PERSON_EDIT_SCREEN("person_edit_screen"),

	NOTES_SCREEN("notes_compose_screen"),
	NOTE_EDIT_SCREEN("note_edit_screen"),

	TASKS_SCREEN("tasks_compose_screen"),
	TASK_EDIT_SCREEN("task_edit_screen"),

	ORDERS_SCREEN("orders_compose_screen"),
	ORDER_EDIT_SCREEN("order_edit_screen"),


	FEATURES_SCREEN("features_compose_screen"),

	CONVERSATIONS_SCREEN("conversations_compose_screen"),
	CALL_RECORDS_SCREEN("call_records_compose_screen"),

	TEMPLATES_SCREEN("templates_compose_screen"),
	TEMPLATE_EDIT_SCREEN("template_edit_screen"),

	USERS_SCREEN("users_compose_screen"),

	ROLES_SCREEN("roles_compose_screen"),

	CALENDAR_SCREEN("calendar_compose_screen"),

	CEILINGS_OBJECTS_SCREEN("ceilings_objects_compose_screen"),

	CEILINGS_PRICES_SCREEN("ceilings_prices_compose_screen"),

	CEILINGS_CUSTOMERS_SCREEN("ceilings_customers_compose_screen"),

	CEILINGS_DEALERS_SCREEN("ceilings_dealers_compose_screen"),

	CEILINGS_MANUFACTURERS_SCREEN("ceilings_manufacturers_compose_screen"),

	CEILINGS_PROVIDERS_SCREEN("ceilings_providers_compose_screen"),

	CUSTOM_ENTITY_EDIT_SCREEN("custom_entity_edit_screen"),

	INSTANCES_SCREEN("instances_screen"),
	INSTANCE_EDIT_SCREEN("instance_edit_screen"),

	EDIT_EXPENSE_SCREEN("edit_expense_screen"),
	EDIT_INCOME_SCREEN("edit_income_screen"),

	/**
	 * Its code is upper case, unlike the others. Lookups lower both sides, so "unknown_screen" and
	 * "UNKNOWN_SCREEN" both resolve to it.
	 */
	UNKNOWN_SCREEN("UNKNOWN_SCREEN")
	;

	private final String value;

	/**
	 * Created once from values() while the class initializes and used by every from call.
	 */
	private static final EnumEntries<AvailableMobileComposeScreen> entries = EnumEntriesKt.enumEntries(values());
	public static final Companion Companion = new Companion(null);

	/** The companion's lookup by screen name, as the Kotlin callers name it on the enum. */
	public static AvailableMobileComposeScreen getComposeScreenByName(String composeScreenName) {
		return Companion.getComposeScreenByName(composeScreenName);
	}

	AvailableMobileComposeScreen(String value) {
		this.value = value;
	}

	public final String getValue() {
		return this.value;
	}

	public static final class Companion {

		private Companion() {}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		// Case-insensitive lookup by value; null when nothing matches
		public final AvailableMobileComposeScreen from(String value) {
			Object obj;
			Intrinsics.checkNotNullParameter(value, "value");
			// Walks the constants in declaration order. Surrounding spaces are not removed here,
			// so " more_compose_screen" returns null from this method but MORE_SCREEN through
			// getComposeScreenByName.
			Iterator<AvailableMobileComposeScreen> it = AvailableMobileComposeScreen.getEntries().iterator();
			while (true) {
				if (!it.hasNext()) {
					obj = null;
					break;
				}
				obj = it.next();
				AvailableMobileComposeScreen availableComposeScreen = (AvailableMobileComposeScreen) obj;
				String lowerCase = availableComposeScreen.getValue();
				Locale locale = Locale.ROOT;
				String lowerCase2 = lowerCase.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
				String lowerCase3 = value.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
				if (Intrinsics.areEqual(lowerCase2, lowerCase3)) {
					break;
				}
			}
			return (AvailableMobileComposeScreen) obj;
		}

		/**
		 * Lowers with the root locale, then trims, then looks up; the from call lowers again,
		 * which leaves the text unchanged. Example: "  Data_Compose_Screen " becomes
		 * "data_compose_screen" and returns DATA_SCREEN. A blank name becomes empty and returns
		 * null.
		 */
		public final AvailableMobileComposeScreen getComposeScreenByName(String composeScreenName) {
			Intrinsics.checkNotNullParameter(composeScreenName, "composeScreenName");
			try {
				return this.from(StringsKt.trim(composeScreenName.toLowerCase(Locale.ROOT)).toString());
			} catch (Exception ignored) {
				// An exception thrown during the lookup and an unknown name both end as null here.
				// A null argument still throws from the check above, which sits outside the try.
				return null;
			}
		}
	}

	public static EnumEntries<AvailableMobileComposeScreen> getEntries() {
		return entries;
	}
}
