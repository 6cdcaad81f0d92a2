/*
 * Session file that holds raw bytes with a name and a filename. It exposes the bytes either as an
 * uncompressed stream or, gzip-compressed, inside a report file payload. Both paths treat null or
 * empty contents as absent and return null, and the payload path also returns null when
 * compression fails. The bytes are compressed again each time asFilePayload runs.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipFileContent implements SessionFile {
    public final String filename;
    public final String name;
    public final byte[] contents;

    /**
     * The arguments come in the order filename, contents, then name, which differs from the field
     * order.
     */
    public GzipFileContent(String str, byte[] bArr, String str2) {
        this.filename = str;
        this.name = str2;
        this.contents = bArr;
    }

    @Override // unnamed.SessionFile
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.SessionFile
    public final CrashlyticsReport.FilesPayload.File asFilePayload() {
        byte[] gzipped = gzip(this.contents);
        if (gzipped != null) {
            return CrashlyticsReport.FilesPayload.File.builder().setContents(gzipped).setFilename(this.filename).build();
        }
        return null;
    }

    @Override // unnamed.SessionFile
    public final InputStream getStream() {
        byte[] bArr = this.contents;
        if (bArr == null || bArr.length == 0) {
            return null;
        }
        return new ByteArrayInputStream(this.contents);
    }

    // Returns null for missing or empty input and when compression fails
    private static byte[] gzip(byte[] bArr) {
        if (bArr == null || bArr.length == 0) {
            return null;
        }
        byte[] byteArray = null;
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
            gZIPOutputStream.write(bArr);
            // finish writes the gzip trailer before the buffer is copied; without it the copied
            // bytes would be an incomplete stream.
            gZIPOutputStream.finish();
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            byteArray = null;
        }
        return byteArray;
    }
}
