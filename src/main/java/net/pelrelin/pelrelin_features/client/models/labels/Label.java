/*
 * Plain mutable label with id, key, name, description and a list of entity ids, all non-null. The
 * second constructor fills omitted arguments from a bit mask. The no-argument constructor uses it
 * to build a label of four empty strings and a new empty list.
 */
package net.pelrelin.pelrelin_features.client.models.labels;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Label {

	private String description;
	private String id;
	private String key;
	private String name;
	private List<String> usedInEntities;

	/**
	 * Rejects null for each argument and stores the given list itself, so later changes by the
	 * caller show in the label.
	 */
	public Label(String id, String key, String name, String description, List<String> usedInEntities) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(key, "key");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(description, "description");
		Intrinsics.checkNotNullParameter(usedInEntities, "usedInEntities");
		this.id = id;
		this.key = key;
		this.name = name;
		this.description = description;
		this.usedInEntities = usedInEntities;
	}

	// Each set bit in mask replaces the matching argument with its default value
	public Label(String id, String key, String name, String description, List usedInEntities, int mask, DefaultConstructorMarker defaultConstructorMarker) {
		// Bits map to arguments in order: 1 id, 2 key, 4 name, 8 description, 16 usedInEntities.
		// Example: mask 5 sets bits 1 and 4, so id and name become empty. The key, description and
		// list are passed through and must then be non-null.
		this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : key, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? "" : description, (mask & 16) != 0 ? new ArrayList() : usedInEntities);
	}

	public final String getDescription() {
		return this.description;
	}

	public final String getId() {
		return this.id;
	}

	public final String getKey() {
		return this.key;
	}

	public final String getName() {
		return this.name;
	}

	public final List<String> getUsedInEntities() {
		return this.usedInEntities;
	}

	public final void setDescription(String description) {
		Intrinsics.checkNotNullParameter(description, "<set-?>");
		this.description = description;
	}

	public final void setId(String id) {
		Intrinsics.checkNotNullParameter(id, "<set-?>");
		this.id = id;
	}

	public final void setKey(String key) {
		Intrinsics.checkNotNullParameter(key, "<set-?>");
		this.key = key;
	}

	public final void setName(String name) {
		Intrinsics.checkNotNullParameter(name, "<set-?>");
		this.name = name;
	}

	public final void setUsedInEntities(List<String> usedInEntities) {
		Intrinsics.checkNotNullParameter(usedInEntities, "<set-?>");
		this.usedInEntities = usedInEntities;
	}

	public Label() {
		// 31 sets all five bits, so every null here is replaced before the main constructor's
		// checks run.
		this(null, null, null, null, null, 31, null);
	}
}
