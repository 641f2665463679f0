/*
 * Renders an order report, followed by one page per measurement, into a PDF in the app's files
 * directory and then opens it. exportToPdf gets the report text from EmailExporter and slices it
 * into fixed-size text pages. It then adds a titled page for each measurement, with the
 * measurement's saved image when there is one. One running counter, shared by both loops, numbers
 * the page footers. createFile only builds the target path, and exportToPdf creates and writes the
 * file; an IOException anywhere is logged and the export stops without opening anything.
 */
package app.export3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;

import app.res.ids.StringRes;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.List;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.view.OrderView;

import kotlin.text.StringsKt;

import app.export.EmailExporter;

import util.CollectionUtils;

import app.storage.ViewUtilsKt;
import app.storage.BrowserLauncher;

import app.export2.ExportData;

public final class PdfExporter {
    private final Context context;
    private final String logTag = "ExportPDF";

    public PdfExporter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void exportToPdf(ExportData exportData, OrderView orderView, List<MeasurementItem> measurements, List<? extends EstimateEntity> estimates, NumberFormat currencyFormatter, boolean withDetails) {
        Intrinsics.checkNotNullParameter(exportData, "exportData");
        Intrinsics.checkNotNullParameter(orderView, "orderView");
        Intrinsics.checkNotNullParameter(measurements, "measurements");
        Intrinsics.checkNotNullParameter(estimates, "estimates");
        Intrinsics.checkNotNullParameter(currencyFormatter, "currencyFormatter");

        try {
            // The file name is fixed, so each export replaces the previous object.pdf;
            // createNewFile returns false when the file already exists, and the stream then
            // truncates it.
            File out = this.createFile("object");
            out.createNewFile();
            FileOutputStream fos = new FileOutputStream(out);
            PdfDocument pdfDocument = new PdfDocument();
            String report = new EmailExporter(this.context).buildReportText(exportData, orderView, measurements, estimates, currencyFormatter, withDetails, true);
            report.length();
            // Splitting on newline yields at least one element even for an empty report, so
            // lastPageIndex is at least 0 and the text loop draws at least one page.
            List<String> srows = StringsKt.split(report, new String[]{"\n"}, false, 0);

            // Report text is laid out 49 lines per page
            int lastPageIndex = (srows.size() - 1) / 49;
            // pageCounter feeds the footer in both loops, so measurement pages continue the
            // numbering after the text pages.
            int pageCounter = 0;
            // With 100 rows, lastPageIndex is 99 / 49 = 2, giving three pages that hold rows 0–48,
            // 49–97 and 98–99; clamping to keeps the last slice inside the list.
            for (int pageIndex = 0; pageIndex <= lastPageIndex; pageIndex++) {
                // 595 by 842 points is the A4 page size.
                PdfDocument.Page page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(595, 842, pageIndex + 1).create());
                Canvas canvas = page.getCanvas();
                Intrinsics.checkNotNullExpressionValue(canvas, "getCanvas(...)");
                Paint paint = new Paint();
                TextPaint textPaint = new TextPaint();
                int from = pageIndex * 49;
                int to = (pageIndex + 1) * 49;
                if (to > srows.size()) {
                    to = srows.size();
                }

                String pageText = CollectionUtils.joinToString$default((Iterable) srows.subList(from, to), "\n", null, null, 0, null, null, 62, null);
                // Text wraps at the canvas width minus 100 and is drawn from the layout's own
                // origin, so the translate below places it 20 from the left and 30 from the top.
                Layout layout = new StaticLayout(pageText, textPaint, canvas.getWidth() - 100, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                // save and restore limit the translate to the text block, so the footer is drawn
                // in plain page coordinates.
                canvas.save();
                canvas.translate(20.0F, 30.0F);
                layout.draw(canvas);
                canvas.restore();
                paint.setTextSize(14.0F);
                paint.setTypeface(Typeface.DEFAULT);
                pageCounter++;
                // The footer is the page label plus the running count, drawn at x 280 and y 820,
                // near the bottom of the 842-high page.
                canvas.drawText("стр. " + pageCounter, 280.0F, 820.0F, paint);
                pdfDocument.finishPage(page);
            }

            int index = 0;
            for (MeasurementItem item : measurements) {
                int number = index + 1;
                // Stops with an exception if the counter has wrapped negative past
                // Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                }

                PdfDocument.Page page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(595, 842, index + lastPageIndex).create());
                Canvas canvas = page.getCanvas();
                Intrinsics.checkNotNullExpressionValue(canvas, "getCanvas(...)");
                Paint paint = new Paint();
                paint.setTextSize(18.0F);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                StringBuilder title = new StringBuilder().append(number).append(". ");
                String name = item.getName();
                String displayName;
                // Null or whitespace-only names fall back to the localized no-name string.
                if (name == null || StringsKt.isBlank(name)) {
                    displayName = this.context.getString(StringRes.no_name);
                } else {
                    displayName = item.getName();
                }
                canvas.drawText(title.append(displayName).toString(), 20.0F, 30.0F, paint);

                File filesDir = this.context.getFilesDir();
                // The image is read from <filesDir>/<id>.jpg; decodeFile returns null when the
                // file is missing or can't be decoded, and the page then holds only its title and
                // footer.
                Bitmap bitmap = BitmapFactory.decodeFile((filesDir != null ? filesDir.getAbsolutePath() : null) + "/" + item.getId() + ".jpg");
                if (bitmap != null) {
                    Collection<MyLine> shapes = item.getShapes();
                    // The image is drawn only when the item also has at least one shape.
                    if (shapes != null && !shapes.isEmpty()) {
                        // The 445 passed to scale plus a 75 offset on each side adds up to the 595
                        // page width.
                        canvas.drawBitmap(BrowserLauncher.scale(bitmap, 445), 75.0F, 50.0F, paint);
                    }
                }

                paint.setTextSize(14.0F);
                paint.setTypeface(Typeface.DEFAULT);
                pageCounter++;
                canvas.drawText("стр. " + pageCounter, 280.0F, 820.0F, paint);
                pdfDocument.finishPage(page);
                index = number;
            }

            // All pages must be finished before writeTo; close then releases the document.
            pdfDocument.writeTo(fos);
            pdfDocument.close();
            Activity activity = ViewUtilsKt.findActivity(this.context);
            // Throws when the context resolves to no activity; that exception is not an
            // IOException, so it escapes the catch below.
            Intrinsics.checkNotNull(activity);
            BrowserLauncher.openPaths(activity, CollectionUtils.listOf(out.getAbsolutePath()));
        } catch (IOException e) {
            Log.i("error", e.getLocalizedMessage());
        }
    }

    /**
     * Builds <filesDir>/<fileName>.pdf without touching the disk; for example, "object" gives
     * …/object.pdf.
     */
    public final File createFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        File filesDir = this.context.getFilesDir();
        String outPath = (filesDir != null ? filesDir.getAbsolutePath() : null) + "/" + fileName + ".pdf";
        return new File(outPath);
    }
}
