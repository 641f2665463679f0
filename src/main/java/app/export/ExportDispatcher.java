/*
 * Turns a dealer profile and an order into ExportData and routes it to the PDF, mail or JPG
 * exporter chosen by the format. Each null profile field or null profile becomes an empty string,
 * except the address, which AddressFormatter builds from parts that may be null. A new exporter is
 * created per call with the given context. The lists, the formatter and the showTotal flag pass
 * through unchanged.
 */
package app.export;

import android.content.Context;

import java.text.NumberFormat;
import java.util.List;

import app.export2.ExportData;
import app.export3.PdfExporter;
import app.export4.ExportFormat;
import app.util.AddressFormatter;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.Profile;
import net.pelrelin.vp.model.view.OrderView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExportDispatcher {

    /**
     * Singleton instance; export is static, so callers can invoke it without this field.
     */
    @NotNull
    public static final ExportDispatcher INSTANCE = new ExportDispatcher();

    public static void export(@NotNull Context context, @NotNull ExportFormat typeExport, @NotNull OrderView order,
            @Nullable Profile profile, @NotNull List<MeasurementItem> measurements,
            @NotNull List<? extends EstimateEntity> estimates, @NotNull NumberFormat currencyFormatter,
            boolean showTotal) {
        ExportData exportData = new ExportData();
        // Starts empty and is replaced only when the profile has a non-null number.
        String number = "";
        String name;
        if (profile == null || (name = profile.getName()) == null) {
            name = "";
        }
        exportData.setDealerTitle(name);
        String mail;
        if (profile == null || (mail = profile.getMail()) == null) {
            mail = "";
        }
        exportData.setDealerEmail(mail);
        if (profile != null) {
            String profileNumber = profile.getNumber();
            if (profileNumber != null) {
                number = profileNumber;
            }
        }
        exportData.setDealerPhoneNumber(number);
        // The dealer address uses the profile's room and level where the customer address uses
        // apartment and storey. Entrance is always null here, and the final flag is true.
        exportData.setDealerAddress(AddressFormatter.INSTANCE.formatAddress(context, profile != null ? profile.getCity() : null,
                profile != null ? profile.getStreet() : null, null, profile != null ? profile.getHouse() : null,
                profile != null ? profile.getRoom() : null, profile != null ? profile.getLevel() : null, true));
        // The order's GId becomes the dealer order id, which EmailExporter puts in the mail
        // subject.
        exportData.setDealerOrderId(order.getGId());
        // Switching on the enum throws NullPointerException if typeExport is null.
        switch (typeExport) {
            case Pdf:
                new PdfExporter(context).exportToPdf(exportData, order, measurements, estimates, currencyFormatter, showTotal);
                break;
            case Mail:
                new EmailExporter(context).shareByEmail(exportData, order, measurements, estimates, currencyFormatter,
                        showTotal);
                break;
            case JPG:
                new JpgExporter(context).export(exportData, order, measurements, estimates, currencyFormatter, showTotal);
                break;
            default:
                new EmailExporter(context);
                break;
        }
    }

    private ExportDispatcher() {
        super();
    }
}
