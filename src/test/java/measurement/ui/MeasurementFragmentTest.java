package measurement.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import app.binding.MeasurementBinding;
import app.res.ids.ViewIds;
import app.ui.sheet.AppExecutors;
import app.ui.sheet.DataRepository;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import net.pelrelin.stubserver.StubServer;
import net.pelrelin.vp.db.AppDatabase;
import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.vp.db.entity.MeasurementEntity;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.OrderItem;
import net.pelrelin.vp.presentations.ui.offer.OfferActivity;
import net.pelrelin.vp.presentations.ui.order.OrderActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import orders.OrderSource;


/**
 * The drawing editor as the measurement handlers open it (OrderActivity.start with the order and
 * the new measurement): a ceiling drawn by its corners and sides gets its area and perimeter and is
 * saved to the order; with billing unpaid, auto-build and adjust stay behind the offer.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementFragmentTest {

    private static StubServer server;
    private AppDatabase database;
    private String orderId;
    private OrderActivity screen;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Waits for the repository's disk thread (Room refuses the main thread), then runs the main looper. */
    private <T> T onDisk(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        ((AppExecutors) KoinJavaComponent.get(AppExecutors.class)).getDiskIO().execute(task);
        T result = task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private static void touch(android.view.View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A tap on the canvas, then a frame drawn (the drawer marks the first corner as it draws). */
    private static void tap(android.view.View canvas, float x, float y) {
        touch(canvas, MotionEvent.ACTION_DOWN, x, y);
        touch(canvas, MotionEvent.ACTION_UP, x, y);
        canvas.draw(new android.graphics.Canvas(Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A new measurement of a new order, opened in the order screen as MeasurementInsertHandler opens it: the
     * editor's binding (the order's id and the screen are kept in the fields).
     */
    private MeasurementBinding openEditor() throws Exception {
        // Each test starts from a new database file (the database and repository are process singletons).
        for (String[] field : new String[][] {{"net.pelrelin.vp.db.AppDatabase", "sInstance"}, {"app.ui.sheet.DataRepository", "instance"}}) {
            Field singleton = Class.forName(field[0]).getDeclaredField(field[1]);
            singleton.setAccessible(true);
            singleton.set(null, null);
        }
        Context context = ApplicationProvider.getApplicationContext();
        ShadowChoreographer.setPaused(true);
        DataRepository repository = (DataRepository) KoinJavaComponent.get(DataRepository.class);
        database = (AppDatabase) KoinJavaComponent.get(AppDatabase.class);
        onDisk(() -> database.getOpenHelper().getWritableDatabase());

        // An order with a new measurement, as the new-measurement handlers make them.
        AtomicReference<String> order = new AtomicReference<>();
        CustomerEntity customer = new CustomerEntity();
        customer.setFullName("Anna");
        repository.createOrder(new OrderItem(), customer, OrderSource.Contract, (c, o) -> {
            order.set(o);
            return Unit.INSTANCE;
        });
        onDisk(() -> null);
        MeasurementEntity entity = new MeasurementEntity();
        orderId = order.get();
        entity.setOrderId(Integer.parseInt(orderId));
        AtomicReference<String> measurementId = new AtomicReference<>();
        repository.saveMeasurement(entity, false, id -> {
            measurementId.set(id);
            return Unit.INSTANCE;
        });
        onDisk(() -> null);
        onDisk(() -> null);

        // MeasurementInsertHandler opens the editor in the order screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.start(host, orderId, measurementId.get(), false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        screen = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        onDisk(() -> null);
        MeasurementFragment editor = (MeasurementFragment) screen.getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer);
        Field bindingField = MeasurementFragment.class.getDeclaredField("binding");
        bindingField.setAccessible(true);
        return (MeasurementBinding) bindingField.get(editor);
    }

    @Test
    public void aCeilingDrawnByItsCornersGetsAreaAndPerimeterAndIsSavedWhileAutoBuildStaysGated() throws Exception {
        MeasurementBinding binding = openEditor();
        // Its three bottom buttons each say what they do.
        assertEquals("Draw mode|Calc area|Delete", binding.drawModeButton.getText() + "|" + binding.calcAreaButton.getText() + "|" + binding.deleteButton.getText());

        // Four corners of a 300 x 200 px rectangle, then a tap on the first corner closes the outline.
        float[][] corners = {{100, 100}, {400, 100}, {400, 300}, {100, 300}, {100, 100}};
        for (float[] corner : corners) {
            tap(binding.canvas, corner[0], corner[1]);
        }
        // The sides, each entered in turn (the selection moves on to the next side); the first one
        // sets the drawing's scale.
        for (String side : new String[] {"600", "400", "600", "400"}) {
            binding.includeInput.valueInput.setText(side);
            binding.doneButton.performClick();
        }
        // Room hands the saved measurement back to the editor from its own threads.
        for (int i = 0; i < 20; i++) {
            onDisk(() -> null);
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();

        String shown = binding.areaPerimeterText.getText().toString();
        List<MeasurementItem> stored = onDisk(() -> database.measurementDao().loadAllSync(Integer.parseInt(orderId)));
        MeasurementItem saved = stored.get(0);
        assertEquals(4, saved.getShapes().size());
        assertEquals(400, saved.getShapes().get(3).getLength());
        // 6 x 4 m: the perimeter in centimetres, the area in hundredths of a square metre.
        assertEquals(2000, saved.getPerimeter());
        assertEquals(2400, saved.getArea());
        assertTrue(shown, shown.contains("24.0") && shown.contains("20.0"));

        // Billing answers unpaid: auto-build and adjust lead to the offer and stay off.
        shadowOf(screen).clickMenuItem(ViewIds.autoBuildByTriangles);
        Intent offer = shadowOf(screen).getNextStartedActivity();
        assertEquals(OfferActivity.class.getName(), offer.getComponent().getClassName());
        shadowOf(screen).clickMenuItem(ViewIds.autoAdjustBySize);
        assertEquals(OfferActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        MeasurementItem after = onDisk(() -> database.measurementDao().loadAllSync(Integer.parseInt(orderId))).get(0);
        assertFalse(after.getAutoBuildingByTriangles());
        assertFalse(after.getAutoAdjustmentOfDrawingBySize());
    }

    @Test
    public void aFirstLengthOfZeroLeavesTheScaleToTheNextLength() throws Exception {
        MeasurementBinding binding = openEditor();
        // The same closed rectangle; its first side entered as 0 gives no scale, so the drawing waits for a real length.
        for (float[] corner : new float[][] {{100, 100}, {400, 100}, {400, 300}, {100, 300}, {100, 100}}) {
            tap(binding.canvas, corner[0], corner[1]);
        }
        binding.includeInput.valueInput.setText("0");
        binding.doneButton.performClick();
        MeasurementItem item = binding.itemForm.getItem();
        assertTrue(String.valueOf(item.getScaleRatio()), Float.isFinite(item.getScaleRatio()));
        assertFalse(item.getAdjustingScaleAlongFirstLength());

        // A real length then sets the scale.
        binding.includeInput.valueInput.setText("600");
        binding.doneButton.performClick();
        item = binding.itemForm.getItem();
        assertTrue(item.getAdjustingScaleAlongFirstLength());
        assertTrue(String.valueOf(item.getScaleRatio()), item.getScaleRatio() > 0 && Float.isFinite(item.getScaleRatio()));
    }
}
