/*
 * Mutable offer entry whose getItemType reports the GROUP kind from IBaseOfferModel.Companion, in
 * contrast to DescriptionOfferModel's DESCRIPTION. gId and name start as empty strings and id as
 * 0, and the setters reject null, so neither string is ever null.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.base.IBaseOfferModel;

public final class GroupOfferModel implements IBaseOfferModel<GroupOfferModel> {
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
    public boolean compare(GroupOfferModel groupOfferModel) {
        Intrinsics.checkNotNullParameter(groupOfferModel, "value");
        // Equal id and name are enough for a match; gId plays no part, e.g. id 5 with name "B"
        // matches any other id 5 with name "B".
        return getId() == groupOfferModel.getId() && Intrinsics.areEqual(this.name, groupOfferModel.name);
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
        // Lets code holding mixed offer models tell this kind apart without an instanceof check.
        return IBaseOfferModel.Companion.getGROUP();
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }
}
