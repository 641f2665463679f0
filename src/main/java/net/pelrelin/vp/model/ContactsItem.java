/*
 * Holds an int id and two non-null strings, name and gId, behind the TipsOfDay interface. Unlike
 * AddressModel, the id can be changed later through setId.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsItem implements TipsOfDay {
    public static final int $stable = 8;
    private int id;
    private String name;
    private String gId;

    /**
     * name and gId must be non-null here and in their setters, so getName and getGId never return
     * null.
     */
    public ContactsItem(int id, String name, String gId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(gId, "gId");
        this.id = id;
        this.name = name;
        this.gId = gId;
    }

    @Override // net.pelrelin.vp.model.TipsOfDay
    public void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    @Override // net.pelrelin.vp.model.TipsOfDay
    public void setGId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.gId = str;
    }

    @Override // net.pelrelin.vp.model.TipsOfDay
    public void setId(int id) {
        this.id = id;
    }

    @Override // net.pelrelin.vp.model.TipsOfDay
    public String getGId() {
        return this.gId;
    }

    @Override // net.pelrelin.vp.model.TipsOfDay
    public String getName() {
        return this.name;
    }

    @Override // net.pelrelin.vp.model.TipsOfDay
    public int getId() {
        return this.id;
    }
}
