package net.pelrelin.vp.model;

/**
 * An address with its access details: entrance, storey, door phone code.
 */
public interface Address {
    int getId();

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
