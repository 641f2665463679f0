package net.pelrelin.vp.db;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.db.entity.MeasurementEntity;
import net.pelrelin.vp.db.entity.OrderEntity;
import net.pelrelin.vp.db.entity.PriceEntity;

/**
 * The rows AppDatabase writes into a new database: a starting price list and, for the demo, one
 * customer with an order, a measurement and its estimate built from the auto-filled prices.
 */
public final class DataGenerator {

    /** Unit codes of the demo prices: square metres, metres, pieces. */
    private static final int UNIT_SQUARE_METRE = 0;
    private static final int UNIT_METRE = 1;
    private static final int UNIT_PIECE = 2;

    private DataGenerator() {
    }

    private static PriceEntity price(String name, int unit, Calculation calculation, double value, double firstCost, boolean autoFill) {
        PriceEntity price = new PriceEntity();
        price.setName(name);
        price.setUnit(unit);
        price.setCalculation(calculation.ordinal());
        price.setValue(value);
        price.setFirstCost(firstCost);
        price.setAutoFill(autoFill);
        return price;
    }

    public static List<PriceEntity> generateDemoPrice() {
        List<PriceEntity> prices = new ArrayList<>();
        prices.add(price("Ceiling canvas", UNIT_SQUARE_METRE, Calculation.MULTIPLE_SQUARE, 500, 250, true));
        prices.add(price("Wall profile", UNIT_METRE, Calculation.MULTIPLE_PERIMETER, 150, 60, true));
        prices.add(price("Extra corner", UNIT_PIECE, Calculation.MULTIPLE_COMPLEMENTARY_ANGLES, 100, 0, true));
        prices.add(price("Light fitting", UNIT_PIECE, Calculation.MANUALLY, 300, 120, false));
        return prices;
    }

    public static List<PriceEntity> generatePrice2() {
        return generateDemoPrice();
    }

    public static CustomerEntity generateDemoCustomer() {
        CustomerEntity customer = new CustomerEntity();
        customer.setName("Demo customer");
        customer.setFullName("Demo customer");
        return customer;
    }

    public static List<CustomerEntity> generateCustomers() {
        List<CustomerEntity> customers = new ArrayList<>();
        customers.add(generateDemoCustomer());
        return customers;
    }

    public static OrderEntity generateDemoOrder(CustomerEntity customer) {
        OrderEntity order = new OrderEntity();
        order.setName("Demo object");
        order.setCustomerId(customer.getId());
        order.setMeasurementDate(new Date());
        return order;
    }

    public static List<OrderEntity> generateOrders(List<CustomerEntity> customers) {
        List<OrderEntity> orders = new ArrayList<>();
        for (CustomerEntity customer : customers) {
            orders.add(generateDemoOrder(customer));
        }
        return orders;
    }

    public static MeasurementEntity generateDemoMeasurement(OrderEntity order) {
        MeasurementEntity measurement = new MeasurementEntity();
        measurement.setOrderId(order.getId());
        measurement.setName("Demo room");
        return measurement;
    }

    public static List<MeasurementEntity> generateMeasurementsForOrders(List<OrderEntity> orders) {
        List<MeasurementEntity> measurements = new ArrayList<>();
        for (OrderEntity order : orders) {
            measurements.add(generateDemoMeasurement(order));
        }
        return measurements;
    }

    /** One estimate line for each auto-filled demo price, with count 0 until the room is drawn. */
    public static List<EstimateEntity> generateDemoEstimate(MeasurementEntity measurement) {
        List<EstimateEntity> estimates = new ArrayList<>();
        for (PriceEntity price : generateDemoPrice()) {
            if (price.getAutoFill()) {
                estimates.add(new EstimateEntity(0, measurement.getId(), price.getName(), price.getUnit(), price.getCalculation(), price.getValue(), price.getFirstCost()));
            }
        }
        return estimates;
    }

    public static List<EstimateEntity> generateEstimateFromMeasurement(List<MeasurementEntity> measurements) {
        List<EstimateEntity> estimates = new ArrayList<>();
        for (MeasurementEntity measurement : measurements) {
            estimates.addAll(generateDemoEstimate(measurement));
        }
        return estimates;
    }
}
