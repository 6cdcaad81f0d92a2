/*
 * Collects FieldMetaData snapshots sent through a FocusListener and turns them into a text string.
 * The constructor attaches a FieldMetaObserver to a new FocusListener, and each notification
 * carrying FieldMetaData is copied into fieldMetaMap by id. getEditFieldMetaData joins every
 * stored entry. reset empties the map, while clear detaches the listener and leaves the map as it
 * is.
 */
package app.prineria.challenge;

import logging.Logger;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

public class FieldMetaDataStore {

    /**
     * Keyed by field id; holds at most 15 distinct ids.
     */
    public final HashMap<Integer, FieldMetaData> fieldMetaMap = new HashMap<>();
    public FocusListener focusListener;

    public static String errorMessage;
    public static String warnMsg;
    public static String logTag;

    static {
        initStrings(false);
    }

    public FieldMetaDataStore() {
        Observer observer = new FieldMetaObserver();
        focusListener = new FocusListener();
        focusListener.addObserver(observer);
    }

    public static void initStrings(boolean init) {
        if (init) {
            initStrings(false);
        }

        errorMessage = StringDecoder.decode("");
        warnMsg = StringDecoder.decode("");
        logTag = StringDecoder.decode("");
    }

    /**
     * After this, getFocusListener logs a warning and returns null; the collected entries stay in
     * place until reset.
     */
    public void clear() {
        if (focusListener == null) {
            return;
        }
        try {
            focusListener.deleteObservers();
            focusListener = null;
        } catch (Exception e) {
        }
    }

    /**
     * Each entry writes six values in a fixed order; the order of entries follows HashMap
     * iteration and is not the order they were added. Any failure is logged and gives an empty
     * string.
     */
    public String getEditFieldMetaData() {
        try {
            StringBuilder result = new StringBuilder();
            for (FieldMetaData meta : fieldMetaMap.values()) {
                result.append(meta.getId()).append("");
                result.append(meta.getUniqueIdentifier()).append("");
                result.append(meta.getTotalLength()).append("");
                result.append(meta.getSpecialCharactersCount()).append("");
                result.append(meta.getLettersCount()).append("");
                result.append(meta.getDigitsCount()).append("");
            }
            return result.toString();
        } catch (Exception e) {
            Logger.e(logTag, errorMessage, e);
            ExceptionReporter.logException(e);
            return "";
        }
    }

    public FocusListener getFocusListener() {
        if (focusListener == null) {
            Logger.w(logTag, warnMsg);
        }
        return focusListener;
    }

    /**
     * Leaves the listener attached, so new notifications keep filling the map.
     */
    public void reset() {
        fieldMetaMap.clear();
    }

    public final class FieldMetaObserver implements Observer {

        public static String logTag = StringDecoder.decode("");
        public static String warnMsg = StringDecoder.decode("");

        @Override
        public final void update(Observable observable, Object object) {
            HashMap<Integer, FieldMetaData> fieldMetaMap = FieldMetaDataStore.this.fieldMetaMap;
            try {
                if (object != null && (object instanceof FieldMetaData)) {
                    FieldMetaData meta = (FieldMetaData) object;
                    // A known id is always replaced, but a new id is added only while fewer than
                    // 15 are stored; with 15 stored, a 16th id is ignored while an update to id 3
                    // still goes in.
                    if (fieldMetaMap.containsKey(meta.getId()) || fieldMetaMap.size() < 15) {
                        // A fresh copy is stored, so the map holds no reference to the object the
                        // listener sent.
                        fieldMetaMap.put(meta.getId(), new FieldMetaData(meta.getId(),
                                meta.getUniqueIdentifier(), meta.getTotalLength(),
                                meta.getSpecialCharactersCount(), meta.getLettersCount(),
                                meta.getDigitsCount()));
                    }
                }
            } catch (Exception e1) {
                Logger.w(logTag, warnMsg, e1);
                ExceptionReporter.logException(e1);
            }
        }
    }
}
