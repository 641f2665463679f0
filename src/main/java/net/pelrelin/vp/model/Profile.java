package net.pelrelin.vp.model;

/**
 * A company profile as stored on the server (profiles of manufacturers, dealers and the
 * user's own company): its type, contact, address and advert.
 */
public interface Profile {
    int getId();

    String getUId();

    void setUId(String uId);

    int getTypeProfile();

    void setTypeProfile(int typeProfile);

    String getName();

    void setName(String name);

    String getCompany();

    void setCompany(String company);

    String getNumber();

    void setNumber(String number);

    String getMail();

    void setMail(String mail);

    String getCountry();

    void setCountry(String country);

    String getRegion();

    void setRegion(String region);

    String getCity();

    void setCity(String city);

    String getStreet();

    void setStreet(String street);

    String getHouse();

    void setHouse(String house);

    String getRoom();

    void setRoom(String room);

    String getLevel();

    void setLevel(String level);

    String getComment();

    void setComment(String comment);

    String getAdsTitle();

    void setAdsTitle(String adsTitle);

    String getAdsBody();

    void setAdsBody(String adsBody);
}
