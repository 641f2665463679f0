package net.pelrelin.vp.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.pelrelin.vp.db.entity.EstimateEntity;

/**
 * Data access for the estimate lines of measurements.
 */
public interface EstimateDao {

    LiveData<List<EstimateEntity>> loadEstimate(int measurement);

    LiveData<EstimateEntity> loadItem(int id);

    EstimateEntity loadItemSync(int id);

    LiveData<List<EstimateEntity>> loadEstimates(List<Integer> measurementIds);

    List<EstimateEntity> loadEstimatesSync(List<Integer> measurement);

    List<EstimateEntity> loadEstimatesSync(int measurement, int calc);

    long insertEstimate(EstimateEntity estimate);

    void insertAll(List<EstimateEntity> estimates);

    int update(EstimateEntity estimate);

    int updateAll(List<EstimateEntity> estimates);

    void delete(int id);
}
