/*
 * Declares the queries and writes on measurements: reads either as MeasurementItem or as the
 * MeasurementEntity rows, each as an observable LiveData or a Sync form that returns directly,
 * plus the insert, update and delete-by-id calls.
 */
package net.pelrelin.vp.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.pelrelin.vp.db.entity.MeasurementEntity;
import net.pelrelin.vp.model.MeasurementItem;

public interface MeasurementDao {

    LiveData<List<MeasurementItem>> loadAll();

    /**
     * Overload of loadAll that takes an objectId argument.
     */
    LiveData<List<MeasurementItem>> loadAll(int objectId);

    LiveData<MeasurementItem> loadMeasurementItem(int id);

    List<MeasurementItem> loadAllSync(int objectId);

    LiveData<List<MeasurementEntity>> loadMeasurements(int objectId);

    List<MeasurementEntity> loadMeasurementsSync(int objectId);

    LiveData<MeasurementEntity> loadMeasurement(int id);

    MeasurementEntity loadMeasurementSync(int id);

    void insertAll(List<MeasurementEntity> measurements);

    long insertMeasurement(MeasurementEntity measurement);

    void update(MeasurementEntity measurement);

    public void delete(int id);
}
