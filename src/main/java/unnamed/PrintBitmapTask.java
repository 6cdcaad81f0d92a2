/*
 * Background job that renders one bitmap onto a single PDF page, writes it to the print output
 * descriptor and reports the outcome through the print write callback. doInBackground builds the
 * page, scales and centres the bitmap and writes the document, returning any Throwable instead of
 * throwing it. onPostExecute turns that result into a cancelled, finished or failed report.
 * Cancellation is polled between the costly steps.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.AsyncTask;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.pdf.PrintedPdfDocument;
import android.util.Log;

import androidx.print.PrintHelper;

import java.io.FileOutputStream;
import java.io.IOException;

public final class PrintBitmapTask extends AsyncTask {
    public final Bitmap bitmap;
    public final CancellationSignal cancellationSignal;
    public final PrintHelper helper;
    public final PrintAttributes printAttributes;
    /**
     * A value of 2 fills the page and may crop the bitmap, and any other value fits the whole
     * bitmap inside the page.
     */
    public final int scaleMode;
    public final ParcelFileDescriptor outputDescriptor;
    public final PrintDocumentAdapter.WriteResultCallback writeCallback;

    public PrintBitmapTask(PrintHelper printHelper, CancellationSignal cancellationSignal, PrintAttributes printAttributes, Bitmap bitmap, PrintAttributes printAttributes2, int scaleMode, ParcelFileDescriptor outputDescriptor, PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        this.helper = printHelper;
        this.cancellationSignal = cancellationSignal;
        this.printAttributes = printAttributes;
        this.bitmap = bitmap;
        this.scaleMode = scaleMode;
        this.outputDescriptor = outputDescriptor;
        this.writeCallback = writeResultCallback;
    }

    @Override
    public final Object doInBackground(Object[] voids) {
        return doInBackground((Void[]) voids);
    }

    /**
     * Returns null both on success and on early cancellation, and onPostExecute tells these apart
     * by checking the cancellation signal again.
     */
    protected Throwable doInBackground(Void[] voids) {
        try {
            if (cancellationSignal.isCanceled()) {
                return null;
            }
            PrintedPdfDocument document = new PrintedPdfDocument(helper.a, printAttributes);
            // The bitmap may be converted for the requested color mode. A distinct converted copy
            // is recycled in the finally block, but the caller's bitmap is left alone.
            Bitmap bitmap = PrintHelper.a(this.bitmap, printAttributes.getColorMode());
            if (cancellationSignal.isCanceled()) {
                return null;
            }
            try {
                PdfDocument.Page page = document.startPage(1);
                RectF rectF = new RectF(page.getInfo().getContentRect());
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int scaleMode = this.scaleMode;
                Matrix matrix = new Matrix();
                float widthScale = rectF.width() / width;
                float maxScale;
                // Example with a 500 by 700 content rect and a 1000 by 1000 bitmap. Fit mode takes
                // min(0.5, 0.7) = 0.5, drawing 500 by 500 offset by (0, 100). Fill mode takes 0.7,
                // drawing 700 by 700 shifted by (-100, 0), which clips both sides.
                if (scaleMode == 2) {
                    maxScale = Math.max(widthScale, rectF.height() / height);
                } else {
                    maxScale = Math.min(widthScale, rectF.height() / height);
                }
                matrix.postScale(maxScale, maxScale);
                matrix.postTranslate((rectF.width() - (width * maxScale)) / 2.0f, (rectF.height() - (height * maxScale)) / 2.0f);
                page.getCanvas().drawBitmap(bitmap, matrix, null);
                document.finishPage(page);
                if (cancellationSignal.isCanceled()) {
                    return null;
                }
                // Written only after a final cancellation check, so a job cancelled by this point
                // produces no output.
                document.writeTo(new FileOutputStream(outputDescriptor.getFileDescriptor()));
                return null;
            } finally {
                // Runs on every exit from the page-writing block, closing the document and the
                // output descriptor. A failure while closing the descriptor is ignored.
                document.close();
                ParcelFileDescriptor fd = outputDescriptor;
                if (fd != null) {
                    try {
                        fd.close();
                    } catch (IOException ignored) {
                    }
                }
                if (bitmap != this.bitmap) {
                    bitmap.recycle();
                }
            }
        } catch (Throwable throwable) {
            return throwable;
        }
    }

    @Override
    public final void onPostExecute(Object object) {
        onPostExecute((Throwable) object);
    }

    protected void onPostExecute(Throwable throwable) {
        // Cancellation is checked first, so a cancelled job reports cancelled even if it also hit
        // an error. Errors are logged and then reported with a null message.
        if (cancellationSignal.isCanceled()) {
            writeCallback.onWriteCancelled();
        } else if (throwable == null) {
            writeCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } else {
            Log.e("PrintHelper", "Error writing printed content", throwable);
            writeCallback.onWriteFailed(null);
        }
    }
}
