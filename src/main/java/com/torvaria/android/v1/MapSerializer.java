package com.torvaria.android.v1;

import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * Serializes the additional registration fields as a JSON object, keys in sorted order so that the
 * same fields always give the same text (and hash).
 */
final class MapSerializer {

	private MapSerializer() {
	}

	static String serializeMap(Map<String, Object> fields) {
		return new JSONObject(new TreeMap<String, Object>(fields)).toString();
	}
}
