/*
 * Builds a plain-text cost report from dealer data, an order, its measurements and their estimate
 * lines, and hands it to a mail app. shareByEmail calls buildReportText with the footer turned
 * off, then sends that text through a SEND chooser with the dealer order id in the subject. The
 * report lists dealer details, customer details and dates, then each measurement with its own
 * positions, and then optional totals. Positions are matched to a measurement by measurement id,
 * so the flat estimates list is regrouped per room.
 */
package app.export;

import android.content.Context;
import android.content.Intent;

import app.res.ids.ArrayRes;
import app.res.ids.StringRes;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.export2.ExportData;
import app.util.AddressFormatter;

import app.storage.BrowserLauncher;
import app.util.datetime.DateUtilsKt;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.MeasurementItemKt;
import net.pelrelin.vp.model.view.OrderView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import qm.h_2;

public final class EmailExporter {
    /**
     * Used for string and array resources, address and date formatting, and starting the chooser
     * activity.
     */
    private final Context context;

    public EmailExporter(@NotNull Context context) {
        this.context = context;
    }

    /**
     * Concatenates the report section by section into one string. showTotal adds a separator and,
     * when an order is present, order-wide figures. showFooter appends a fixed closing literal.
     */
    @NotNull
    public final String buildReportText(@NotNull ExportData data, @Nullable OrderView orderView,
            @Nullable List<MeasurementItem> measurements, @Nullable List<? extends EstimateEntity> estimates,
            @NotNull NumberFormat currencyFormatter, boolean showTotal, boolean showFooter) {
        // The customer address is formatted only when there is an order. The final false argument
        // differs from the true that ExportDispatcher passes for the dealer address.
        String customerAddress = orderView != null
                ? AddressFormatter.INSTANCE.formatAddress(context, orderView.getCity(), orderView.getStreet(),
                orderView.getEntrance(), orderView.getHouse(), orderView.getApartment(), orderView.getStorey(), false)
                : "";
        String text = "" + "\u0420\u0430\u0441\u0447\u0435\u0442 \u0441\u0442\u043e\u0438\u043c\u043e\u0441\u0442\u0438 \u043d\u0430\u0442\u044f\u0436\u043d\u044b\u0445 \u043f\u043e\u0442\u043e\u043b\u043a\u043e\u0432 \u043e\u0442:\n"
                + data.getDealerTitle() + "\n";
        text = text + "\u0422\u0435\u043b\u0435\u0444\u043e\u043d: " + data.getDealerPhoneNumber() + "\n";
        text = text + "Email: " + data.getDealerEmail() + "\n";
        text = text + "\u0410\u0434\u0440\u0435\u0441: " + data.getDealerAddress() + "\n\n";
        text = text + "\u0414\u043b\u044f \u0437\u0430\u043a\u0430\u0437\u0447\u0438\u043a\u0430:\n";
        text = text + (orderView != null ? orderView.getCustomerName() : null) + '\n';
        text = text + "\u0422\u0435\u043b\u0435\u0444\u043e\u043d: "
                + (orderView != null ? orderView.getCustomerNumber() : null) + '\n'
                + "\u0410\u0434\u0440\u0435\u0441 \u0437\u0430\u043a\u0430\u0437\u0447\u0438\u043a\u0430: "
                + customerAddress + "\n\n";
        Date measurementDate;
        String measurementDateText;
        // The assignments inside the condition keep the formatDate result only when the order, its
        // date and the formatted text are all non-null; any missing step falls back to an empty
        // string.
        if (orderView == null || (measurementDate = orderView.getMeasurementDate()) == null
                || (measurementDateText = DateUtilsKt.formatDate(context, measurementDate)) == null) {
            measurementDateText = "";
        }
        text = text + "\u0414\u0430\u0442\u0430 \u0437\u0430\u043c\u0435\u0440\u0430: " + measurementDateText + '\n';
        Date installationDate;
        String installationDateText;
        // Same fallback chain as for the measurement date, applied to the installation date.
        if (orderView == null || (installationDate = orderView.getInstallationDate()) == null
                || (installationDateText = DateUtilsKt.formatDate(context, installationDate)) == null) {
            installationDateText = "";
        }
        text = text + "\u0414\u0430\u0442\u0430 \u043c\u043e\u043d\u0442\u0430\u0436\u0430: " + installationDateText
                + "\n\n";
        text = text + "\u0417\u0430\u043c\u0435\u0440\u044b ("
                + (measurements != null ? Integer.valueOf(measurements.size()) : null)
                + " \u0448\u0442.):\n\n";
        if (measurements != null) {
            // index holds the 1-based number of the previous measurement, so number is the current
            // heading number: 1 for the first item, 2 for the second.
            int index = 0;
            for (MeasurementItem item : measurements) {
                int number = index + 1;
                String name = item.getName();
                // A null name, or one for which h_2.v returns true, is replaced by the
                // untitled_measurement string resource.
                text = text + number + ". "
                        + (name == null || h_2.v(name) ? context.getString(StringRes.untitled_measurement)
                        : item.getName()) + '\n'
                        + "\u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b \u043f\u043e\u043c\u0435\u0449\u0435\u043d\u0438\u044f:\n";
                text = text + "\u041f\u043b\u043e\u0449\u0430\u0434\u044c: "
                        + MeasurementItemKt.areaToCentimeter(item)
                        + " \u043a\u0432.\u043c., \u041f\u0435\u0440\u0438\u043c\u0435\u0442\u0440: "
                        + MeasurementItemKt.perimeterToCentimeter(item) + " \u043c.\n";
                text = text + "\u0421\u0442\u043e\u0438\u043c\u043e\u0441\u0442\u044c: "
                        + currencyFormatter.format(item.getTotal()) + "\n\n";
                text = text + "\u041f\u043e\u0437\u0438\u0446\u0438\u0438:\n";
                // Estimates are filtered for each measurement by comparing getMeasurementId with
                // the item id. The whole list is scanned once per measurement, and an estimate
                // that matches no measurement is never printed.
                if (estimates != null) {
                    List<EstimateEntity> itemEstimates = new ArrayList<>();
                    for (EstimateEntity estimate : estimates) {
                        if (estimate.getMeasurementId() == item.getId()) {
                            itemEstimates.add(estimate);
                        }
                    }
                    // Position numbers restart at 1 for every measurement, giving lines such as
                    // 2.1. and 2.2. under item 2.
                    int position = 0;
                    for (EstimateEntity entity : itemEstimates) {
                        int positionNumber = position + 1;
                        // Whole counts are printed without a fractional part
                        String count = entity.getCount() == Math.floor(entity.getCount())
                                ? String.valueOf((int) entity.getCount()) : String.valueOf(entity.getCount());
                        // The units array is fetched for each estimate, and getUnit() indexes into
                        // it. The unit must therefore lie within the array bounds, or an
                        // ArrayIndexOutOfBoundsException is thrown.
                        String[] units = context.getResources().getStringArray(ArrayRes.units);
                        // price_per_unit takes the formatted unit price and the unit name as its
                        // two format arguments.
                        String price = context.getString(StringRes.price_per_unit,
                                currencyFormatter.format(entity.getValue()), units[entity.getUnit()]);
                        // The line total is value times count, formatted as currency. For example,
                        // value 500 with count 2.5 prints count 2.5 and the formatted 1250, while
                        // count 3.0 prints as 3.
                        text = text + number + "." + positionNumber + ". " + entity.getName() + ", " + price + ", "
                                + count + " " + units[entity.getUnit()] + ", "
                                + currencyFormatter.format(entity.getValue() * entity.getCount()) + "\n";
                        position = positionNumber;
                    }
                }
                text = text + "\n";
                index = number;
            }
        }
        // With showTotal set but no order, only the separator and a newline are written.
        if (showTotal) {
            text = text + "---\n";
            if (orderView != null) {
                text = text + "\n";
                text = text + "\u0418\u0442\u043e\u0433\u043e:\n";
                // Totals come from the order's own area, perimeter and amount rather than from
                // summing the measurements above.
                text = text + "\u041f\u043b\u043e\u0449\u0430\u0434\u044c: "
                        + BrowserLauncher.formatNumber(orderView.getArea())
                        + " \u043a\u0432.\u043c., \u041f\u0435\u0440\u0438\u043c\u0435\u0442\u0440: "
                        + BrowserLauncher.formatNumber(orderView.getPerimeter()) + " \u043c.\n";
                text = text + "\u041e\u0431\u0449\u0430\u044f \u0441\u0442\u043e\u0438\u043c\u043e\u0441\u0442\u044c: "
                        + currencyFormatter.format(orderView.getAmount());
            }
            text = text + "\n";
        }
        // The fixed footer literal is appended only when showFooter is true; shareByEmail always
        // passes false.
        return text + (showFooter
                ? "\n--\n\u0420\u0430\u0441\u0447\u0435\u0442 \u0431\u044b\u043b \u0441\u043e\u0437\u0434\u0430\u043d \u0432 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0438 \"\u041f\u043e\u0442\u043e\u043b\u043e\u0447\u043d\u0438\u043a\"\n\n\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u0432 Google play \u0438 RuStore: https://app.example"
                : "");
    }

    public final void shareByEmail(@NotNull ExportData value, @Nullable OrderView orderView,
            @Nullable List<MeasurementItem> measurements, @Nullable List<? extends EstimateEntity> estimates,
            @NotNull NumberFormat currencyFormatter, boolean showTotal) {
        // The receiver address goes into EXTRA_EMAIL as a single-element array, since that extra
        // expects a String array.
        String recipient = value.getReceiverMail();
        String subject = "\u0420\u0430\u0441\u0447\u0435\u0442 \u0441\u0442\u043e\u0438\u043c\u043e\u0441\u0442\u0438 \u043d\u0430\u0442\u044f\u0436\u043d\u044b\u0445 \u043f\u043e\u0442\u043e\u043b\u043a\u043e\u0432 \u2116 "
                + value.getDealerOrderId();
        String body = buildReportText(value, orderView, measurements, estimates, currencyFormatter, showTotal, false);
        // A text/plain SEND intent wrapped in createChooser lets the user pick the mail app
        // instead of using a default handler.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{recipient});
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", body);
        context.startActivity(Intent.createChooser(intent,
                "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437 \u043d\u0430 \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u0441\u0442\u0432\u043e"));
    }
}
