/*
 * Defers one of two calls until invoke: opening a database file through an SQLiteDriver, or
 * calling InAppMessageHtmlBase.o with two strings. The constructor used fixes switching_field, and
 * with it how field is cast back.
 */
package unnamed;

import androidx.sqlite.SQLiteDriver;

import com.braze.models.inappmessage.InAppMessageHtmlBase;

import kotlin.jvm.functions.Function0;

public final class DeferredOpenSupplier implements Function0 {
    public final int switching_field;
    public final Object field;
    public final String fileName;

    /**
     * Sets switching_field to 0, so every invoke calls open on fileName through this driver.
     */
    public DeferredOpenSupplier(SQLiteDriver field, String fileName) {
        this.switching_field = 0;
        this.field = field;
        this.fileName = fileName;
    }

    public DeferredOpenSupplier(String fileName, String field) {
        this.switching_field = 1;
        this.fileName = fileName;
        this.field = field;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.switching_field) {
            case 0:
                result = ((SQLiteDriver) this.field).open(this.fileName);
                break;
            default:
                result = InAppMessageHtmlBase.o(this.fileName, (String) this.field);
        }

        return result;
    }
}
