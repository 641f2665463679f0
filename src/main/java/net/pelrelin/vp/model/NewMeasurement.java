package net.pelrelin.vp.model;

import java.util.Date;

/**
 * What the new-measurement form gives: the customer's name and number, the address and the date
 * of the measurement. The repository makes a customer and an order from it.
 */
public interface NewMeasurement {
    String getFullName();

    String getNumber();

    Date getMeasurementDate();

    String getCity();

    String getStreet();

    String getHouse();

    String getApartment();

    String getEntrance();

    String getStorey();

    String getDoorphoneCode();
}
