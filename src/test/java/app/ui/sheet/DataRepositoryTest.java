package app.ui.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.pelrelin.vp.db.AppDatabase;
import net.pelrelin.vp.db.Calculation;
import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.db.entity.MeasurementEntity;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.OrderItem;
import orders.OrderSource;

@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {
    private final AppExecutors executors = new AppExecutors();

    /** Runs on the repository's disk thread (Room refuses queries on the main thread) and waits. */
    private <T> T onDisk(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        executors.getDiskIO().execute(task);
        T result = task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void newDatabaseIsSeededAndMeasurementEditsRecountTheEstimate() throws Exception {
        // The database and repository are process singletons; each test starts from a new file.
        for (String[] field : new String[][] {{"net.pelrelin.vp.db.AppDatabase", "sInstance"}, {"app.ui.sheet.DataRepository", "instance"}}) {
            java.lang.reflect.Field singleton = Class.forName(field[0]).getDeclaredField(field[1]);
            singleton.setAccessible(true);
            singleton.set(null, null);
        }
        Context context = ApplicationProvider.getApplicationContext();
        AppDatabase database = AppDatabase.getInstance(context, executors);
        DataRepository repository = DataRepository.Companion.getInstance(database, executors);
        onDisk(() -> database.getOpenHelper().getWritableDatabase());
        onDisk(() -> null);
        assertEquals(3, onDisk(() -> database.priceDao().loadAllAutoFillSync()).size());
        assertEquals(Boolean.TRUE, database.getDatabaseCreated().getValue());

        // A new order for a new customer: the callback gets both ids on the main thread.
        AtomicReference<String[]> ids = new AtomicReference<>();
        CustomerEntity customer = new CustomerEntity();
        customer.setFullName("Anna");
        repository.createOrder(new OrderItem(), customer, OrderSource.Contract, (customerId, orderId) -> {
            ids.set(new String[] {customerId, orderId});
            return Unit.INSTANCE;
        });
        onDisk(() -> null);
        String orderId = ids.get()[1];

        // A measurement saved with auto-fill gets one estimate line per auto-filled price.
        MeasurementEntity measurement = new MeasurementEntity();
        measurement.setOrderId(Integer.parseInt(orderId));
        AtomicReference<String> measurementId = new AtomicReference<>();
        repository.saveMeasurement(measurement, true, id -> {
            measurementId.set(id);
            return Unit.INSTANCE;
        });
        onDisk(() -> null);
        onDisk(() -> null);
        int id = Integer.parseInt(measurementId.get());
        List<Integer> idList = new ArrayList<>();
        idList.add(id);
        assertEquals(3, onDisk(() -> database.estimateDao().loadEstimatesSync(idList)).size());

        // Perimeter and area count in hundredths; corners beyond four count one each.
        MeasurementItem item = onDisk(() -> database.measurementDao().loadAllSync(Integer.parseInt(orderId))).get(0);
        List<MyLine> shapes = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            shapes.add(new MyLine(new MyPoint(0f, 0f, true), new MyPoint(1f, 1f, true)));
        }
        item.setShapes(shapes);
        item.setPerimeter(1230);
        item.setArea(2500);
        repository.updateMeasurement(item);
        onDisk(() -> null);
        Map<Integer, Double> counts = new HashMap<>();
        for (EstimateEntity estimate : onDisk(() -> database.estimateDao().loadEstimatesSync(idList))) {
            counts.put(estimate.getCalculation(), estimate.getCount());
        }
        assertEquals(12.3, counts.get(Calculation.MULTIPLE_PERIMETER.ordinal()), 1e-9);
        assertEquals(25.0, counts.get(Calculation.MULTIPLE_SQUARE.ordinal()), 1e-9);
        assertEquals(2.0, counts.get(Calculation.MULTIPLE_COMPLEMENTARY_ANGLES.ordinal()), 1e-9);

        // The order list joins the customer and sums the estimate and the measurements.
        List<MeasurementItem> stored = onDisk(() -> database.measurementDao().loadAllSync(Integer.parseInt(orderId)));
        assertEquals(6, stored.get(0).getShapes().size());
        assertTrue(stored.get(0).getTotal() > 0);
        assertEquals(OrderSource.Contract.getStatus(), (int) onDisk(() -> database.orderDao().loadOrderSync(Integer.parseInt(orderId)).getStatus()));
    }
}
