package net.pelrelin.vp.model.view;

import net.pelrelin.vp.db.entity.PriceEntity;

/**
 * A price list line as the screens show and edit it; copied from and back into a PriceEntity.
 */
public class PriceView {
    private int id;
    private String gId = "";
    private String name = "";
    private int unit;
    private int calculation;
    private double value;
    private double firstCost;
    private boolean autoFill;
    private int groupId;

    /**
     * Overwrites every field from the stored price and returns this, for new PriceView().from(p).
     */
    public PriceView from(PriceEntity price) {
        this.id = price.getId();
        this.gId = price.getGId();
        this.name = price.getName();
        this.unit = price.getUnit();
        this.calculation = price.getCalculation();
        this.value = price.getValue();
        this.firstCost = price.getFirstCost();
        this.autoFill = price.getAutoFill();
        this.groupId = price.getGroupId();
        return this;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGId() {
        return gId;
    }

    public void setGId(String gId) {
        this.gId = gId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getCalculation() {
        return calculation;
    }

    public void setCalculation(int calculation) {
        this.calculation = calculation;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getFirstCost() {
        return firstCost;
    }

    public void setFirstCost(double firstCost) {
        this.firstCost = firstCost;
    }

    public boolean getAutoFill() {
        return autoFill;
    }

    public void setAutoFill(boolean autoFill) {
        this.autoFill = autoFill;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
