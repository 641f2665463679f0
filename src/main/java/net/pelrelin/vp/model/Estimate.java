/*
 * Contract for an estimate entry: an id from IBaseModel, a name, int unit, calculation and
 * measurementId fields, and count and value held as doubles, each with a getter and setter.
 */
package net.pelrelin.vp.model;

import net.pelrelin.vp.model.base.IBaseModel;

public interface Estimate extends IBaseModel {
    int getCalculation();

    double getCount();

    @Override // net.pelrelin.vp.model.base.IBaseModel
    int getId();

    int getMeasurementId();

    String getName();

    int getUnit();

    double getValue();

    void setCalculation(int calculation);

    void setCount(double count);

    @Override // net.pelrelin.vp.model.base.IBaseModel
    void setId(int id);

    void setMeasurementId(int measurementId);

    void setName(String name);

    void setUnit(int unit);

    void setValue(double value);
}
