/*
 * Contract for a measurement record: id, gId and orderId, a name and comment, whole-number area,
 * perimeter and their custom variants, simple length and width, a wall type, two boolean modes,
 * and drawn geometry as lists of MyLine. id and gId re-declare the IBaseModel members, and each
 * property has a matching getter and setter.
 */
package net.pelrelin.vp.model;

import java.util.List;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.model.base.IBaseModel;

public interface Measurement extends IBaseModel {
    boolean getAdjustingScaleAlongFirstLength();

    int getArea();

    boolean getAutoAdjustmentOfDrawingBySizeModeSupported();

    String getComment();

    int getCustomArea();

    int getCustomPerimeter();

    /**
     * Diagonals and shapes are held as MyLine lists from the drawing engine, linking this record
     * to drawn geometry.
     */
    List<MyLine> getDiagonals();

    @Override // net.pelrelin.vp.model.base.IBaseModel
    String getGId();

    @Override // net.pelrelin.vp.model.base.IBaseModel
    int getId();

    String getName();

    int getOrderId();

    int getPerimeter();

    List<MyLine> getShapes();

    int getSimpleLength();

    int getSimpleWidth();

    int getWallType();

    void setAdjustingScaleAlongFirstLength(boolean adjustingScaleAlongFirstLength);

    void setArea(int area);

    void setAutoAdjustmentOfDrawingBySizeModeSupported(boolean autoAdjustmentOfDrawingBySizeModeSupported);

    void setComment(String comment);

    void setCustomArea(int customArea);

    void setCustomPerimeter(int customPerimeter);

    void setDiagonals(List<MyLine> diagonals);

    @Override // net.pelrelin.vp.model.base.IBaseModel
    void setGId(String gId);

    @Override // net.pelrelin.vp.model.base.IBaseModel
    void setId(int id);

    void setName(String name);

    void setOrderId(int orderId);

    void setPerimeter(int perimeter);

    void setShapes(List<MyLine> shapes);

    void setSimpleLength(int simpleLength);

    void setSimpleWidth(int simpleWidth);

    void setWallType(int wallType);
}
