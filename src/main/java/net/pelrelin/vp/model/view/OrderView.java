package net.pelrelin.vp.model.view;

import net.pelrelin.vp.model.OrderItem;

/**
 * An object (order) as its screens show and edit it: the order, its customer and the sums of its
 * estimate (amount, profit) and measurements (area, perimeter); filled from an OrderItem.
 */
public class OrderView extends app.model.Timestamps {
    private int id;
    private String gId = "";
    private int status;
    private String customerId = "";
    private String customerName = "";
    private String customerNumber = "";
    private double amount;
    private double profit;
    private java.util.Date installationDate;
    private java.util.Date measurementDate;
    private String description = "";
    private double area;
    private double perimeter;
    private String city = "";
    private String street = "";
    private String entrance = "";
    private String house = "";
    private String apartment = "";
    private String storey = "";

    /**
     * Overwrites this view with the order's values and returns it, for new OrderView().fromOrderItem(o).
     */
    public OrderView fromOrderItem(OrderItem it) {
        id = it.getId();
        gId = it.getGId() != null ? it.getGId() : String.valueOf(it.getId()); // an order made on the device is known by its id
        status = it.getStatus();
        customerId = String.valueOf(it.getCustomerId());
        customerName = it.getCustomerName();
        customerNumber = it.getCustomerNumber();
        amount = it.getTotal();
        profit = it.getProfit();
        installationDate = it.getInstallationDate();
        measurementDate = it.getMeasurementDate();
        String text = it.getDescription();
        description = text == null ? "" : text;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGId() {
        return gId;
    }

    public void setGId(String gId) {
        this.gId = gId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public java.util.Date getInstallationDate() {
        return installationDate;
    }

    public void setInstallationDate(java.util.Date installationDate) {
        this.installationDate = installationDate;
    }

    public java.util.Date getMeasurementDate() {
        return measurementDate;
    }

    public void setMeasurementDate(java.util.Date measurementDate) {
        this.measurementDate = measurementDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public double getPerimeter() {
        return perimeter;
    }

    public void setPerimeter(double perimeter) {
        this.perimeter = perimeter;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public String getStorey() {
        return storey;
    }

    public void setStorey(String storey) {
        this.storey = storey;
    }

    /** Case-insensitive search over the customer, the description and the address of the object. */
    public boolean containsText(String searchRequest) {
        String request = searchRequest.toLowerCase();
        for (String field : new String[]{customerName, customerNumber, description, city, street, house}) {
            if (field != null && field.toLowerCase().contains(request)) {
                return true;
            }
        }
        return false;
    }
}
