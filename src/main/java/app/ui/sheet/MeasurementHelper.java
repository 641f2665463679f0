/*
 * Builds MeasurementEntity objects for an order and passes save, create and delete requests on to
 * a SalesRepository through one shared instance. createMeasurement fills an entity from optional
 * sizes and flags. saveMeasurement builds an entity through createMeasurement$default with an
 * empty name, then hands it to the repository together with the caller's callback. In the $default
 * variants each set bit of a mask resets one parameter to its default before delegating. The
 * remaining methods check their arguments for null and pass them to the matching repository call.
 */
package app.ui.sheet;

import android.app.Activity;
import android.content.Context;

import app.res.ids.StringRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.db.WallType;
import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.vp.db.entity.MeasurementEntity;
import net.pelrelin.vp.model.OrderItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import orders.OrderSource;

public final class MeasurementHelper {

    /**
     * Sole instance, created in the static block; the constructor is private.
     */
    public static final MeasurementHelper INSTANCE;

    /**
     * Holds the class's simple name, taken from INSTANCE in the static block.
     */
    private static final String TAG;

    @NotNull
    public final CustomerEntity newCustomerEntity() {
        return new CustomerEntity();
    }

    /**
     * An optional value changes the entity only when supplied. Sizes must be non-null and above
     * zero, and flags must be non-null; otherwise the entity keeps whatever its constructor set.
     */
    @NotNull
    public final MeasurementEntity createMeasurement(@NotNull Context context, @NotNull String orderId, boolean nameNeedTranslate, @Nullable Integer heightWalls, @Nullable Integer widthWalls, @Nullable Boolean autoAdjustmentOfDrawingBySizeModeSupported, @Nullable Boolean autoBuildingByTriangles, @Nullable Boolean autoAdjustmentOfDrawingBySize, @Nullable Boolean calcAreaByPolygon, @Nullable Boolean findDiagonalsAutomatically, @Nullable Boolean autoCalcLineLength) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        MeasurementEntity measurement = new MeasurementEntity();
        // Integer.parseInt throws NumberFormatException when orderId is not a decimal integer, as
        // with "12a". The string "42" is stored as 42.
        measurement.setOrderId(Integer.parseInt(orderId));
        // When nameNeedTranslate is false the name is the empty string instead of the localized
        // default.
        measurement.setName(nameNeedTranslate ? context.getString(StringRes.measurement_default_name) : "");
        // Stores the enum's ordinal, so the stored number depends on where BRICK sits in WallType.
        measurement.setWallType(WallType.BRICK.ordinal());
        // A height of 0 or below is treated like null and leaves the length unset; the same rule
        // applies to the width below.
        if (heightWalls != null && heightWalls > 0) {
            measurement.setSimpleLength(heightWalls);
        }

        if (widthWalls != null && widthWalls > 0) {
            measurement.setSimpleWidth(widthWalls);
        }

        if (autoAdjustmentOfDrawingBySizeModeSupported != null) {
            measurement.setAutoAdjustmentOfDrawingBySizeModeSupported(autoAdjustmentOfDrawingBySizeModeSupported);
        }

        if (autoBuildingByTriangles != null) {
            measurement.setAutoBuildingByTriangles(autoBuildingByTriangles);
        }

        if (autoAdjustmentOfDrawingBySize != null) {
            measurement.setAutoAdjustmentOfDrawingBySize(autoAdjustmentOfDrawingBySize);
        }

        if (calcAreaByPolygon != null) {
            measurement.setCalcAreaByPolygon(calcAreaByPolygon);
        }

        if (findDiagonalsAutomatically != null) {
            measurement.setFindDiagonalsAutomatically(findDiagonalsAutomatically);
        }

        if (autoCalcLineLength != null) {
            measurement.setAutoCalcLineLength(autoCalcLineLength);
        }

        return measurement;
    }

    /**
     * Each set bit in mask replaces one parameter with its default before delegating. Bit 4 sets
     * nameNeedTranslate to false, and bits 8 through 1024 set heightWalls through
     * autoCalcLineLength to null, in order. For example, mask 4 | 16 = 20 proceeds with
     * nameNeedTranslate false and widthWalls null. context and orderId have no default, and marker
     * is not read.
     */
    public static MeasurementEntity createMeasurement$default(MeasurementHelper helper, Context context, String orderId, boolean nameNeedTranslate, Integer heightWalls, Integer widthWalls, Boolean autoAdjustmentOfDrawingBySizeModeSupported, Boolean autoBuildingByTriangles, Boolean autoAdjustmentOfDrawingBySize, Boolean calcAreaByPolygon, Boolean findDiagonalsAutomatically, Boolean autoCalcLineLength, int mask, Object marker) {
        if ((mask & 4) != 0) {
            nameNeedTranslate = false;
        }

        if ((mask & 8) != 0) {
            heightWalls = null;
        }

        if ((mask & 16) != 0) {
            widthWalls = null;
        }

        if ((mask & 32) != 0) {
            autoAdjustmentOfDrawingBySizeModeSupported = null;
        }

        if ((mask & 64) != 0) {
            autoBuildingByTriangles = null;
        }

        if ((mask & 128) != 0) {
            autoAdjustmentOfDrawingBySize = null;
        }

        if ((mask & 256) != 0) {
            calcAreaByPolygon = null;
        }

        if ((mask & 512) != 0) {
            findDiagonalsAutomatically = null;
        }

        if ((mask & 1024) != 0) {
            autoCalcLineLength = null;
        }

        return helper.createMeasurement(context, orderId, nameNeedTranslate, heightWalls, widthWalls, autoAdjustmentOfDrawingBySizeModeSupported, autoBuildingByTriangles, autoAdjustmentOfDrawingBySize, calcAreaByPolygon, findDiagonalsAutomatically, autoCalcLineLength);
    }

    public final void saveMeasurement(@NotNull SalesRepository repo, @NotNull String orderId, @NotNull Activity activity, @NotNull Function1<? super String, Unit> callback, @Nullable Integer heightWalls, @Nullable Integer widthWalls, @Nullable Boolean autoAdjustmentOfDrawingBySizeModeSupported, @Nullable Boolean autoBuildingByTriangles, @Nullable Boolean autoAdjustmentOfDrawingBySize, @Nullable Boolean calcAreaByPolygon, @Nullable Boolean findDiagonalsAutomatically, @Nullable Boolean autoCalcLineLength) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Mask 4 forces only nameNeedTranslate to false. The saved measurement therefore gets an
        // empty name, while every size and flag is passed through as given.
        MeasurementEntity measurement = createMeasurement$default(this, activity, orderId, false, heightWalls, widthWalls, autoAdjustmentOfDrawingBySizeModeSupported, autoBuildingByTriangles, autoAdjustmentOfDrawingBySize, calcAreaByPolygon, findDiagonalsAutomatically, autoCalcLineLength, 4, null);
        repo.saveMeasurement(measurement, true, callback);
    }

    /**
     * The bits sit one place higher than in createMeasurement$default because repo, orderId,
     * activity and callback come first. Bit 16 clears heightWalls and bit 2048 clears
     * autoCalcLineLength, so mask 48 clears both sizes.
     */
    public static void saveMeasurement$default(MeasurementHelper helper, SalesRepository repo, String orderId, Activity activity, Function1 callback, Integer heightWalls, Integer widthWalls, Boolean autoAdjustmentOfDrawingBySizeModeSupported, Boolean autoBuildingByTriangles, Boolean autoAdjustmentOfDrawingBySize, Boolean calcAreaByPolygon, Boolean findDiagonalsAutomatically, Boolean autoCalcLineLength, int mask, Object marker) {
        if ((mask & 16) != 0) {
            heightWalls = null;
        }

        if ((mask & 32) != 0) {
            widthWalls = null;
        }

        if ((mask & 64) != 0) {
            autoAdjustmentOfDrawingBySizeModeSupported = null;
        }

        if ((mask & 128) != 0) {
            autoBuildingByTriangles = null;
        }

        if ((mask & 256) != 0) {
            autoAdjustmentOfDrawingBySize = null;
        }

        if ((mask & 512) != 0) {
            calcAreaByPolygon = null;
        }

        if ((mask & 1024) != 0) {
            findDiagonalsAutomatically = null;
        }

        if ((mask & 2048) != 0) {
            autoCalcLineLength = null;
        }

        helper.saveMeasurement(repo, orderId, activity, callback, heightWalls, widthWalls, autoAdjustmentOfDrawingBySizeModeSupported, autoBuildingByTriangles, autoAdjustmentOfDrawingBySize, calcAreaByPolygon, findDiagonalsAutomatically, autoCalcLineLength);
    }

    /*
       Создать заказ
    */
    public final void createOrder(@NotNull SalesRepository repo, @NotNull String customerId, @NotNull OrderSource orderStatus, @NotNull Function2<? super String, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(orderStatus, "orderStatus");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // The repository receives a newly constructed OrderItem and CustomerEntity together with
        // orderStatus and callBack.
        repo.createOrder(new OrderItem(), new CustomerEntity(), orderStatus, callBack);
    }

    /**
     * Bit 2 sets customerId to the empty string and bit 4 sets orderStatus to OrderSource.NewLead.
     * callBack has no default, so mask 6 keeps only the caller's repository and callback.
     */
    public static void createOrder$default(MeasurementHelper helper, SalesRepository repo, String customerId, OrderSource orderStatus, Function2 callBack, int mask, Object marker) {
        if ((mask & 2) != 0) {
            customerId = "";
        }

        if ((mask & 4) != 0) {
            orderStatus = OrderSource.NewLead;
        }

        helper.createOrder(repo, customerId, orderStatus, callBack);
    }

    /*
       Удалить заказ
    */
    public final void deleteOrder(@NotNull SalesRepository repo, @NotNull String orderId) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        // Only the measurements of the order are deleted through the repository, keyed by the
        // string orderId.
        repo.deleteMeasurementsForOrder(orderId);
    }

    public final void deleteMeasurement(@NotNull SalesRepository repo, @NotNull String measurementId) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(measurementId, "measurementId");
        repo.deleteMeasurement(measurementId);
    }

    /**
     * Like deleteMeasurement and deletePrice, passes the id string to the repository unchanged.
     */
    public final void deleteEstimate(@NotNull SalesRepository repo, @NotNull String estimateId) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(estimateId, "estimateId");
        repo.deleteEstimate(estimateId);
    }

    public final void deletePrice(@NotNull SalesRepository repo, @NotNull String priceId) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(priceId, "priceId");
        repo.deletePrice(priceId);
    }

    /**
     * status is an int passed through unchanged; the repository decides what it means.
     */
    public final void setOrderStatus(@NotNull SalesRepository repo, @NotNull String orderId, int status) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        repo.setOrderStatus(orderId, status);
    }

    private MeasurementHelper() {
    }

    static {
        // INSTANCE must be assigned before TAG, because TAG is read from INSTANCE's class; TAG
        // becomes "MeasurementHelper".
        INSTANCE = new MeasurementHelper();
        TAG = INSTANCE.getClass().getSimpleName();
    }
}
