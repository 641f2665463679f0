/*
 * Serves as the app's single gateway to the Room-style database: reads come back as LiveData
 * straight from the DAOs, and writes are queued on the disk executor, with results posted back
 * through the main-thread executor. Prices and customers are exposed through MediatorLiveData
 * holders fed by DAO queries, but they publish only once the database reports it has been created.
 * Saving or editing a measurement feeds into estimate recalculation. Estimate counts are derived
 * from the measurement's perimeter, area and shape count, and auto-fill prices seed new estimates.
 * One shared instance is built lazily through Companion.getInstance.
 */
package app.ui.sheet;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.pelrelin.vp.db.AppDatabase;
import net.pelrelin.vp.db.Calculation;
import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.db.entity.MeasurementEntity;
import net.pelrelin.vp.db.entity.OrderEntity;
import net.pelrelin.vp.db.entity.OrderManufacturerModel;
import net.pelrelin.vp.db.entity.PriceEntity;
import net.pelrelin.vp.model.Estimate;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.NewMeasurement;
import net.pelrelin.vp.model.OrderItem;
import net.pelrelin.vp.model.view.OrderView;
import net.pelrelin.vp.model.view.PriceView;

import orders.OrderSource;

/**
 * The data repository implementation.
 * <p>
 * This is where access to the database is managed.
 * </p>
 */
public final class DataRepository implements SalesRepository {

    /**
     * Holds the static factory; callers get the shared repository through Companion.getInstance
     * rather than the private constructor.
     */
    public static final Companion Companion = new Companion();
    private static final String TAG = Companion.class.getSimpleName();
    public static final int $stable = 8;
    /**
     * Static, yet it is assigned from the constructor, so it carries the executors of whichever
     * call created the singleton.
     */
    private static AppExecutors appExecutors;
    /**
     * Written only inside getInstance under the class lock; it stays null until the first
     * getInstance call.
     */
    private static DataRepository instance;

    private final AppDatabase database;

    /**
     * Feeds from the price DAO, mapped to PriceView; getPrices and loadPrices both hand out this
     * same object.
     */
    private final MediatorLiveData<List<PriceView>> priceLiveData;
    private final MediatorLiveData<List<CustomerEntity>> customerLiveData;

    /**
     * Wires both mediators to their DAO sources here, so observers of getPrices or getCustomers
     * see updates from this point on.
     */
    private DataRepository(final AppDatabase database, AppExecutors appExecutors) {
        this.database = database;
        this.appExecutors = appExecutors;
        this.priceLiveData = new MediatorLiveData<>();
        this.priceLiveData.addSource(database.priceDao().loadAll(), new FunctionObserver(
                (Function1<List<PriceEntity>, Unit>) prices -> {
                    // Every DAO emission is dropped until getDatabaseCreated holds a value, so
                    // observers see nothing while the database is still being created.
                    if (getDatabase().getDatabaseCreated().getValue() != null) {
                        final List<PriceView> priceViews = new ArrayList<>();
                        // A null price list is published as an empty list rather than as null.
                        if (prices != null) {
                            for (final PriceEntity price : prices) {
                                priceViews.add(new PriceView().from(price));
                            }
                        }
                        getPriceHolder().setValue(priceViews);
                    }
                    return Unit.INSTANCE;
                }));

        this.customerLiveData = new MediatorLiveData<>();
        this.customerLiveData.addSource(database.customerDao().loadAll(), new FunctionObserver(
                (Function1<List<CustomerEntity>, Unit>) customers -> {
                    // Customers pass through unchanged, with the same created-database gate as
                    // prices.
                    if (getDatabase().getDatabaseCreated().getValue() != null) {
                        getCustomerHolder().setValue(customers);
                    }
                    return Unit.INSTANCE;
                }));
    }

    @Override
    public MutableLiveData<List<CustomerEntity>> getCustomers() {
        // Returns the mediator itself, so a value set on it by a caller is replaced by the next
        // DAO emission.
        return this.customerLiveData;
    }

    @Override
    public void saveCustomer(final CustomerEntity customer) {
        // Insert runs on the disk executor; callers get no id back, unlike createOrder or
        // sharePrice.
        appExecutors.getDiskIO().execute(() -> {
            database.customerDao().insert(customer);
        });
    }

    @Override
    public LiveData<CustomerEntity> getCustomerById(final String itemId) {
        // String ids are parsed with Integer.parseInt throughout this class, so a non-numeric or
        // out-of-int-range id throws NumberFormatException.
        return database.customerDao().loadItem(Integer.parseInt(itemId));
    }

    @Override
    public void deleteCustomer(final CustomerEntity item) {
        appExecutors.getDiskIO().execute(() -> {
            database.customerDao().update(item);
        });
    }

    @Override
    public MutableLiveData<List<PriceView>> getPrices() {
        return priceLiveData;
    }

    /**
     * Same object as getPrices, typed as read-only LiveData.
     */
    public LiveData<List<PriceView>> loadPrices() {
        return getPrices();
    }

    @Override
    public LiveData<List<OrderManufacturerModel>> getManufacturerModels() {
        throw new NotImplementedError("An operation is not implemented: " +
                "not implemented");
    }

    @Override
    public void deletePriceById(final String priceId) {
        appExecutors.getDiskIO().execute(() -> {
            database.priceDao().delete(Integer.parseInt(priceId));
        });
    }

    @Override
    public LiveData<PriceEntity> getPriceById(final String itemId) {
        return database.priceDao().loadItem(Integer.parseInt(itemId));
    }

    @Override
    public void addPrice(final PriceView price) {
        appExecutors.getDiskIO().execute(() -> {
            // Updates an existing row in place: it loads the stored entity by the view's id,
            // copies the view's fields onto it and writes it back. This requires that a row with
            // that id already exists. sharePrice is the inserting counterpart.
            PriceEntity entity = database.priceDao().loadItemSync(price.getId());
            entity.from(price);
            database.priceDao().update(entity);
        });
    }

    @Override
    public void sharePrice(final PriceView price, Function1<? super String, Unit> onEntityInsertedListener) {
        appExecutors.getDiskIO().execute(() -> {
            // Builds a fresh entity, so the insert creates a new row and yields its generated id.
            PriceEntity entity = new PriceEntity().from(price);
            long id = database.priceDao().insert(entity);

            // The listener runs on the main thread and receives the new row id as a decimal
            // string; a null listener is skipped.
            appExecutors.getMainThread().execute(() -> {
                if (onEntityInsertedListener != null) {
                    onEntityInsertedListener.invoke(String.valueOf(id));
                }
            });
        });
    }

    @Override
    public LiveData<List<EstimateEntity>> getEstimatesForOrder(final String measurementId) {
        return this.database.estimateDao().loadEstimate(Integer.parseInt(measurementId));
    }

    @Override
    public void deleteOrder(final String estimateId) {
        appExecutors.getDiskIO().execute(() -> {
            database.estimateDao().delete(Integer.parseInt(estimateId));
        });
    }

    @Override
    public LiveData<OrderItem> getOrderById(final String orderId) {
        return database.orderDao().loadOrderItem(Integer.parseInt(orderId));
    }

    @Override
    public void deleteCustomerById(final String measurementId) {
        appExecutors.getDiskIO().execute(() -> {
            database.measurementDao().delete(Integer.parseInt(measurementId));
        });
    }

    @Override
    public LiveData<List<MeasurementItem>> getAllMeasurements() {
        return database.measurementDao().loadAll();
    }

    @Override
    public LiveData<List<MeasurementItem>> getMeasurementsForOrder(final String orderId) {
        return this.database.measurementDao().loadAll(Integer.parseInt(orderId));
    }

    @Override
    public Object loadMeasurements(final String orderId,
                                   Continuation<? super List<MeasurementItem>> continuation) {
        // Runs the synchronous DAO query on the calling thread and returns the list directly as
        // the result.
        return this.database.measurementDao().loadAllSync(Integer.parseInt(orderId));
    }

    @Override
    public LiveData<List<OrderItem>> getOrders() {
        return this.database.orderDao().loadAll();
    }

    @Override
    public void setOrderStatus(final String orderId, final int status) {
        appExecutors.getDiskIO().execute(() -> {
            // Load-modify-write within one disk task, so only the status column changes and the
            // rest of the stored order is kept.
            OrderEntity entity = database.orderDao().loadOrderSync(Integer.parseInt(orderId));
            entity.setStatus(status);
            database.orderDao().update(entity);
        });
    }

    /**
     * Inserts the customer first, because the order row needs the customer's generated id.
     * callback is invoked without a null check, so it must be non-null.
     */
    @Override
    public void createOrder(final OrderItem order,
                            final CustomerEntity customer,
                            final OrderSource orderStatus,
                            Function2<? super String, ? super String, Unit> callback) {
        appExecutors.getDiskIO().execute(() -> {
            final long customerId = database.customerDao().insert(customer);
            // The long row id is narrowed to int for both the passed-in order and the new entity;
            // ids beyond int range would wrap.
            order.setCustomerId((int) customerId);
            OrderEntity entity = new OrderEntity();
            entity.setCustomerId((int) customerId);
            entity.setStatus(orderStatus.getStatus());
            final long orderId = database.orderDao().insert(entity);

            // Both ids reach the callback as strings on the main thread, in the order customer id,
            // then order id.
            appExecutors.getMainThread().execute(() -> {
                callback.invoke(String.valueOf(customerId), String.valueOf(orderId));
            });
        });
    }

    @Override
    public void addOrder(final OrderView order) {
        appExecutors.getDiskIO().execute(() -> {
            // Only the listed scheduling, status, description and address fields are copied onto
            // the stored order; every other column keeps its saved value.
            OrderEntity entity = database.orderDao().loadOrderSync(order.getId());
            entity.setInstallationDate(order.getInstallationDate());
            entity.setMeasurementDate(order.getMeasurementDate());
            entity.setStatus(order.getStatus());
            entity.setDescription(order.getDescription());
            entity.setCity(order.getCity());
            entity.setStreet(order.getStreet());
            entity.setHouse(order.getHouse());
            entity.setApartment(order.getApartment());
            entity.setEntrance(order.getEntrance());
            entity.setStorey(order.getStorey());
            this.database.orderDao().update(entity);
        });
    }

    @Override
    public void saveMeasurement(final MeasurementEntity measurement,
                                boolean autoFillEstimates,
                                Function1<? super String, Unit> callback) {
        appExecutors.getDiskIO().execute(() -> {
            // Passes no listener, so the auto-filled estimates are inserted silently and only the
            // measurement id reaches the caller.
            long measurementId = insertMeasurementWithEstimates(measurement,
                    autoFillEstimates, null);
            appExecutors.getMainThread().execute(() -> {
                callback.invoke(String.valueOf(measurementId));
            });
        });
    }

    /**
     * Expects to run on a disk-executor thread, since it calls the synchronous DAO insert and
     * getAutoFillPrices directly.
     */
    private long insertMeasurementWithEstimates(MeasurementEntity measurement,
                                                boolean autoFillEstimates,
                                                Function1<? super String, Unit> onEntityInsertedListener) {
        // The generated id links every auto-filled estimate to this measurement and is the
        // method's return value.
        long id = database.measurementDao().insertMeasurement(measurement);
        if (autoFillEstimates) {
            for (PriceEntity entity : getAutoFillPrices()) {
                EstimateEntity estimateEntity = new EstimateEntity();
                estimateEntity.setCalculation(entity.getCalculation());
                // New estimates start with count 0; updateMeasurement or refreshEstimates later
                // sets counts for the calculation types they handle.
                estimateEntity.setCount(0D);
                estimateEntity.setMeasurementId((int) id);
                estimateEntity.setName(entity.getName());
                estimateEntity.setUnit(entity.getUnit());
                estimateEntity.setValue(entity.getValue());
                estimateEntity.setFirstCost(entity.getFirstCost());

                // Each estimate insert is queued as a separate disk task rather than run here, so
                // the returned id does not wait for those inserts.
                addEstimate(estimateEntity, onEntityInsertedListener);
            }
        }
        return id;
    }

    @Override
    public LiveData<MeasurementItem> getMeasurement(final String measurementId) {
        return this.database.measurementDao().loadMeasurementItem(Integer.parseInt(measurementId));
    }

    @Override
    public void updateMeasurement(final MeasurementItem measurement) {
        appExecutors.getDiskIO().execute(() -> {
            // Loads the stored row and overwrites the listed geometry and mode fields, so any
            // column not set below keeps its stored value.
            MeasurementEntity measurementUpd = database.measurementDao()
                    .loadMeasurementSync(measurement.getId());
            // Update values
            measurementUpd.setName(measurement.getName());
            measurementUpd.setComment(measurement.getComment());
            measurementUpd.setShapes(measurement.getShapes());
            measurementUpd.setDiagonals(measurement.getDiagonals());
            measurementUpd.setPerimeter(measurement.getPerimeter());
            measurementUpd.setArea(measurement.getArea());
            measurementUpd.setCustomPerimeter(measurement.getCustomPerimeter());
            measurementUpd.setCustomArea(measurement.getCustomArea());
            measurementUpd.setSimpleLength(measurement.getSimpleLength());
            measurementUpd.setSimpleWidth(measurement.getSimpleWidth());
            measurementUpd.setScaleRatio(measurement.getScaleRatio());
            measurementUpd.setAdjustingScaleAlongFirstLength(
                    measurement.getAdjustingScaleAlongFirstLength());
            measurementUpd.setAutoAdjustmentOfDrawingBySizeModeSupported(
                    measurement.getAutoAdjustmentOfDrawingBySizeModeSupported());
            measurementUpd.setAutoBuildingByTriangles(
                    measurement.getAutoBuildingByTriangles());
            measurementUpd.setAutoAdjustmentOfDrawingBySize(
                    measurement.getAutoAdjustmentOfDrawingBySize());
            measurementUpd.setCalcAreaByPolygon(measurement.getCalcAreaByPolygon());
            measurementUpd.setFindDiagonalsAutomatically(
                    measurement.getFindDiagonalsAutomatically());
            measurementUpd.setAutoCalcLineLength(measurement.getAutoCalcLineLength());

            Log.d(TAG, "measurementSource: " + measurement + "; measurementUpd: " + measurementUpd);
            Log.d(TAG, "measurementUpd.scaleRatio: " + measurementUpd.getScaleRatio());
            Log.d(TAG, "measurementUpd.adjustingScaleAlongFirstLength: " + measurementUpd.getAdjustingScaleAlongFirstLength());

            // The row is written before recalculation; recalculateEstimates reads perimeter, area
            // and shapes from this same updated entity within the same task.
            database.measurementDao().update(measurementUpd);

            recalculateEstimates(measurementUpd);
        });
    }

    public final void createMeasurement(final NewMeasurement newMeasurement) {
        throw new NotImplementedError();
    }

    /**
     * Creates a customer and then an order that points to it, both inside one disk task; nothing
     * is reported back to the caller.
     */
    public final void createNewMeasurement(final NewMeasurement newMeasurement) {
        appExecutors.getDiskIO().execute(() -> {
            CustomerEntity customer = new CustomerEntity();
            customer.setName(newMeasurement.getFullName());
            // Both the customer's name and full name are taken from getFullName.
            customer.setFullName(newMeasurement.getFullName());
            customer.setNumber(newMeasurement.getNumber());
            // Writing the generated id back onto the customer lets the order below reference it
            // through customer.getId().
            customer.setId((int) database.customerDao().insert(customer));
            OrderEntity order = new OrderEntity();
            Date measurementDate = newMeasurement.getMeasurementDate();
            order.setMeasurementDate(measurementDate);
            order.setCustomerId(customer.getId());
            order.setStorey(newMeasurement.getStorey());
            order.setEntrance(newMeasurement.getEntrance());
            order.setApartment(newMeasurement.getApartment());
            order.setHouse(newMeasurement.getHouse());
            order.setStreet(newMeasurement.getStreet());
            order.setCity(newMeasurement.getCity());
            order.setDoorphoneCode(newMeasurement.getDoorphoneCode());
            // New orders created this way always get the fixed status value 2.
            order.setStatus(2);
            database.orderDao().insert(order);
        });
    }

    /**
     * Applies three independent passes, each touching only the estimates of this measurement whose
     * calculation type matches the Calculation ordinal passed in.
     */
    private void recalculateEstimates(MeasurementEntity measurement) {
        applyPerimeterPercent(measurement,
                Calculation.MULTIPLE_PERIMETER.ordinal(), measurement.getPerimeter());
        applyAreaPercent(measurement,
                Calculation.MULTIPLE_SQUARE.ordinal(), measurement.getArea());
        // Counts shapes beyond four, clamped at zero. For example, 6 shapes give 2 and 3 shapes
        // give 0.
        int numberOfComplementaryAngles =
                (measurement.getShapes().size() - 4 > 0)? measurement.getShapes().size() - 4 : 0;
        applyComplementaryAngleCount(measurement,
                Calculation.MULTIPLE_COMPLEMENTARY_ANGLES.ordinal(), numberOfComplementaryAngles);
    }

    /**
     * Lets callers re-derive estimate counts from the stored measurement without editing it; the
     * id is an int here, unlike most of this class.
     */
    @Override
    public void refreshEstimates(final int measurementId) {
        appExecutors.getDiskIO().execute(() -> {
            MeasurementEntity measurement = database.measurementDao().loadMeasurementSync(measurementId);
            recalculateEstimates(measurement);
        });
    }

    @Override
    public void deleteMeasurementsForOrder(final String orderId) {
        appExecutors.getDiskIO().execute(() -> {
            database.orderDao().delete(Integer.parseInt(orderId));
        });
    }

    @Override
    public LiveData<List<EstimateEntity>> getEstimatesByIds(final List<Integer> measurementIds) {
        return this.database.estimateDao().loadEstimates(measurementIds);
    }
    @Override
    public Object loadEstimates2(
            final List<Integer> estimateIds, Continuation<? super List<? extends EstimateEntity>> continuation) {
        return this.database.estimateDao().loadEstimatesSync(estimateIds);
    }

    public final void updateEstimate(final EstimateEntity estimate) {
        appExecutors.getDiskIO().execute(() -> {
            database.estimateDao().update(estimate);
        });
    }

    /**
     * Unlike sharePrice, the listener is invoked on the disk thread, not posted to the main
     * thread.
     */
    public void addEstimate(final EstimateEntity estimate,
                            Function1<? super String, Unit> onEntityInsertedListener) {
        appExecutors.getDiskIO().execute(() -> {
            long id = database.estimateDao().insertEstimate(estimate);
            if (onEntityInsertedListener != null) {
                onEntityInsertedListener.invoke(String.valueOf(id));
            }
        });
    }

    @Override
    public void saveEstimate(final Estimate estimate) {
        appExecutors.getDiskIO().execute(() -> {
            database.estimateDao().update((EstimateEntity) estimate);
        });
    }

    /**
     * Sets every matching estimate's count and updates them one by one, even when the count is
     * unchanged.
     */
    private void applyComplementaryAngleCount(MeasurementEntity measurement,
                                              final int calculationType,
                                              final int count) {
        final List<EstimateEntity> estimateList =
                database.estimateDao().loadEstimatesSync(
                        measurement.getId(),
                        calculationType);
        for (EstimateEntity estimate : estimateList) {
            estimate.setCount(count);
            database.estimateDao().update(estimate);
        }
    }

    /**
     * Converts the area into a count by dividing by 100. For example, an area of 250 gives 2.5,
     * which is written into each estimate of the given type.
     */
    private void applyAreaPercent(MeasurementEntity measurement,
                                  final int calculationType, final int area) {
        final List<EstimateEntity> estimateList =
                database.estimateDao().loadEstimatesSync(
                        measurement.getId(),
                        calculationType);
        List<EstimateEntity> estimatesToUpdate = new ArrayList<>();
        double percent = (double) area / 100;
        for (EstimateEntity estimate : estimateList) {
            // Estimates whose count already equals the new value are left out, so unchanged rows
            // are not rewritten.
            boolean alreadyHasValue = estimate.getCount() == percent;
            if (!alreadyHasValue) {
                estimate.setCount(percent);
                estimatesToUpdate.add(estimate);
            }
        }
        // A single batch update runs only when something changed; with no matching estimates
        // nothing is written.
        if (estimatesToUpdate.size() > 0) {
            database.estimateDao().updateAll(estimatesToUpdate);
        }
    }

    /**
     * Same scheme as applyAreaPercent, driven by perimeter. For example, a perimeter of 480 gives
     * a count of 4.8 for each estimate of the given type.
     */
    private void applyPerimeterPercent(MeasurementEntity measurement,
                                       final int calculationType,
                                       final int perimeter) {
        final List<EstimateEntity> estimateList =
                database.estimateDao().loadEstimatesSync(
                        measurement.getId(),
                        calculationType);
        List<EstimateEntity> estimatesToUpdate = new ArrayList<>();
        double percent = (double) perimeter / 100;
        for (EstimateEntity estimate : estimateList) {
            boolean alreadyHasValue = estimate.getCount() == percent;
            if (!alreadyHasValue) {
                estimate.setCount(percent);
                estimatesToUpdate.add(estimate);
            }
        }
        if (estimatesToUpdate.size() > 0) {
            database.estimateDao().updateAll(estimatesToUpdate);
        }
    }

    private MediatorLiveData<List<PriceView>> getPriceHolder() {
        return this.priceLiveData;
    }

    private MediatorLiveData<List<CustomerEntity>> getCustomerHolder() {
        return this.customerLiveData;
    }

    /**
     * Blocking query; within this class it is called only from insertMeasurementWithEstimates on
     * the disk executor.
     */
    public final List<PriceEntity> getAutoFillPrices() {
        return this.database.priceDao().loadAllAutoFillSync();
    }

    private AppDatabase getDatabase() {
        return this.database;
    }

    public final LiveData<EstimateEntity> getEstimateItem(final int estimateId) {
        return this.database.estimateDao().loadItem(estimateId);
    }

    public static final class Companion {
        private Companion() {

        }

        /**
         * Double-checked locking on the class. Only the first call's database and executors are
         * used, and later arguments are ignored.
         */
        public DataRepository getInstance(final AppDatabase database, final AppExecutors appExecutors) {
            Log.d(TAG, "DataRepository getInstance() call");
            if (DataRepository.instance == null) {
                synchronized (DataRepository.class) {
                    // Rechecks under the lock so that two threads passing the outer check cannot
                    // both construct an instance.
                    if (DataRepository.instance == null) {
                        DataRepository.instance = new DataRepository(database, appExecutors);
                        Log.d(TAG, "DataRepository created new instance");
                    }
                }
            }
            return DataRepository.instance;
        }
    }
}
