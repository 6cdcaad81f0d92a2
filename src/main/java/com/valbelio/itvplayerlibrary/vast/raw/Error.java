/*
 * Maps an Error element whose text is optional; getUrl returns that text trimmed, or null when no
 * text was bound, so callers must check before use.
 */
package com.valbelio.itvplayerlibrary.vast.raw;

import android.support.annotation.Nullable;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "Error")
public class Error {
    @Text(required = false)
    private String value;


    @Nullable
    public String getUrl() {
        return value == null ?  null :  value.trim();
    }

    @Override
    public String toString() {
        return "Error{" +
                "value='" + value + '\'' +
                '}';
    }
}
