/*
 * Enumerates mobile screens reached by a plain string code. A code resolves to its constant
 * through a case-insensitive scan that returns null when nothing matches. The static from on the
 * enum forwards to the companion, so both give identical results.
 */
package net.pelrelin.pelrelin_features.client.models.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Locale;

public enum AvailableMobileScreen {
	MAIN_NOTES_SCREEN("main_notes_screen"),
	MAIN_BUDGET_SCREEN("main_budget_screen"),
	MAIN_CALLRECORD_SCREEN("main_callrecord_screen"),
	CEILINGS_OBJECTS("ceilings_objects"),
	CEILINGS_PRICES("ceilings_prices"),
	CEILINGS_CUSTOMERS("ceilings_customers"),
	CEILINGS_MANUFACTURERS("ceilings_manufacturers"),
	;

	private final String value;

	/**
	 * Created once from values() during class initialization and reused by each lookup.
	 */
	private static final EnumEntries<AvailableMobileScreen> entries = EnumEntriesKt.enumEntries(values());
	public static final Companion Companion = new Companion(null);

	/** The companion's lookup by value, as the Kotlin callers name it on the enum. */
	public static AvailableMobileScreen from(String value) {
		// A null argument is rejected by the companion's check instead of returning null.
		return Companion.from(value);
	}

	AvailableMobileScreen(String value) {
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
		public final AvailableMobileScreen from(String value) {
			Object obj;
			Intrinsics.checkNotNullParameter(value, "value");
			// Compares lowered codes in declaration order and returns the first equal one.
			// Example: "Ceilings_Prices" gives CEILINGS_PRICES. "main_notes" gives null, since
			// only the whole code matches.
			Iterator<AvailableMobileScreen> it = AvailableMobileScreen.getEntries().iterator();
			while (true) {
				if (!it.hasNext()) {
					obj = null;
					break;
				}
				obj = it.next();
				AvailableMobileScreen availableMobileScreen = (AvailableMobileScreen) obj;
				String lowerCase = availableMobileScreen.getValue();
				Locale locale = Locale.ROOT;
				String lowerCase2 = lowerCase.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
				String lowerCase3 = value.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
				if (Intrinsics.areEqual(lowerCase2, lowerCase3)) {
					break;
				}
			}
			return (AvailableMobileScreen) obj;
		}
	}

	public static EnumEntries<AvailableMobileScreen> getEntries() {
		return entries;
	}
}
