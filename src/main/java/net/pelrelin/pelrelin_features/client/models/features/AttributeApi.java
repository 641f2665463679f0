/*
 * Plain mutable transfer shape of an attribute. It carries its own id, title and description along
 * with the same type, key, value, parent id, system flag and used-in list as Attribute, plus a
 * copy method. Strings other than value and parent id start empty, and their setters reject null.
 */
package net.pelrelin.pelrelin_features.client.models.features;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AttributeApi {

	private String id = "";
	private String title = "";
	private String description = "";
	/**
	 * Starts as STRING, the same default Attribute uses.
	 */
	private TypeAttribute typeAttribute = TypeAttribute.STRING;
	private String key = "";
	private boolean isSystem;
	private List<String> usedInEntities = new ArrayList<>();

	/**
	 * Value and parentId are the only fields here that may hold null; every other field has a
	 * non-null default and a setter that rejects null.
	 */
	private String value;
	private String parentId;

	/**
	 * Builds a new instance field by field. Strings and the enum are immutable, so sharing them
	 * changes nothing. The usedInEntities field, however, is the same list object, so adding to
	 * the copy's list also changes the original's, and the reverse.
	 */
	public final AttributeApi copy() {
		AttributeApi attributeApi = new AttributeApi();
		attributeApi.id = this.id;
		attributeApi.title = this.title;
		attributeApi.description = this.description;
		attributeApi.typeAttribute = this.typeAttribute;
		attributeApi.key = this.key;
		attributeApi.isSystem = this.isSystem;
		attributeApi.usedInEntities = this.usedInEntities;
		attributeApi.value = this.value;
		attributeApi.parentId = this.parentId;
		return attributeApi;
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

	public final String getParentId() {
		return this.parentId;
	}

	public final String getTitle() {
		return this.title;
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

	public final void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public final void setSystem(boolean isSystem) {
		this.isSystem = isSystem;
	}

	public final void setTitle(String title) {
		Intrinsics.checkNotNullParameter(title, "<set-?>");
		this.title = title;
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
