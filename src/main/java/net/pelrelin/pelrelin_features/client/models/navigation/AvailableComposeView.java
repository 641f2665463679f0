/*
 * Enumerates search views, each with a string code ending in "_view", and maps a code back to its
 * constant case-insensitively. The static from on the enum only forwards to the companion. Both
 * routes therefore return the same result, including null for an unknown code.
 */
package net.pelrelin.pelrelin_features.client.models.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Locale;

public enum AvailableComposeView {
	SEARCH_PEOPLE("search_people_view"),
	SEARCH_TASKS("search_tasks_view"),
	SEARCH_NOTES("search_notes_view"),
	SEARCH_CONVERSATIONS("search_conversations_view"),
	SEARCH_CALL_RECORDS("search_call_records_view"),
	SEARCH_TEMPLATES("search_templates_view"),
	SEARCH_ORDERS("search_orders_view"),
	SEARCH_OBJECTS("search_objects_view"),
	SEARCH_PRICES("search_prices_view"),
	SEARCH_CUSTOMERS("search_customers_view"),
	SEARCH_DEALERS("search_dealers_view"),
	SEARCH_MANUFACTURERS("search_manufacturers_view"),
	SEARCH_PROVIDERS("search_providers_view")
	;

	private final String value;

	/**
	 * Filled once from values() at class initialization and shared by all lookups.
	 */
	private static final EnumEntries<AvailableComposeView> entries = EnumEntriesKt.enumEntries(values());
	public static final Companion Companion = new Companion(null);

	AvailableComposeView(String value) {
		this.value = value;
	}

	public final String getValue() {
		return this.value;
	}

	/** The view for a menu action (case-insensitive); null when none matches. */
	public static AvailableComposeView from(String value) {
		// Inherits the companion's null check, so a null argument fails there rather than
		// returning null.
		return Companion.from(value);
	}

	public static final class Companion {
		private Companion() {}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		// Case-insensitive lookup by value; null when nothing matches
		public final AvailableComposeView from(String value) {
			Object obj;
			Intrinsics.checkNotNullParameter(value, "value");
			// Scans in declaration order and stops at the first equal lowered code. Example:
			// "Search_Orders_View" lowers to "search_orders_view" and yields SEARCH_ORDERS.
			// "search_orders" lacks the suffix and yields null.
			Iterator<AvailableComposeView> it = getEntries().iterator();
			while (true) {
				if (!it.hasNext()) {
					obj = null;
					break;
				}
				obj = it.next();
				AvailableComposeView availableComposeView = (AvailableComposeView) obj;
				String lowerCase = availableComposeView.getValue();
				Locale locale = Locale.ROOT;
				String lowerCase2 = lowerCase.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
				String lowerCase3 = value.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
				if (Intrinsics.areEqual(lowerCase2, lowerCase3)) {
					break;
				}
			}
			return (AvailableComposeView) obj;
		}
	}

	public static EnumEntries<AvailableComposeView> getEntries() {
		return entries;
	}
}
