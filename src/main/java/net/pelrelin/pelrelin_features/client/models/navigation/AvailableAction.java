/*
 * Lists named actions, each tied to a fixed lowercase string code, and turns a code back into its
 * constant through the companion lookup. The lookup walks the constants in declaration order and
 * compares codes case-insensitively. Callers therefore get null for an unknown code instead of an
 * exception.
 */
package net.pelrelin.pelrelin_features.client.models.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Locale;

public enum AvailableAction {
	CALL("call"),
	MESSAGE("message"),
	CALL_RECORD_SHARE("call_record_share"),
	CALL_RECORD_FAVORITE("call_record_favorite"),
	CALL_RECORD_DELETE("call_record_delete"),
	CALL_RECORD_DOWNLOAD_CLOUD("call_record_download_cloud"),
	CALL_RECORD_SYNC_CLOUD("call_record_sync_cloud"),
	CALL_RECORD_SYNC_WITH_SPRECORD("call_record_sync_with_sprecord"),
	CALL_RECORD_SYNC_WITH_PELRELIN("call_record_sync_with_pelrelin"),

    CALL_RECORD_ADD_IN_EXCEPTION("call_record_add_in_exception"),
    CALL_RECORD_DEL_IN_EXCEPTION("call_record_del_in_exception"),
    CALL_LOG_ADD_IN_EXCEPTION("call_log_add_in_exception"),
    CALL_LOG_DEL_IN_EXCEPTION("call_log_del_in_exception"),

    PHONE_NUMBER_ADD_IN_CONTACTS("phone_number_add_in_contacts"),

    CALL_RECORD_EDIT("call_record_edit"),
    CALL_RECORD_FILTER_BY_NUMBER("call_record_filter_by_number"),
    CALL_RECORD_PLAY_IN("call_record_play_in"),
    CALL_RECORD_CHECK_ALL("call_record_check_all"),

    PERSON_DELETE("action_person_delete"),

    CEILINGS_OBJECT_DELETE("action_object_delete"),

    CEILINGS_MEASUREMENT_DELETE("ceilings_measurement_delete"),
    CEILINGS_ESTIMATE_DELETE("ceilings_estimate_delete"),

    CEILINGS_PRICE_ITEM_DELETE("action_price_item_delete")

    ;

	/**
	 * The code that from compares against. It does not follow the constant's name: PERSON_DELETE
	 * carries "action_person_delete", so passing "person_delete" finds nothing.
	 */
	private final String value;

	/**
	 * Built once from values() during class initialization, after all constants exist, and reused
	 * by every lookup.
	 */
	private static final EnumEntries<AvailableAction> entries = EnumEntriesKt.enumEntries(values());
	public static final Companion Companion = new Companion(null);

	AvailableAction(String value) {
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
		public final AvailableAction from(String value) {
			Object obj;
			Intrinsics.checkNotNullParameter(value, "value");
			// Linear scan in which the first constant whose lowered code equals the lowered
			// argument wins; the argument is lowered again on each pass. Example:
			// "CALL_RECORD_EDIT" lowers to "call_record_edit" and returns CALL_RECORD_EDIT. An
			// empty string matches no code and returns null.
			Iterator<AvailableAction> it = AvailableAction.getEntries().iterator();
			while (true) {
				if (!it.hasNext()) {
					obj = null;
					break;
				}
				obj = it.next();
				AvailableAction availableAction = (AvailableAction) obj;
				String lowerCase = availableAction.getValue();
				Locale locale = Locale.ROOT;
				String lowerCase2 = lowerCase.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
				String lowerCase3 = value.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
				if (Intrinsics.areEqual(lowerCase2, lowerCase3)) {
					break;
				}
			}
			return (AvailableAction) obj;
		}
	}

	public static EnumEntries<AvailableAction> getEntries() {
		return entries;
	}
}
