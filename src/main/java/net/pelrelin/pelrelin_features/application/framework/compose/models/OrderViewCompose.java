/*
 * Presents one order for display and search. fromOrderItem copies an OrderItem's identifiers,
 * customer data, money amounts, dates, measurements and installation address into this object, and
 * the getters read them back, including the formatted amount and profit. containsText matches a
 * request against the base item, the customer strings, the description, the numbers and the
 * address parts. The optional NumberFormat given at construction is used only by the two Human
 * getters. It is final and fromOrderItem leaves it alone, so one formatter serves an object for
 * its whole life.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;
import net.pelrelin.vp.model.OrderItem;

public final class OrderViewCompose extends BaseItem {
    public static final int $stable = 8;

    /**
     * Форматтер валюты для сумм.
     */
    private final NumberFormat currencyFormatter;

    /**
     * Идентификатор клиента.
     */
    private String customerId = "";

    /**
     * Имя клиента.
     */
    private String customerName;

    /**
     * Номер телефона клиента.
     */
    private String customerNumber;

    /**
     * Сумма заказа.
     */
    private double amount;

    /**
     * Сумма чистой выгоды.
     */
    private double profit;

    /**
     * Set only by fromOrderItem or its setter; containsText reads neither date.
     */
    private Date installationDate;

    private Date measurementDate;

    /**
     * Площадь.
     */
    private double area;

    /**
     * Периметр площади.
     */
    private double perimeter;

    /**
     * Адрес устанвки: Населенный пункт.
     */
    private String city;

    /**
     * Адрес устанвки: Улица.
     */
    private String street;

    /**
     * Адрес устанвки: Подъезд.
     */
    private String entrance;

    /**
     * Адрес устанвки: Дом.
     */
    private String house;

    /**
     * Адрес устанвки: Квартира.
     */
    private String apartment;

    /**
     * Адрес устанвки: Этаж.
     */
    private String storey;

    /**
     * Copied from the order as it is; containsText and the formatting getters never read it.
     */
    private int status;

    public OrderViewCompose() {
        this(null);
    }

    /**
     * The formatter may be null, as the no-argument constructor passes; the Human getters then
     * fall back to the plain double text.
     */
    public OrderViewCompose(NumberFormat currencyFormatter) {
        this.currencyFormatter = currencyFormatter;
    }

    /**
     * Lowercases with Locale.ROOT and checks the base item first with the raw request. String
     * fields that fromOrderItem may leave null are null-checked. Numbers are matched through
     * String.valueOf, not the formatted text. So amount 1500.0 reads "1500.0": "1500" matches it,
     * but a formatted "1 500" does not. A zero area reads "0.0", so the request "0" matches it.
     * From 10^7 upward Double.toString uses exponent form, so 12000000.0 reads "1.2E7".
     */
    @Override
    public boolean containsText(String request) {
        String r = request.toLowerCase(Locale.ROOT);

        if (super.containsText(request)) return true;
        if (this.customerName != null && this.customerName.toLowerCase(Locale.ROOT).contains(r))
            return true;
        if (this.customerNumber != null &&
                this.customerNumber.toLowerCase(Locale.ROOT).contains(r)) return true;
        if (String.valueOf(this.amount).toLowerCase(Locale.ROOT).contains(r)) return true;
        if (String.valueOf(this.profit).toLowerCase(Locale.ROOT).contains(r)) return true;
        if (this.getDescription().toLowerCase(Locale.ROOT).contains(r)) return true;
        if (String.valueOf(this.area).toLowerCase(Locale.ROOT).contains(r)) return true;
        if (String.valueOf(this.perimeter).toLowerCase(Locale.ROOT).contains(r)) return true;
        if (this.city != null && this.city.toLowerCase(Locale.ROOT).contains(r)) return true;
        if (this.street != null && this.street.toLowerCase(Locale.ROOT).contains(r)) return true;
        if (this.entrance != null && this.entrance.toLowerCase(Locale.ROOT).contains(r))
            return true;
        if (this.house != null && this.house.toLowerCase(Locale.ROOT).contains(r)) return true;
        if (this.apartment != null && this.apartment.toLowerCase(Locale.ROOT).contains(r))
            return true;
        if (this.storey != null && this.storey.toLowerCase(Locale.ROOT).contains(r)) return true;

        return false;
    }

    /**
     * Overwrites every order field from the given OrderItem, which must be non-null, and returns
     * this. That lets it follow the constructor in one expression, e.g. new
     * OrderViewCompose(format).fromOrderItem(item). Strings other than the description are stored
     * as the order gives them, possibly null, so callers of their getters must handle null.
     */
    public final OrderViewCompose fromOrderItem(OrderItem it) {
        setId(it.getId());
        setGId(it.getGId());
        status = it.getStatus();
        // customerId otherwise starts as ""; here the order's customer id is turned into text by
        // String.valueOf, and containsText does not search it.
        customerId = String.valueOf(it.getCustomerId());
        customerName = it.getCustomerName();
        customerNumber = it.getCustomerNumber();
        amount = it.getTotal();
        profit = it.getProfit();
        installationDate = it.getInstallationDate();
        measurementDate = it.getMeasurementDate();
        String description = it.getDescription();
        // containsText lowercases the description without a null check, so a missing description
        // is stored as "".
        setDescription(description == null ? "" : description);
        area = it.getArea();
        perimeter = it.getPerimeter();
        city = it.getCity();
        street = it.getStreet();
        entrance = it.getEntrance();
        house = it.getHouse();
        apartment = it.getApartment();
        storey = it.getStorey();

        return this;
    }

    public final double getAmount() {
        return this.amount;
    }

    /**
     * Uses the formatter when one was given. NumberFormat.format returns a string for a double, so
     * the String.valueOf branch serves only the case without a formatter. There 1500.0 shows as
     * "1500.0"; otherwise the text depends on the formatter's locale and currency.
     */
    public final String getAmountHuman() {
        NumberFormat fcf = this.currencyFormatter;
        String amountString = fcf != null ? fcf.format(this.amount) : null;
        return amountString == null ? String.valueOf(this.amount) : amountString;
    }

    public final String getApartment() {
        return this.apartment;
    }

    public final double getArea() {
        return this.area;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getCustomerNumber() {
        return this.customerNumber;
    }

    public final String getEntrance() {
        return this.entrance;
    }

    public final String getHouse() {
        return this.house;
    }

    public final Date getInstallationDate() {
        return this.installationDate;
    }

    public final Date getMeasurementDate() {
        return this.measurementDate;
    }

    public final double getPerimeter() {
        return this.perimeter;
    }

    public final double getProfit() {
        return this.profit;
    }

    /**
     * Same fallback as getAmountHuman, applied to profit; without a formatter a profit of -200.0
     * shows as "-200.0".
     */
    public final String getProfitHuman() {
        NumberFormat fcf = this.currencyFormatter;
        String amountString = fcf != null ? fcf.format(this.profit) : null;
        return amountString == null ? String.valueOf(this.profit) : amountString;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getStorey() {
        return this.storey;
    }

    public final String getStreet() {
        return this.street;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public final void setArea(double area) {
        this.area = area;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public final void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public final void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public final void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public final void setHouse(String house) {
        this.house = house;
    }

    public final void setInstallationDate(Date installationDate) {
        this.installationDate = installationDate;
    }

    public final void setMeasurementDate(Date measurementDate) {
        this.measurementDate = measurementDate;
    }

    public final void setPerimeter(double perimeter) {
        this.perimeter = perimeter;
    }

    public final void setProfit(double profit) {
        this.profit = profit;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setStorey(String storey) {
        this.storey = storey;
    }

    public final void setStreet(String street) {
        this.street = street;
    }
}
