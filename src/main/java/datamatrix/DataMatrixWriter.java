/*
 * Encodes text as a Data Matrix symbol. It first rejects empty contents, any other format and
 * negative sizes, then reads the optional shape and min/max size hints. It runs zxing's high-level
 * encoding, picks a symbol size that can hold the encoded length, appends ECC 200 error correction
 * and places the codewords in the data grid. buildMatrix then wraps each data region in its border
 * modules, and toBitMatrix copies the modules into a BitMatrix.
 */
package datamatrix;

import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;

import com.google.zxing.common.BitMatrix;

public final class DataMatrixWriter implements Writer {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        // Passing null hints means the defaults below apply: FORCE_NONE shape and no size limits.
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
                             BarcodeFormat format,
                             int width,
                             int height,
                             Map<EncodeHintType, ?> hints) {

        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }

        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
        }

        // These defaults hold when hints is null or lacks a key. Each present hint value is cast,
        // so a value of the wrong type throws ClassCastException.
        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        Dimension minSize = null;
        Dimension maxSize = null;
        if (hints != null) {
            SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
            if (requestedMinSize != null) {
                minSize = requestedMinSize;
            }
            Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
            if (requestedMaxSize != null) {
                maxSize = requestedMaxSize;
            }
        }

        String enc = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);
        // The symbol is chosen from the encoded length. That choice fixes how many
        // error-correction codewords are added and how big the placement grid is, so these steps
        // must run in this order.
        SymbolInfo symbolInfo = SymbolInfo.lookup(enc.length(), shape, minSize, maxSize, true);
        String codewords = ErrorCorrection.encodeECC200(enc, symbolInfo);
        DefaultPlacement placement = new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
        // place() must run before buildMatrix reads getBit, or the data modules would not be
        // filled yet.
        placement.place();
        return DataMatrixWriter.buildMatrix(placement, symbolInfo);
    }

    /**
     * Walks the data grid row by row and inserts border modules around each matrixWidth by
     * matrixHeight region. Each region column adds one module before its data and one after. For
     * example, a data width of 16 with matrixWidth 8 writes 1+8+1+1+8+1 = 20 modules per row, so
     * getSymbolWidth must be 20 for each row to fill exactly.
     */
    private static BitMatrix buildMatrix(DefaultPlacement placement,
                                               SymbolInfo symbolInfo) {
        int symbolWidth = symbolInfo.getSymbolDataWidth();
        int symbolHeight = symbolInfo.getSymbolDataHeight();

        ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

        int matrixY = 0;

        for (int y = 0; y < symbolHeight; y++) {
            int matrixX;

            // This is the first data row of a region row, so a full-width row that alternates dark
            // and light (dark at even x) is written above it.
            if (y % symbolInfo.matrixHeight == 0) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, x % 2 == 0);
                    matrixX++;
                }
                matrixY++;
            }

            matrixX = 0;
            for (int x = 0; x < symbolWidth; x++) {

                // At the start of each region column the left edge module is always dark.
                if (x % symbolInfo.matrixWidth == 0) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }

                matrix.set(matrixX, matrixY, placement.getBit(x, y));
                matrixX++;

                // At the end of each region column the right edge alternates by row, dark on even
                // y.
                if (x % symbolInfo.matrixWidth == symbolInfo.matrixWidth - 1) {
                    matrix.set(matrixX, matrixY, y % 2 == 0);
                    matrixX++;
                }
            }
            matrixY++;

            // After the last data row of a region row, a full-width all-dark row closes the
            // region.
            if (y % symbolInfo.matrixHeight == symbolInfo.matrixHeight - 1) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrixY++;
            }
        }
        return DataMatrixWriter.toBitMatrix(matrix);
    }

    private static BitMatrix toBitMatrix(ByteMatrix input) {
        int width = input.getWidth();
        int height = input.getHeight();
        BitMatrix output = new BitMatrix(width, height);
        output.clear();
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                // ByteMatrix.set with true stores 1, so only those cells become set bits and all
                // others stay clear.
                if (input.get(x, y) == 1) {
                    output.set(x, y);
                }
            }
        }

        return output;
    }

}
