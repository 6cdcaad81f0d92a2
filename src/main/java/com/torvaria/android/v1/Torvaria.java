package com.torvaria.android.v1;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Torvaria {

	private static final String TRACKING_URL = "r/";
	private static final String JSSP_REGISTER = "nms/mobile/1/registerAndroid.jssp";
	private static final String ANDROID_SHARED_PREFERENCE_PREFIX = "Torvaria_Android_SDK_";

	private String mMarketingHost;
	private String mTrackingHost;
	private String mIntegrationKey;

	/**
	 * Server request timeout in milliseconds
	 */
	private int requestTimeout = 30000;
	
	/**
	 * Eagerly created singleton. The constructor is private, so getInstance is the only access.
	 */
	private static Torvaria instance = new Torvaria();
	
	private Torvaria() {
	}
	
	/**
	 * Host part of the marketing API URL.
	 */
	public synchronized String getMarketingHost() {
		return mMarketingHost;
	}
	
	/**
	 * Set host part of the marketing API URL. A trailing slash is added if missing.
	 */
	public synchronized void setMarketingHost(String marketingHost) {
		this.mMarketingHost = marketingHost;
		
		// A null host throws here, so callers must pass a non-null value. A trailing backslash
		// also counts as a separator.
		if ( !mMarketingHost.endsWith("/")
				&& !mMarketingHost.endsWith("\\")) {
			mMarketingHost = mMarketingHost + "/";
		}
	}
	
	/**
	 * Host part of the tracking API URL.
	 */
	public synchronized String getTrackingHost() {
		return mTrackingHost;
	}
	
	/**
	 * Set host part of the tracking API URL. A trailing slash is added if missing.
	 */
	public synchronized void setTrackingHost(String trackingHost) {
		this.mTrackingHost = trackingHost;
		
		if ( !mTrackingHost.endsWith("/")
				&& !mTrackingHost.endsWith("\\")) {
			mTrackingHost = mTrackingHost + "/";
		}
	}
	
	/**
	 * Integration key for your mobile application.
	 */
	public synchronized String getIntegrationKey() {
		return mIntegrationKey;
	}
	
	/**
	 * Set integration key for your mobile application.
	 */
	public synchronized void setIntegrationKey(String integrationKey) {
		this.mIntegrationKey = integrationKey;
	}

	/**
	 * Server request timeout in milliseconds
	 */
	public int getRequestTimeout() {
		return requestTimeout;
	}

	/**
	 * Server request timeout in milliseconds
	 */
	public void setRequestTimeout(int requestTimeout) {
		this.requestTimeout = requestTimeout;
	}
	
	public static Torvaria getInstance() {
		return instance;
	}

	/**
	 * Return ID unique to the phone
	 */
	private String getUniqueDeviceId(Context context) {
		// The empty-string prefix turns a null ANDROID_ID into the text "null" instead of
		// throwing.
		String id = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// Both 64-bit halves come from the same 32-bit hash, so the result depends only on the
		// ID's hashCode.
		UUID uuid = new UUID(id.hashCode(), id.hashCode());
		
		return uuid.toString();
	}

	/**
	 * Send parameters using HTTP POST
	 */
	protected void httpPostSendData(Map<String, String> data, String resource) throws TorvariaException, IOException {
		String host = this.getMarketingHost();
		String key = this.getIntegrationKey();
		
		try {
			if(host == null)
				throw new TorvariaException(20);

			if(key == null)
				throw new TorvariaException(23);
				
			URL url = new URL(host + resource);
			StringBuilder sb = new StringBuilder("");
			
			// build parameters
			for (String key2 : data.keySet()) {
				if (data.get(key2) == null)
					continue;
				// Pairs are joined as key=value with "&". Only the values are URL-encoded as
				// UTF-8.
				if (sb.length() > 0)
					sb.append("&");

				sb.append(key2 + "=");
				sb.append(URLEncoder.encode(data.get(key2), "UTF-8"));
			}
			
			// configure connection
			HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Accept-Language", "UTF-8");
			// Only the connect timeout is set. Zero or a negative value leaves the connection's
			// default.
			if (getRequestTimeout() > 0) {
				conn.setConnectTimeout(getRequestTimeout());
			}
			conn.setDoOutput(true);
			try {
	
			// echo parameters
			OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
			wr.write(sb.toString());
			wr.flush();
			wr.close();
	
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				// read Response
				BufferedReader rd = new BufferedReader(new InputStreamReader(
						conn.getInputStream()));
	
				// Only the first response line is read. "Error=<n>" throws with that code, and any
				// text other than "Success" (case-insensitive) throws too.
				String line = rd.readLine();
				rd.close();			
				conn.disconnect();
				
				if(line != null) {
					if(line.startsWith("Error=")) {
						// A non-numeric suffix makes Integer.valueOf throw NumberFormatException,
						// which is not converted to TorvariaException.
						int errorCode = Integer.valueOf(line.substring("Error=".length()));
						throw new TorvariaException(errorCode);
					} else {
						if(!line.equalsIgnoreCase("Success")) {
							throw new TorvariaException(6);
						}
					}
				} else {
					throw new TorvariaException(8);
				}
			} else {
				throw new TorvariaException(7, conn.getResponseMessage());
			}
			} finally {
				conn.disconnect();
			}
		} catch(MalformedURLException ex) {
			throw new TorvariaException(24);
		}
	}

	private boolean hasBeenRegistered(String deviceRegistrationToken, String userKey, int additionalParametersHash, Context context) {
		if(this.mIntegrationKey == null)
			return false;

		// Stored registration data is kept per integration key, so a different key counts as never
		// registered.
		SharedPreferences preferences = context.getSharedPreferences(mIntegrationKey, Context.MODE_PRIVATE);
		
		try {
			// A null token or user key skips its comparison. The stored hash defaults to 0 when
			// absent.
			if(deviceRegistrationToken != null && !deviceRegistrationToken.equals(preferences.getString(ANDROID_SHARED_PREFERENCE_PREFIX + "registrationToken", null)))
				return false;

			if(userKey != null && !userKey.equals(preferences.getString(ANDROID_SHARED_PREFERENCE_PREFIX + "userKey", null)))
				return false;

			if(additionalParametersHash != preferences.getInt(ANDROID_SHARED_PREFERENCE_PREFIX + "additionalParameters", 0))
				return false;
		} catch (Exception e) {
			// Any preference read failure counts as unregistered, so registration is sent again.
			return false;
		}
		
		return true;
	}
	
	/**
	 * Registers the device on the marketing server, unless it was already registered with the same data.
	 * @param reg
	 * Registration token of the device
	 * @param uk
	 * An identifier associated to an application user
	 * @param ownFields
	 * An optional Map<String, Object> of additional parameters to be added
	 * @param context
	 * The android context
	 */
	public void registerDevice(String reg, String uk, Map<String, Object> ownFields, Context context) throws TorvariaException, IOException {
		// A null map is replaced by an empty one so the serialized form and its hash stay stable
		// between calls.
		if(ownFields == null)
			ownFields = new HashMap<String, Object>();
		
		String serializedAdditionalParams = MapSerializer.serializeMap(ownFields);
		int serializedAdditionalParamsHash = serializedAdditionalParams.hashCode();
		
		String integrationKey = getIntegrationKey();
		// Unlike httpPostSendData, a missing integration key returns silently here.
		if(integrationKey == null)
			return;
		
		if(hasBeenRegistered(reg, uk, serializedAdditionalParamsHash, context))
			return;
		
		Map<String, String> data = new HashMap<String, String>();

		data.put("registrationToken", reg);
		data.put("mobileAppUuid", integrationKey);
		data.put("userKey", uk);
		data.put("deviceImei", getUniqueDeviceId(context));
		data.put("deviceName", android.os.Build.DEVICE);
		data.put("deviceModel", android.os.Build.MODEL);
		data.put("deviceBrand", android.os.Build.BRAND);
		data.put("deviceManufacturer", android.os.Build.MANUFACTURER);
		data.put("osName", "android");
		data.put("osVersion", Build.VERSION.RELEASE);
		data.put("osLanguage", context.getResources().getConfiguration().locale.getDisplayName());
		data.put("additionalParams", serializedAdditionalParams);
		
		// Preferences are written only after the POST returns normally, so a failed registration
		// is retried on the next call.
		httpPostSendData(data, JSSP_REGISTER);
		
		SharedPreferences.Editor editor = context.getSharedPreferences(integrationKey, Context.MODE_PRIVATE).edit();
		
		if(reg != null)
			editor.putString(ANDROID_SHARED_PREFERENCE_PREFIX + "registrationToken", reg);
		
		if(uk != null)
			editor.putString(ANDROID_SHARED_PREFERENCE_PREFIX + "userKey", uk);

		if(serializedAdditionalParams != null)
			editor.putInt(ANDROID_SHARED_PREFERENCE_PREFIX + "additionalParameters", serializedAdditionalParamsHash);

		editor.commit();
		
	}

	/**
	 * Call this method when a notification is received by the application to notify the tracking server
	 * @param mdpId
	 * The id of the delivery
	 * @param mid
	 * The id of the message
	 */
	public void notifyReceive(Integer mdpId, String mid) throws TorvariaException, IOException {
		track(mdpId, mid, 1);
	}

	/**
	 * Call this method when a notification is opened by the user
	 * @param mdpId
	 * The id of the delivery
	 * @param mid
	 * The id of the message
	 */
	public void notifyOpening(Integer mdpId, String mid) throws TorvariaException, IOException {
		track(mdpId, mid, 2);
	}

	private void track(Integer mdpId, String mid, Integer action) throws TorvariaException, IOException {
		String host = this.getTrackingHost();
		
		if(host == null)
			throw new TorvariaException(21);
		
		// The delivery id is sent in hex with an "h" prefix, e.g. mdpId 255 gives
		// "?id=hff,<mid>,1". A null mdpId throws on unboxing.
		String url = host + TRACKING_URL + "?id=h" + Integer.toHexString(mdpId) + "," + mid + "," + action.toString();
		URL mUrl;
		
		try {
			mUrl = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(mUrl.openConnection());
			conn.setRequestMethod("GET");
			// Reading the response code makes the request go out. The status and body are ignored.
			try {
				conn.getResponseCode();
			} finally {
				conn.disconnect();
			}
		} catch (MalformedURLException e) {
			throw new TorvariaException(24);
		}
	}
}
