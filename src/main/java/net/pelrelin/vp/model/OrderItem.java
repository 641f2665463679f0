package net.pelrelin.vp.model;

import net.pelrelin.vp.db.entity.OrderEntity;

/**
 * An order as the lists show it: the stored order plus its customer's name and number and the sums
 * over its measurements (area, perimeter) and their estimate lines (total, profit).
 */
public class OrderItem extends OrderEntity {
    private String customerName;
    private String customerNumber;
    private double total;
    private double profit;
    private double area;
    private double perimeter;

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

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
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
}
