package net.pelrelin.vp.model;

import net.pelrelin.vp.model.base.IBaseModel;

/**
 * A dealer (a company that sells the ceilings): contact and address.
 */
public interface Dealer extends IBaseModel {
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

    String getRoom();

    void setRoom(String room);

    String getStorey();

    void setStorey(String storey);

    String getFullAddress();

    void setFullAddress(String fullAddress);

    String getComment();

    void setComment(String comment);
}
