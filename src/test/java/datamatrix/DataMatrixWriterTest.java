package datamatrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataMatrixWriterTest {
    @Test
    public void theSymbolHasASolidLeftAndBottomEdgeAndAClockTrackOnTop() {
        BitMatrix matrix = new DataMatrixWriter().encode("ELMEREN-42", BarcodeFormat.DATA_MATRIX, 0, 0);
        int w = matrix.getWidth(), h = matrix.getHeight();
        for (int y = 0; y < h; y++) {
            assertTrue(matrix.get(0, y));
        }
        for (int x = 0; x < w; x++) {
            assertTrue(matrix.get(x, h - 1));
            assertEquals(x % 2 == 0, matrix.get(x, 0));
        }
        // The same modules as the library's own writer gives at its natural size.
        assertEquals(new com.google.zxing.datamatrix.DataMatrixWriter().encode("ELMEREN-42", BarcodeFormat.DATA_MATRIX, 0, 0), matrix);
        assertThrows(IllegalArgumentException.class, () -> new DataMatrixWriter().encode("", BarcodeFormat.DATA_MATRIX, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new DataMatrixWriter().encode("x", BarcodeFormat.QR_CODE, 0, 0));
    }
}
