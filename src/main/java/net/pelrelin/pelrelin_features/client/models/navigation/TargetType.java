/*
 * Enumerates kinds of navigation target, each tied to an integer code, and maps a code back to its
 * constant. Unlike the string-coded enums, the lookup throws instead of returning null when no
 * code matches.
 */
package net.pelrelin.pelrelin_features.client.models.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public enum TargetType {
	OPEN_MOBILE_APP(0),
	OPEN_WEB_APP(1),
	OPEN_INTERNAL_LINK(2),
	OPEN_EXTERNAL_LINK(3),
	OPEN_MOBILE_SCREEN(4),
	OPEN_WEB_SCREEN(5),
	OPEN_MOBILE_COMPOSE_SCREEN(6),
	NAVIGATE_COMPOSE_SCREEN(7),
	RUN_ACTION(8),
	SHOW_COMPOSE_VIEW(9),
	;

	/**
	 * Codes run 0 to 9 in declaration order, the same as the ordinals. Because fromInt matches on
	 * this field, reordering the constants keeps lookups working.
	 */
	private final int value;

	private static final EnumEntries<TargetType> entries = EnumEntriesKt.enumEntries(values());
	public static final Companion Companion = new Companion(null);

	/** The companion's lookup by code, as the Kotlin callers name it on the enum. */
	public static TargetType fromInt(int value) {
		return Companion.fromInt(value);
	}

	TargetType(int value) {
		this.value = value;
	}

	public final int getValue() {
		return this.value;
	}

	public static EnumEntries<TargetType> getEntries() {
		return entries;
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		private Companion() {}

		// Throws when no type has the given value
		public final TargetType fromInt(int value) {
			Object obj;
			// Example: fromInt(7) returns NAVIGATE_COMPOSE_SCREEN, while fromInt(10) or a negative
			// code throws NoSuchElementException.
			Iterator it = TargetType.getEntries().iterator();
			while (true) {
				if (!it.hasNext()) {
					throw new NoSuchElementException("Array contains no element matching the predicate.");
				}
				obj = it.next();
				if (((TargetType) obj).getValue() == value) {
					break;
				}
			}
			return (TargetType) obj;
		}
	}
}
