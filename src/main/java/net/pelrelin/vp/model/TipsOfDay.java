package net.pelrelin.vp.model;

import net.pelrelin.vp.model.base.IBaseModel;

/**
 * An item of the tips list: a named entry with its local and server ids.
 */
public interface TipsOfDay extends IBaseModel {
    String getName();

    void setName(String name);
}
