package net.pelrelin.vp.model;

import java.util.Date;

/**
 * The new-measurement form's entries as the screen fills them in, with the e-mail and comment the
 * form also asks for; the repository takes it as a NewMeasurement.
 */
public class NewMeasurementModel implements NewMeasurement {
    private String fullName = "";
    private String number = "";
    private Date measurementDate = new Date();
    private String city = "";
    private String street = "";
    private String house = "";
    private String apartment = "";
    private String entrance = "";
    private String storey = "";
    private String doorphoneCode = "";
    private String mail = "";
    private String comment = "";

    @Override
    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public Date getMeasurementDate() {
        return measurementDate;
    }

    public void setMeasurementDate(Date measurementDate) {
        this.measurementDate = measurementDate;
    }

    @Override
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    @Override
    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    @Override
    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    @Override
    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    @Override
    public String getStorey() {
        return storey;
    }

    public void setStorey(String storey) {
        this.storey = storey;
    }

    @Override
    public String getDoorphoneCode() {
        return doorphoneCode;
    }

    public void setDoorphoneCode(String doorphoneCode) {
        this.doorphoneCode = doorphoneCode;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
