package net.pelrelin.vp.model;

import net.pelrelin.vp.model.base.IBaseModel;

/**
 * An order placed with a manufacturer: its name, description, status and the customer it is for.
 */
public interface OrdersManufacturer extends IBaseModel {
    String getName();

    String getDescription();

    int getStatus();

    void setStatus(int status);

    int getCustomerId();
}
