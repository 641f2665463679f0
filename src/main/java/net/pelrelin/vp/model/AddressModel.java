/*
 * Holds one address as an immutable int id plus eight mutable non-null strings, exposed through
 * the Address interface. The constructor and every setter check each string and throw at once on
 * null, so the getters never return null. No equals or hashCode is defined, so two instances with
 * the same data still compare by identity.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.Intrinsics;

public final class AddressModel implements Address {
    public static final int $stable = 8;
    /**
     * The only field without a setter, so an address keeps the id it was built with.
     */
    private final int id;
    private String city;
    private String street;
    private String house;
    private String apartment;
    private String entrance;
    private String storey;
    private String doorphoneCode;
    private String comment;

    /**
     * The id is not checked, so zero or negative values are accepted; empty strings also pass, as
     * only null is rejected.
     */
    public AddressModel(int id, String city, String street, String house, String apartment, String entrance, String storey, String doorphoneCode, String comment) {
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(house, "house");
        Intrinsics.checkNotNullParameter(apartment, "apartment");
        Intrinsics.checkNotNullParameter(entrance, "entrance");
        Intrinsics.checkNotNullParameter(storey, "storey");
        Intrinsics.checkNotNullParameter(doorphoneCode, "doorphoneCode");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.city = city;
        this.street = street;
        this.house = house;
        this.apartment = apartment;
        this.entrance = entrance;
        this.storey = storey;
        this.doorphoneCode = doorphoneCode;
        this.comment = comment;
    }

    @Override // net.pelrelin.vp.model.Address
    public void setStorey(String str) {
        // Each setter checks before assigning, so a null argument throws and leaves the previous
        // value in place.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.storey = str;
    }

    @Override // net.pelrelin.vp.model.Address
    public void setComment(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.comment = str;
    }

    @Override // net.pelrelin.vp.model.Address
    public void setCity(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.city = str;
    }

    @Override // net.pelrelin.vp.model.Address
    public void setDoorphoneCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.doorphoneCode = str;
    }

    @Override // net.pelrelin.vp.model.Address
    public void setApartment(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.apartment = str;
    }

    @Override // net.pelrelin.vp.model.Address
    public void setHouse(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.house = str;
    }

    /**
     * Getters return the stored String references directly; Strings are immutable, so callers
     * cannot change the model through them.
     */
    @Override // net.pelrelin.vp.model.Address
    public String getApartment() {
        return this.apartment;
    }

    @Override // net.pelrelin.vp.model.Address
    public String getDoorphoneCode() {
        return this.doorphoneCode;
    }

    @Override // net.pelrelin.vp.model.Address
    public String getStreet() {
        return this.street;
    }

    @Override // net.pelrelin.vp.model.Address
    public void setStreet(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.street = str;
    }

    @Override // net.pelrelin.vp.model.Address
    public void setEntrance(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.entrance = str;
    }

    @Override // net.pelrelin.vp.model.Address
    public String getCity() {
        return this.city;
    }

    @Override // net.pelrelin.vp.model.Address
    public String getEntrance() {
        return this.entrance;
    }

    @Override // net.pelrelin.vp.model.Address
    public String getStorey() {
        return this.storey;
    }

    @Override // net.pelrelin.vp.model.Address
    public String getComment() {
        return this.comment;
    }

    @Override // net.pelrelin.vp.model.Address
    public String getHouse() {
        return this.house;
    }

    /**
     * Read-only access to the id fixed in the constructor.
     */
    @Override // net.pelrelin.vp.model.Address
    public int getId() {
        return this.id;
    }
}
