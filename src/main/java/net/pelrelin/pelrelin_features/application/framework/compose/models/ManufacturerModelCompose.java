/*
 * Carries one contact entry as plain strings: an identifier, full and short name, phone, mail,
 * address parts, notes and a full address. containsText answers whether a search request occurs in
 * the entry by asking BaseItem first and then each text field in turn, and toString hands the
 * short name to display code. Fields start as empty strings and the setters store whatever value
 * they are given.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models;

import java.util.Locale;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

public class ManufacturerModelCompose extends BaseItem {
    public static final int $stable = 8;

    // id
    private String uId = "";

    // Имя фамилия
    private String fullName = "";

    // Краткое имя
    private String name = "";

    // Номер телефона, указанный с кодом страны
    private String number = "";

    // Адрес электронной почты
    private String mail = "";

    // Город
    private String city = "";

    // Улица
    private String street = "";

    // Дом корпус
    private String house = "";

    // Номер помещения
    private String room = "";

    // Этаж
    private String storey = "";

    // Заметки
    private String comment = "";

    // Полный адрес
    private String fullAddress = "";

    /**
     * Case-insensitive substring search: the request and each field are lowercased with
     * Locale.ROOT, so results do not change with the device locale. BaseItem's check runs first
     * and gets the raw request. Example: "Mos" becomes "mos" and matches a city "Moscow". An empty
     * request matches any entry, because every string contains "". Each field is lowercased
     * without a null check, so the fields must stay non-null.
     */
    @Override
    public boolean containsText(String request) {
        String r = request.toLowerCase(Locale.ROOT);
        if (super.containsText(request)) return true;
        if (this.fullName.toLowerCase(Locale.ROOT).contains(r)) return true;
        if (this.name.toLowerCase(Locale.ROOT).contains(r)) return true;
        if (this.number.toLowerCase(Locale.ROOT).contains(r)) return true;
        if (this.mail.toLowerCase(Locale.ROOT).contains(r)) return true;
        if (this.city.toLowerCase(Locale.ROOT).contains(r)) return true;
        if (this.street.toLowerCase(Locale.ROOT).contains(r)) return true;
        if (this.house.toLowerCase(Locale.ROOT).contains(r)) return true;
        if (this.room.toLowerCase(Locale.ROOT).contains(r)) return true;
        if (this.storey.toLowerCase(Locale.ROOT).contains(r)) return true;
        if (this.comment.toLowerCase(Locale.ROOT).contains(r)) return true;
        // The full address is searched alongside its parts, so a request spanning street and
        // house, such as "lenina 5", can match only here if the full address joins them that way.
        if (this.fullAddress.toLowerCase(Locale.ROOT).contains(r)) return true;
        return false;
    }

    /** The row text of the dealers, manufacturers and providers lists (buildManufacturerRow shows toString()): the name. */
    @Override
    public String toString() {
        return this.name;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getFullAddress() {
        return this.fullAddress;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getHouse() {
        return this.house;
    }

    public final String getMail() {
        return this.mail;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getRoom() {
        return this.room;
    }

    public final String getStorey() {
        return this.storey;
    }

    public final String getStreet() {
        return this.street;
    }

    /**
     * containsText here does not read uId, so a request matching only the identifier does not find
     * the entry through this class.
     */
    public final String getUId() {
        return this.uId;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public final void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public final void setHouse(String house) {
        this.house = house;
    }

    public final void setMail(String mail) {
        this.mail = mail;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setRoom(String room) {
        this.room = room;
    }

    public final void setStorey(String storey) {
        this.storey = storey;
    }

    public final void setStreet(String street) {
        this.street = street;
    }

    public final void setUId(String uId) {
        this.uId = uId;
    }
}
