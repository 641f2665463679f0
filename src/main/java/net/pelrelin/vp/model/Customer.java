package net.pelrelin.vp.model;

import net.pelrelin.vp.model.base.IBaseModel;

/**
 * A customer of the ceilings business: name, phone, mail and address.
 */
public interface Customer extends IBaseModel {
    String getName();

    void setName(String name);

    String getFullName();

    void setFullName(String fullName);

    String getNumber();

    void setNumber(String number);

    String getMail();

    void setMail(String mail);

    String getCity();

    void setCity(String city);

    String getStreet();

    void setStreet(String street);

    String getHouse();

    void setHouse(String house);

    String getApartment();

    void setApartment(String apartment);

    String getEntrance();

    void setEntrance(String entrance);

    String getStorey();

    void setStorey(String storey);

    String getDoorphoneCode();

    void setDoorphoneCode(String doorphoneCode);

    String getComment();

    void setComment(String comment);
}
