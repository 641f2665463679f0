package net.pelrelin.vp.model;

/**
 * A ceiling manufacturer as the screens read and edit it: ids (local id, server gId, user uId),
 * names, contacts and the parts of its address.
 */
public interface Manufacturer {
    int getId();

    void setId(int id);

    String getGId();

    void setGId(String gId);

    String getUId();

    void setUId(String uId);

    String getFullName();

    void setFullName(String fullName);

    String getName();

    void setName(String name);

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

    String getComment();

    void setComment(String comment);

    String getFullAddress();

    void setFullAddress(String fullAddress);
}
