/*
 * Holds one attribute of an item as a BaseItem subclass. It carries a type, a key, an optional
 * string value, a parent id, a system flag and the list of entity ids it is used in. It also
 * extends the inherited text search to cover the value. The setters for key, type and entity list
 * reject null, while the parent id and the value may stay null.
 */
package net.pelrelin.pelrelin_features.client.models.features;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

public final class Attribute extends BaseItem {

	private String parentId;
	/**
	 * Starts as STRING, and the setter rejects null, so an attribute always has a type.
	 */
	private TypeAttribute typeAttribute = TypeAttribute.STRING;
	private String key = "";
	private boolean isSystem;
	private List<String> usedInEntities = new ArrayList<>();

	private String value;

	@Override
	public boolean containsText(String searchRequest) {
		Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
		Locale locale = Locale.ROOT;
		String lowerCase = searchRequest.toLowerCase(locale);
		Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
		// Matches when the inherited search already matches. Otherwise it matches when the value,
		// lowered with the root locale, contains the lowered request; a null value then gives
		// false. Example: value "Blue Sky" and request "SKY" become "blue sky" and "sky", so the
		// result is true.
		if (!super.containsText(searchRequest)) {
			String value = this.value;
			boolean matches = true;
			if (!(value != null) || !StringsKt.contains(value.toLowerCase(locale), lowerCase, false)) {
				matches = false;
			}
			if (!matches) {
				return false;
			}
		}
		return true;
	}

	public final String getKey() {
		return this.key;
	}

	public final String getParentId() {
		return this.parentId;
	}

	public final TypeAttribute getTypeAttribute() {
		return this.typeAttribute;
	}

	public final List<String> getUsedInEntities() {
		return this.usedInEntities;
	}

	public final String getValue() {
		return this.value;
	}

	public final boolean isSystem() {
		return this.isSystem;
	}

	public final void setKey(String key) {
		Intrinsics.checkNotNullParameter(key, "<set-?>");
		this.key = key;
	}

	public final void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public final void setSystem(boolean isSystem) {
		this.isSystem = isSystem;
	}

	public final void setTypeAttribute(TypeAttribute typeAttribute) {
		Intrinsics.checkNotNullParameter(typeAttribute, "<set-?>");
		this.typeAttribute = typeAttribute;
	}

	public final void setUsedInEntities(List<String> usedInEntities) {
		Intrinsics.checkNotNullParameter(usedInEntities, "<set-?>");
		this.usedInEntities = usedInEntities;
	}

	public final void setValue(String value) {
		this.value = value;
	}
}
