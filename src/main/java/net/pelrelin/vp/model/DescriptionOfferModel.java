/*
 * Mutable offer entry whose getItemType reports the DESCRIPTION kind from
 * IBaseOfferModel.Companion, where GroupOfferModel reports GROUP. gId and name start as empty
 * strings and id as 0, so a new instance holds no nulls before any setter runs.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.base.IBaseOfferModel;

public final class DescriptionOfferModel implements IBaseOfferModel<DescriptionOfferModel> {
    public static final int $stable = 8;
    private String gId = "";
    private String name = "";
    private int id;

    @Override // net.pelrelin.vp.model.base.IBaseOfferModel
    public void setGId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.gId = str;
    }

    @Override // net.pelrelin.vp.model.base.IBaseOfferModel
    public boolean compare(DescriptionOfferModel descriptionOfferModel) {
        Intrinsics.checkNotNullParameter(descriptionOfferModel, "value");
        // Matches on id and name only, so two models with id 3 and name "A" compare true even when
        // their gId values differ.
        return getId() == descriptionOfferModel.getId() && Intrinsics.areEqual(this.name, descriptionOfferModel.name);
    }

    @Override // net.pelrelin.vp.model.base.IBaseOfferModel
    public void setId(int id) {
        this.id = id;
    }

    @Override // net.pelrelin.vp.model.base.IBaseOfferModel
    public String getGId() {
        return this.gId;
    }

    @Override // net.pelrelin.vp.model.base.IBaseOfferModel
    public int getId() {
        return this.id;
    }

    @Override // net.pelrelin.vp.model.base.IBaseModel
    public int getItemType() {
        // The value comes from the shared constants in IBaseOfferModel.Companion rather than a
        // literal here.
        return IBaseOfferModel.Companion.getDESCRIPTION();
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }
}
