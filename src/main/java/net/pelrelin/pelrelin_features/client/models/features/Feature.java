/*
 * Adds a single on/off flag to BaseItem; the flag starts false until setEnabled is called.
 */
package net.pelrelin.pelrelin_features.client.models.features;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

public final class Feature extends BaseItem {

	private boolean enabled;

	public final boolean getEnabled() {
		return this.enabled;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
