/*
 * Declares the data operations for customers, prices, orders, measurements, estimates and
 * manufacturer models. Read methods return LiveData for callers to observe, write methods return
 * nothing, and several writes take Kotlin function callbacks that receive String values. The two
 * methods returning Object follow the Kotlin suspend-function shape: they take a Continuation last
 * and return either the result or the coroutine suspension marker. The three default methods only
 * forward their id to other members.
 */
package app.ui.sheet;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.db.entity.MeasurementEntity;
import net.pelrelin.vp.db.entity.OrderManufacturerModel;
import net.pelrelin.vp.db.entity.PriceEntity;
import net.pelrelin.vp.model.Estimate;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.OrderItem;
import net.pelrelin.vp.model.view.OrderView;
import net.pelrelin.vp.model.view.PriceView;

import orders.OrderSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SalesRepository {
    /**
     * Returns MutableLiveData, so callers can also set values on the customer list they observe.
     */
    androidx.lifecycle.MutableLiveData<List<CustomerEntity>> getCustomers();
    LiveData<CustomerEntity> getCustomerById(String customerId);
    void saveCustomer(CustomerEntity customer);
    void deleteCustomer(CustomerEntity customer);
    void deleteCustomerById(String customerId);

    androidx.lifecycle.MutableLiveData<List<PriceView>> getPrices();
    LiveData<PriceEntity> getPriceById(String priceId);
    void addPrice(PriceView price);
    void sharePrice(PriceView price, Function1<? super String, Unit> onReady);

    LiveData<List<OrderItem>> getOrders();
    LiveData<OrderItem> getOrderById(String orderId);
    void addOrder(OrderView order);
    void deleteOrder(String orderId);
    void deletePriceById(String priceId);
    void setOrderStatus(String orderId, int status);
    void createOrder(OrderItem order, CustomerEntity customer, OrderSource source, Function2<? super String, ? super String, Unit> onCreated);

    LiveData<List<MeasurementItem>> getAllMeasurements();
    LiveData<List<MeasurementItem>> getMeasurementsForOrder(String orderId);
    LiveData<MeasurementItem> getMeasurement(String measurementId);
    void updateMeasurement(MeasurementItem measurement);
    void saveMeasurement(MeasurementEntity measurement, boolean shouldUpdateOrderProgress, Function1<? super String, Unit> onSaved);
    void deleteMeasurementsForOrder(String orderId);
    /**
     * Meant to be called from a coroutine. A Java caller must supply a Continuation and handle a
     * COROUTINE_SUSPENDED return instead of a list.
     */
    Object loadMeasurements(String orderId, Continuation<? super List<MeasurementItem>> continuation);

    LiveData<List<EstimateEntity>> getEstimatesByIds(List<Integer> estimateIds);
    LiveData<List<EstimateEntity>> getEstimatesForOrder(String orderId);
    void saveEstimate(Estimate estimate);
    void refreshEstimates(int measurementId);
    /**
     * Same suspend shape as loadMeasurements, keyed by integer estimate ids instead of an order
     * id.
     */
    Object loadEstimates2(List<Integer> estimateIds, Continuation<? super List<? extends EstimateEntity>> continuation);

    LiveData<List<OrderManufacturerModel>> getManufacturerModels();

    /**
     * The helper's names for the deletes; deleteCustomerById removes a measurement row, deleteOrder
     * an estimate row.
     */
    default void deleteMeasurement(String measurementId) {
        // The id is forwarded unchanged, so an implementation that overrides deleteCustomerById
        // changes this method too.
        deleteCustomerById(measurementId);
    }

    default void deleteEstimate(String estimateId) {
        // The id is forwarded unchanged, so overriding deleteOrder also changes what this method
        // does.
        deleteOrder(estimateId);
    }

    default void deletePrice(String priceId) {
        // Forwards the id unchanged, so both names behave alike unless an implementation overrides
        // this default.
        deletePriceById(priceId);
    }
}
