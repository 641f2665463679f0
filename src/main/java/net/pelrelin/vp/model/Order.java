package net.pelrelin.vp.model;

import java.util.Date;

import net.pelrelin.vp.model.base.IBaseModel;

/**
 * An object (order): its customer, status, address and the measurement and installation dates.
 */
public interface Order extends IBaseModel {
    String getApartment();

    String getCity();

    int getCustomerId();

    String getDescription();

    String getDoorphoneCode();

    String getEntrance();

    String getHouse();

    Date getInstallationDate();

    Date getMeasurementDate();

    String getName();

    int getStatus();

    String getStorey();

    String getStreet();

    void setApartment(String apartment);

    void setCity(String city);

    void setDescription(String description);

    void setDoorphoneCode(String doorphoneCode);

    void setEntrance(String entrance);

    void setHouse(String house);

    void setStatus(int status);

    void setStorey(String storey);

    void setStreet(String street);
}
