/*
 * Collects one image path per measurement and opens them through BrowserLauncher from the activity
 * behind the context. Each path is built from the measurement id under the app's files directory,
 * without checking that the file exists. Only the measurements and the context influence what is
 * opened.
 */
package app.export;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.export2.ExportData;

import app.storage.BrowserLauncher;
import app.storage.ViewUtilsKt;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.view.OrderView;

import org.jetbrains.annotations.NotNull;

public final class JpgExporter {
    private final Context context;
    private final String tag;

    public JpgExporter(@NotNull Context context) {
        this.context = context;
        this.tag = "ExportPDF";
    }

    public final void export(@NotNull ExportData exportData, @NotNull OrderView orderView,
            @NotNull List<MeasurementItem> measurements, @NotNull List<? extends EstimateEntity> estimates,
            @NotNull NumberFormat currencyFormatter, boolean showTotal) {
        List<String> imagePaths = new ArrayList<>();
        // Each measurement has its image stored as <filesDir>/<id>.jpg
        for (MeasurementItem item : measurements) {
            File filesDir = context.getFilesDir();
            imagePaths.add(new StringBuilder().append(filesDir != null ? filesDir.getAbsolutePath() : null).append('/')
                    .append(item.getId()).append(".jpg").toString());
        }
        // requireNonNull throws NullPointerException when no activity is found for this context,
        // before any path is opened.
        Activity activity = ViewUtilsKt.findActivity(context);
        Objects.requireNonNull(activity);
        BrowserLauncher.openPaths(activity, imagePaths);
    }
}
