/*
 * Root mapping for a VAST document: declares the xsi namespace prefix and binds one required Ad
 * child, which getAd returns unchanged; parsing fails if Ad is absent.
 */
package com.valbelio.itvplayerlibrary.vast.raw;

import android.support.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance")
@Root(name = "VAST")
public class RawVast {
    @Element(name = "Ad")
    private Ad ad;

    @NonNull
    public Ad getAd() {
        return ad;
    }

    @Override
    public String toString() {
        return "RawVast{" +
                "ad=" + ad +
                '}';
    }
}
