/*
 * Represents one instance of an entity as a BaseItem. It records the entity's id and title, an
 * optional parent id and its own list of Attribute objects. Its text search widens the inherited
 * match to the entity id, then the entity title, then each attribute's own search.
 */
package net.pelrelin.pelrelin_features.client.models.features;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

public final class Instance extends BaseItem {

	private String entityId = "";
	private String entityTitle = "";
	private String parentId;
	private List<Attribute> attributes = new ArrayList<>();

	@Override
	public boolean containsText(String searchRequest) {
		Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
		Locale locale = Locale.ROOT;
		String lowerCase = searchRequest.toLowerCase(locale);
		Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
		// The inherited search gets the request as passed, before lowering; every later check uses
		// the lowered copy made with the root locale.
		if (super.containsText(searchRequest)) {
			return true;
		}
		String entityId = this.entityId;
		Locale locale2 = Locale.ROOT;
		String lowerCase2 = entityId.toLowerCase(locale2);
		Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
		// A hit on the id or the title returns true before any attribute is examined.
		if (!StringsKt.contains(lowerCase2, lowerCase, false)) {
			String entityTitle = this.entityTitle;
			Locale locale3 = Locale.ROOT;
			String lowerCase3 = entityTitle.toLowerCase(locale3);
			Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
			if (!StringsKt.contains(lowerCase3, lowerCase, false)) {
				List<Attribute> attributes = this.attributes;
				// Every attribute is tested and the matches collected, and the result is true when
				// at least one matched; an empty attribute list gives false. Example: an attribute
				// valued "dark red" matches request "Red" through its value, so the result is
				// true.
				Collection matching = new ArrayList();
				for (Object attribute : attributes) {
					if (((Attribute) attribute).containsText(lowerCase)) {
						matching.add(attribute);
					}
				}
				return matching.size() > 0;
			}
		}
		return true;
	}

	public final List<Attribute> getAttributes() {
		return this.attributes;
	}

	public final String getEntityId() {
		return this.entityId;
	}

	public final String getEntityTitle() {
		return this.entityTitle;
	}

	public final String getParentId() {
		return this.parentId;
	}

	public final void setAttributes(List<Attribute> attributes) {
		Intrinsics.checkNotNullParameter(attributes, "<set-?>");
		this.attributes = attributes;
	}

	public final void setEntityId(String entityId) {
		Intrinsics.checkNotNullParameter(entityId, "<set-?>");
		this.entityId = entityId;
	}

	public final void setEntityTitle(String entityTitle) {
		Intrinsics.checkNotNullParameter(entityTitle, "<set-?>");
		this.entityTitle = entityTitle;
	}

	public final void setParentId(String parentId) {
		this.parentId = parentId;
	}
}
