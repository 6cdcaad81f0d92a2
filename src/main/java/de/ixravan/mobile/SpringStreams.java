/*
 * Measures media stream playback and reports it to a counting server over HTTPS through one shared
 * instance. The constructor gathers device identifiers (stored raw, sent as MD5 hashes), app
 * metadata and a WebView user agent, opens a persisted cookie store and offline ring buffer,
 * applies built-in JSON config, and starts three timer loops. Registered Stream objects live in a
 * map whose monitor guards every access; the loops call update and sync on each of them and drain
 * the ring buffer. send turns event attributes into a URL path and either sends it now or buffers
 * it in offline mode. The constructor's order matters: market before config and cookie directory,
 * the stream map before the timers.
 */
package de.ixravan.mobile;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import de.ixravan.util.android.AIDSender;
import de.ixravan.util.android.BufferObject;
import de.ixravan.util.android.PersistentCookieStore;
import de.ixravan.util.android.PersistentRingBuffer;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CastFailureReporter;
import unnamed.CompositeKeyBuilder;
import unnamed.Helpers;
import unnamed.SessionTokenCreator;
import unnamed.UnsupportedTypeReporter;
import unnamed.Util;

public final class SpringStreams {
	/**
	 * getVersion splits this on the space and swaps the first token for "C" on client requests, so
	 * "A 1.6.0" becomes "C 1.6.0"; the value must keep exactly one space-separated prefix.
	 */
	public final static String VERSION = "A 1.6.0";
	/**
	 * Host suffix used whenever no market was chosen; it is also the key of one section in
	 * getConfig's JSON.
	 */
	private final static String DOMAIN = "2cnt.net";
	/**
	 * Query keys shared by generateEventObject and getEncryptedIdentifiers.
	 */
	private static final String VAR_SYSTEMNAME = "os";
	private static final String VAR_APPLICATIONNAME = "an";
	private static final String VAR_SYSTEMVERSION = "osv";
	private static final String VAR_APPLICATIONVERSION = "av";
	private static final String VAR_ANDROID_ID = "aid";
	private static final String VAR_GOOGLE_ID = "gid";
	private static final String VAR_DEVICE_ID = "did";

	/**
	 * Created lazily by getInstance and then returned to every later call that passes the same
	 * site and application.
	 */
	private static SpringStreams instance = null;

	/**
	 * Period in ms of the scheduled update task, also passed to Stream.update as its pause time.
	 */
	private static int collectorDelay = 200;
	/**
	 * Delay in ms between sync rounds, also passed to Stream.sync.
	 */
	private static int syncDelay = 2000;
	private String site = "default";

	private String application = null;
	/**
	 * Raw identifiers; an empty string means unavailable, and the getters then return null instead
	 * of a hash.
	 */
	private String deviceId = "";
	private String androidId = "";
	/**
	 * Volatile because a background thread in the constructor writes it while the timer and send
	 * paths read it.
	 */
	private volatile String advertisingId = null;
	private int connectionTimeout = 10000;
	/**
	 * When false, send and sendRequest return early; the timers keep running.
	 */
	private boolean tracking = true;
	private boolean suspend = false;

	private boolean debug = false;
	/**
	 * Last stream passed to register; offline send and createRequest add its getDiff offset to
	 * their timestamps.
	 */
	private Stream currentStream;

	/** App-Name etc. **/
	boolean useAppVersion = true;
	/**
	 * Set by configure; each flag decides whether generateEventObject adds the matching parameter.
	 */
	boolean userSystemName = true;
	boolean useSystemVersion = true;
	boolean useAppName = true;

	private Handler updateHandler;
	private Thread updateRunnable;
	private Handler syncHandler;
	private Thread syncRunnable;

	private String appVersion = "";
	private String appName = "";
	private String userAgentString = "";
	/**
	 * Becomes true once the advertising ID lookup ends, whether or not an ID was found; the sync
	 * and send loops wait for it at most 30 x 10 ms = 300 ms before each round.
	 */
	private volatile boolean gidDoneFlag = false;

	/**
	 * One worker thread, used only for the periodic update task.
	 */
	ScheduledThreadPoolExecutor scheduler = (ScheduledThreadPoolExecutor) Executors
			.newScheduledThreadPool(1);

	/**
	 * True for apps installed through an installer package; setDebug then leaves debug unchanged.
	 */
	private boolean deactivateDebug = false;

	/**
	 * Receives the request URL and status code after each send, but only in debug mode with
	 * observers attached.
	 */
	private KMAObservableStreaming observable = null;

	/**
	 * Authority handed to AIDSender together with the hashed Android ID.
	 */
	private static final String CONTENT_PROVIDER_URI = "barb.droid.AIDProvider";

	/**
	 * Fallback value written into syncrates for entries that are not valid integers.
	 */
	int syncrate = 20;
	int pausesync = 6;
	int maxstates = 100;
	/**
	 * Per-step rates from config; null until configureSyncRates gets a non-null array.
	 */
	int[] syncrates = null;

	/**
	 * Cached by getNextUID; track with an id accepts only this value.
	 */
	protected String nextUid = null;

	/**
	 * Starts three loops. The update task runs on the scheduler at a fixed rate. The sync and
	 * offline-send loops each run their first round on a fresh thread and then re-post themselves
	 * to a Handler. new Handler() binds to the calling thread's Looper, so this must run on a
	 * thread that has one, and every round after the first runs on that thread.
	 */
	private void initTimers(){
		debug("initTimers");
		// create timers for update and sync

		// Update mill seconds
		updateHandler = new Handler(); // responsible to update stream status
		// This Thread is never started; the scheduler only calls its run method.
		updateRunnable = new Thread() {
			@Override
			public void run() {
				doUpdate(collectorDelay);
			}
		};

		// Initial delay 0, then every collectorDelay (200) ms.
		scheduler.scheduleAtFixedRate(updateRunnable, 0, collectorDelay,
				TimeUnit.MILLISECONDS);

		syncHandler = new Handler();
		syncRunnable = new Thread() {
			@Override
			public void run() {

				/*
				 * if GId not done wait first; needed for tracking to work
				 */
				if (!gidDoneFlag) {
					// Bounded wait: at most 30 checks with 10 ms sleeps, so the round goes ahead
					// after about 300 ms even if the ID lookup is still running.
					for (int i = 0; i < 30; i++) {
						if (!gidDoneFlag) {
							try {
								Thread.sleep(10);
							} catch (Exception e) {
                                error("asynchron wait: " + e.getMessage(), e);
							}
						} else {
							break;
						}
					}
				}

				doSync(syncDelay); // Call back syncdelay milli seconds

				// Re-posting itself turns one run into a repeating loop; releaseTimers removes the
				// pending post.
				syncHandler.postDelayed(this, syncDelay);

			}
		};
		// Runs the first round immediately on its own thread.
		syncRunnable.start();

		offlineDosendHandler = new Handler();
		offlineDosendRunnable = new Thread() {
			@Override
			public void run() {

				/*
				 * if GId not done wait first
				 */
				if (!gidDoneFlag) {
					for (int i = 0; i < 30; i++) {
						if (!gidDoneFlag) {
							try {
								Thread.sleep(10);
							} catch (Exception e) {
                                error("asynchron wait: " + e.getMessage(), e);
							}
						} else {
							break;
						}
					}
				}

				// The AsyncTask runs doSend in the background; doSend is synchronized, so
				// overlapping tasks run one after another.
				new RingBufferSendTask().execute();

				// sendDelay is 10000 ms unless the config's offlineSendDelay overrides it.
				offlineDosendHandler.postDelayed(this, sendDelay);
			}
		};
		offlineDosendRunnable.start();
	}


	private Handler offlineDosendHandler;
	private Thread offlineDosendRunnable;

	/**
	 * Stops the two handler loops by removing their pending posts; the scheduler's update task is
	 * not touched.
	 */
	private void releaseTimers(){
		if (syncHandler != null && syncRunnable != null) {
			syncHandler.removeCallbacks(syncRunnable);
		}
		if (offlineDosendHandler != null && offlineDosendRunnable != null) {
			offlineDosendHandler.removeCallbacks(offlineDosendRunnable);
		}
	}

	private void doSync(long pausetime) {
		// use synchronize to avoid concurrent modification errors while clear()
		synchronized (streamdata) {
			// Iterating over an array snapshot means a stream that changes the map during sync
			// cannot break the loop with a ConcurrentModificationException.
			Stream[] plist = streamdata.values().toArray(new Stream[0]);

			// do as array list to avoid unample modification by states
			for (Stream p : plist) {
				p.sync(pausetime);
			}
		}
	}

	private void doUpdate(long pausetime) {
		// Same locking and snapshot as doSync, for the update round.
		synchronized (streamdata) {
			Stream[] plist = streamdata.values().toArray(new Stream[0]);

			// do as array list to avoid unample modification by states
			for (Stream p : plist) {
				p.update(pausetime);
			}
		}
	}

	/**
	 * Form-encodes as UTF-8, then rewrites the result so that the separators appendValue uses
	 * (',', ';', '=', '+') cannot appear literally in a value. For example, "a b*" becomes "a+b*"
	 * from URLEncoder and then "a%20b%2A".
	 */
	private String encode(String pInput) {
		StringBuffer buffer = new StringBuffer();
		try {
			String s = URLEncoder.encode(pInput, "UTF-8");
			for (int i = 0; i < s.length(); i++) {
				char ch = s.charAt(i);
				switch (ch) {
				case '+':
					buffer.append("%20");
					break;
				case ',':
					buffer.append("%2C");
					break;
				case ';':
					buffer.append("%3B");
					break;
				case '=':
					buffer.append("%3D");
					break;
				case '*':
					buffer.append("%2A");
					break;
				case '~':
					buffer.append("%7E");
					break;
				default:
					buffer.append(ch);
					break;
				}
			}
		} catch (UnsupportedEncodingException ex) {
			// If UTF-8 were rejected, the method returns an empty string.
			ex.printStackTrace();

		}

		return buffer.toString();
	}

	/**
	 * MD5 of the string's default-charset bytes, written as 32 hex digits with two per byte and
	 * cut to the first 16.
	 */
	private static String encrypt(String data) {
		try {
			MessageDigest m = MessageDigest.getInstance("MD5");
			return toHex(m.digest(data.getBytes())).substring(0, 16);
		} catch (Exception e) {
			Util.rethrow(e);
		}
		return null;
	}

	/**
	 * Differs from encrypt: the digest is read as a signed BigInteger, made positive and printed
	 * in base 16 without leading zeros, so it can give other digits for the same input. Empty
	 * input is returned unchanged.
	 */
	final private String encrypt2(String aString) {
		if (aString.length() == 0)
			return aString;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			BigInteger bigInt = new BigInteger(md.digest(aString.getBytes()));
			String s = bigInt.abs().toString(16);

			return s.substring(0, 16);

		} catch (NoSuchAlgorithmException ex) {
			Util.rethrow(ex);
		}
		return null;
	}

	/**
	 * Returns the site id used for the given data object.
	 *
	 * @param data
	 *          data object
	 * @return site id
	 */
	private String findSite(Object data) {
		// The argument is ignored; every request goes to the configured site.
		return site;
	}

	/**
	 * Fills additionalParams in place with the app, the version, optional app and OS metadata, a
	 * debug flag and the hashed IDs. It returns the two-element array {params, data}, which
	 * serialize writes as two nested groups with the params first. A device ID that could not be
	 * read earlier is read again here if READ_PHONE_STATE has since been granted.
	 */
	private Object generateEventObject(Map<String, String> additionalParams,
			Map<String, Object> data, boolean ignoreDebugFlag) {
		additionalParams.put("app", getApplication());
		// ignoreDebugFlag true sends "C 1.6.0", false sends "A 1.6.0".
		additionalParams.put("v", getVersion(ignoreDebugFlag));
		if (useAppName) {
			additionalParams.put(VAR_APPLICATIONNAME, appName);
		}
		if (useAppVersion) {
			additionalParams.put(VAR_APPLICATIONVERSION, appVersion);
		}
		if (userSystemName) {
			additionalParams.put(VAR_SYSTEMNAME, "Android");
		}
		if (useSystemVersion) {
			additionalParams.put(VAR_SYSTEMVERSION, Build.VERSION.RELEASE);
		}
		if (debug) {
			additionalParams.put("isDebug", "1");
		}

		String did = getDeviceId();
		if (did != null) {
			additionalParams.put("did", did);
		} else if (ctx.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
			// The raw value is cached so that later calls only hash it.
			did = getDID();
			if (did != null) {
				this.deviceId = did;
				additionalParams.put(VAR_DEVICE_ID, getDeviceId());
			}
		}

		String aid = getAndroidId();
		if (aid != null) {
			additionalParams.put(VAR_ANDROID_ID, aid);
		}

		String aid2 = getAdvertisingId();
		if (aid2 != null) {
			additionalParams.put(VAR_GOOGLE_ID, aid2);
		}

		// The order matters: serialize writes the params group before the stream data.
		Object[] result = { additionalParams, data };
		return result;
	}

	/**
	 * A base-36 timestamp plus a base-36 random number below 1e10, joined by CompositeKeyBuilder.
	 */
	private String generateUid() {
		String random = Long.toString(Math.round(Math.random() * 1E10), 36);
		return CompositeKeyBuilder.build(Long.toString(System.currentTimeMillis(), 36), random);
	}

	private String getAdvertisingId() {
		// With no advertising ID, null is returned and the gid parameter is left out.
		if (advertisingId == null || advertisingId.equals("")) {
			return null;
		}
		return encrypt(advertisingId);
	}

	private String getAndroidId() {
		if (androidId == null || androidId.equals("")) {
			return null;
		}
		return encrypt(androidId);
	}

	/**
	 * Uses the alternative hash from encrypt2.
	 */
	private String getAndroidId2() {
		return (encrypt2(androidId));
	}

	/**
	 * org.json throws when the key is missing or not convertible; the default is returned in both
	 * cases.
	 */
	private boolean getBoolean(JSONObject jo, String feld, boolean defaultval) {
		try {
			return jo.getBoolean(feld);
		} catch (Exception e) {
			return defaultval;
		}
	}

	private String getDeviceId() {
		if (deviceId == null || deviceId.equals("")) {
			return null;
		}
		return encrypt(deviceId);
	}

	private String getDeviceId2() {
		if (deviceId == null || deviceId.equals("")) {
			return null;
		}
		return encrypt2(deviceId);
	}

	/**
	 * Returns the Google Advertising ID of the user.
	 *
	 * @param cxt Application context
	 * @return google advertising ID or null
	 */
	private String getGoogleAdvertisingId(final Context cxt) {
		try {
			// getAdvertisingIdInfo is static, so it is invoked with a null receiver. The call
			// blocks and may not run on the main thread, which is why the constructor calls this
			// from a background thread.
			Method getAdvertisingIdInfoMethod = AdvertisingIdClient.class.getMethod("getAdvertisingIdInfo", new Class[] { Context.class });
			Object adIdInfo = getAdvertisingIdInfoMethod.invoke(null, new Object[] { cxt });

			Method isLimitAdTrackingEnabledInfoMethod = adIdInfo.getClass().getMethod("isLimitAdTrackingEnabled", null);
			// The returned flag is not used; the ID is returned either way.
			isLimitAdTrackingEnabledInfoMethod.invoke(adIdInfo);

			Method getAdIdInfoMethod = adIdInfo.getClass().getMethod("getId", null);
			return (String) getAdIdInfoMethod.invoke(adIdInfo);
		} catch (Exception e) {
            error("getGoogleAdvertisingId", e);
			return null;
		}
	}

	private int getInt(JSONObject jo, String feld, int defaultval) {
		try {
			return jo.getInt(feld);
		} catch (Exception e) {
			return defaultval;
		}
	}

	private long getLong(JSONObject jo, String feld, long defaultval) {
		try {
			return jo.getLong(feld);
		} catch (Exception e) {
			return defaultval;
		}
	}

	/**
	 * Use {@link #getInstance(String, String, Context)} to instantiate this class.
	 *
	 * @param site Name of the site property.
	 * @param application Qualified name of the application.
	 */
	private SpringStreams(String site, String application, Context cxt, String setMarket) {

		Log.i("SpringStreams", "creating new instance with site " + site + " and application " + application);
		// The market must be set first because configure and the cookie directory name both read
		// updatedDomain. An unknown market code throws through Helpers.throwRuntime. getInstance
		// passes "", which keeps the default domain.
		if (!setMarket.equals("")){
			setMarket(setMarket);
		}
		
		if (site == null || site.length() == 0) {
			SessionTokenCreator.throwIllegalArgument("site is null or empty");
		}
		if (application == null || application.length() == 0) {
			SessionTokenCreator.throwIllegalArgument("application is null or empty");
		}
		this.site = site;
		this.ctx = cxt;
		this.application = application;
		if (cxt != null) {
			observable = new KMAObservableStreaming();

			// The lookup runs in the background and sets gidDoneFlag afterwards, even when the ID
			// came back null.
			new Thread(new Runnable() {
				public void run() {
					advertisingId = getGoogleAdvertisingId(cxt);
					gidDoneFlag = true;
				}
			}).start();

			// reading the device id requires READ_PHONE_STATE
			if (cxt.checkPermission("android.permission.READ_PHONE_STATE", android.os.Process.myPid(),
					android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
				String did = getDID();
				if (did != null) {
					this.deviceId = did;
				}
			}


			// deviceId starts as "" and is only replaced by a non-null value, so it stays
			// non-null.
			if (deviceId == null) {
				deviceId = "";
			}

			// disable debug mode for apps installed from a store
			try {
				PackageManager packman = cxt.getPackageManager();
				String installerPkg = packman.getInstallerPackageName(cxt.getPackageName());

				// A non-empty installer package name counts as a store install: debug is forced
				// off, and setDebug will ignore later requests.
				deactivateDebug = !TextUtils.isEmpty(installerPkg);
				if (deactivateDebug) {
					this.debug = false;
				}
			} catch (Exception e) {
				error("Detect app source failed", e);
			}

			// When an ANDROID_ID exists, its hash is also pushed to the content provider named by
			// CONTENT_PROVIDER_URI.
			androidId = Settings.Secure.getString(cxt.getContentResolver(),
					Settings.Secure.ANDROID_ID);
			if (androidId == null) {
				androidId = "";
			} else {
				AIDSender.sendAidToVirtualMeterApp(ctx, getAndroidId(), CONTENT_PROVIDER_URI);
			}

			try {
				PackageManager pm = cxt.getPackageManager();
				// The versionCode becomes a string. Any failure here leaves appVersion and appName
				// as empty strings.
				this.appVersion = "" + pm.getPackageInfo(cxt.getPackageName(), 0).versionCode;
				this.appName = (String) pm.getApplicationLabel(cxt.getApplicationInfo());
			} catch (Exception e) {
			}

			// fetch user-agent
			try {
				// If the static lookup throws, the fallback reads the user agent from a new
				// WebView's settings.
				userAgentString = WebSettings.getDefaultUserAgent(cxt);
				if (debug) {
                    Log.d("SpringStreams", "retrieved default User-Agent used by a WebView: " + userAgentString);
				}
			} catch (Exception e) {
				try {
					WebView wv = new WebView(cxt);
					userAgentString = wv.getSettings().getUserAgentString();
					if (debug) {
                        Log.d("SpringStreams", "retrieved the WebView's user-agent string: " + userAgentString);
					}
				} catch (Exception e2) {
					error("Cannot retrieve user-agent string", e2);

				}
			}
		}

		// Same default as in configure and createRequest, needed here because the cookie directory
		// name uses it.
		try {
			// fall back to the default domain
			if(updatedDomain.equals(""))
			{
				updatedDomain = DOMAIN;
			}

			// The cookie store uses a domain-specific directory, e.g. ".2cnt.net.spring" for the
			// default domain, plus the shared ".springstreams" directory.
			cookieStore = new PersistentCookieStore(cxt.getDir("."+updatedDomain+".spring", Context.MODE_PRIVATE), cxt.getDir(
					".springstreams", Context.MODE_PRIVATE), site);

			// Holds up to bufferSize (500) requests, persisted in ".springstreams" and ordered by
			// StreamComparator.
			ringBuffer = new PersistentRingBuffer(bufferSize, cxt.getDir(
					".springstreams", Context.MODE_PRIVATE),
					new StreamComparator());

			// Only logs the uids of requests restored from storage; nothing is sent here.
			Iterator<BufferObject> iter = ringBuffer.buffer.iterator();
			while (iter.hasNext()) {
				BufferObject tempBufferObject = iter.next();
				@SuppressWarnings("unchecked")
				BufferredStreamRequest tempReq = ((BufferObject<BufferredStreamRequest>) tempBufferObject)
						.getObject();
				debug("Buffer contains a request with uid: "
						+ tempReq.getUid());
			}
		} catch (Throwable e) {
            // On failure cookieStore and ringBuffer keep whatever was assigned before the
            // exception, possibly null.
            error(e.getMessage(), new Exception(e));
		}

		// getConfig builds the built-in JSON; configure applies only the section whose key equals
		// updatedDomain.
		JSONObject jo = getConfig();
		configure(jo);

		// Must exist before initTimers, because the update task starts with delay 0 and locks on
		// this map at once.
		streamdata = new HashMap<String, Stream>();

		
		// The cast requires the context's application context to be an Application.
		Application app = (Application) cxt.getApplicationContext();
        
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) { }

            @Override
            public void onActivityStarted(Activity activity) { }

            @Override
            public void onActivityResumed(Activity activity) { }

            @Override
            public void onActivityPaused(Activity activity) { }

            @Override
            public void onActivityStopped(Activity activity) {
                // Whenever any activity stops, buffered requests are flushed in the background.
                new RingBufferSendTask().execute();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }

            @Override
            public void onActivityDestroyed(Activity activity) { }
        });
		// Runs last, after the stream map, config and buffer are in place.
		initTimers();

	}

	/**
	 * Registers a stream and returns a stream object
	 *
	 * @param adapter
	 *          reports properties periodically to the server
	 * @param atts
	 *          fields to be transmitted per event (beside interval data)<br/>
	 *          mandatory, 'stream'-attribute including the name of the stream
	 * @return registered stream object<br/>
	 *         returns null, if an unallowed property value is passed
	 */
	public Stream track(final StreamAdapter adapter, final Map<String, Object> atts) {
		// Missing arguments are reported through CastFailureReporter, and null is returned.
		if (adapter == null || atts == null) {
			CastFailureReporter.reportFailure("the stream and atts parameter may not be null");
			return null;
		}

		/*
		 * Pop mandatory attribute
		 */
		String streamName = (String) atts.get("stream");
		if (streamName == null) {
			streamName = (String) atts.get("name");
		}

		if (streamName == null) {
			SessionTokenCreator.throwIllegalArgument("missing mandatory 'stream' property in atts");
			return null;
		} else if (streamName.trim().isEmpty()) {
			SessionTokenCreator.throwIllegalArgument("mandatory 'stream' property in atts is empty");
			return null;
		}

		Stream v = null;
		v = new Stream(this, streamName, adapter, atts);

		// register replaces and stops any earlier stream with the same uid.
		register(v);
		return v;
	}

	/**
	 * Logs a debug entry to logcat.
	 *
	 * @param o
	 *          object to be logged
	 */
	public void debug(Object o) {
		// The text is built even when debug is off; a null object is logged as "null".
		String out = null;
		if (o != null) {
			out = o.toString();
		}
		if (debug)
			Log.d("SpringStreams", "(" + this.getVersion(false) + ") " + out);
	}

	/**
	 * Logs a error entry to logcat.
	 *
	 * @param o
	 *          object to be logged
	 */
	public void error(Object o, Exception e) {
		String out = null;
		if (o != null) {
			out = o.toString();
		}
		// Unlike debug, this always logs.
		Log.e("SpringStreams", "(" + this.getVersion(false) + ") " + out, e);
	}

	/**
	 * @return application name
	 */
	public String getApplication() {
		return application;
	}

	/**
	 * @return the configuration
	 */
	public JSONObject getConfig() {
		// Built-in config keyed by domain. The "2cnt.net" section sets syncrates and offlinemode,
		// and the "oewabox.at" section sets the metadata flags and httpsprefix. A domain with no
		// section here leaves configure with nothing to apply.
		JSONObject all = new JSONObject();
		try {
			JSONObject defconfig = new JSONObject();
			all.put("2cnt.net", defconfig);

			// Eight steps: 3, 7, then four 10s, then 10 and 60.
			int syncarraydata[] = { 3, 7, 10, 10, 10, 10, 10, 60 };

			JSONArray syncrates = new JSONArray();

			for (int i : syncarraydata) {
				syncrates.put(i);
			}

			defconfig.put("syncrates", syncrates);

			defconfig.put("offlinemode", false);

		} catch (JSONException e1) {
			error("could not read configuration: " + e1.getMessage(), e1);
		}

		try {
			JSONObject defconfig = new JSONObject();
			all.put("oewabox.at", defconfig);
			defconfig.put("useAppVersion", true);
			defconfig.put("useSystemName", true);
			defconfig.put("useSystemVersion", true);
			defconfig.put("useAppName", true);

			defconfig.put("httpsprefix", false);

		} catch (JSONException e1) {
			error("could not read configuration: " + e1.getMessage(), e1);
		}

		return all;
	}

	/**
	 * Returns the telephony device ID; any exception, including a missing permission, gives null.
	 */
	public String getDID() {
		try {
			TelephonyManager tm = (TelephonyManager) ctx
					.getSystemService(Context.TELEPHONY_SERVICE);
			return tm.getDeviceId();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns a map of all available and encrypted identifiers (aid, gid, did)
	 *
	 * @return map with encrypted identifiers
	 */
	public Map<String, String> getEncryptedIdentifiers() {
		// Builds a new map on each call with the same keys and hashes as the event parameters;
		// unavailable IDs are left out.
		Map<String, String> map = new HashMap<String, String>();

		String did = getDeviceId();

		if (did != null) {
			map.put(VAR_DEVICE_ID, did);
		}

		String aid = getAndroidId();
		if (aid != null) {
			map.put(VAR_ANDROID_ID, aid);
		}


		String aid2 = getAdvertisingId();
		if (aid2 != null) {
			map.put(VAR_GOOGLE_ID, aid2);
		}
		return map;
	}

	public String getNextUID() {
		// Generated on the first call and then returned unchanged, so track with an id can compare
		// against it.
		if (nextUid == null)
			nextUid = generateUid();
		return nextUid;
	}

	public int[] getSyncRates() {
		return syncrates;
	}

	public int getTimeout() {
		// Integer division: 1500 ms gives 1.
		return connectionTimeout / 1000;
	}

	public String getVersion(boolean pClient) {
		String[] t = VERSION.split(" ");
		if (pClient)
			return "C " + t[1];
		else
			return VERSION;
	}

	/**
	 * @return is debug mode
	 */
	public boolean isDebug() {
		return debug;
	}

	/**
	 * @see #setOfflineMode(boolean)
	 * @return toggles mode if stream data are sent immediately or stored for future dispatch
	 */
	public boolean isOfflineMode() {
		return offlineMode;
	}

	/**
	 * @return is tracking
	 */
	public boolean isTracking() {
		return tracking;
	}

	/**
	 * registers a stream to be received in sync/update loop
	 *
	 * @param v
	 *          stream to be registered
	 */
	public void register(Stream v) {
		synchronized (streamdata) {
			// Streams are keyed by uid; an existing entry is stopped before the new stream takes
			// its key.
			Stream pold = streamdata.get(v.getUid());

			// Updated even when a new uid is added, so currentStream always points to the last
			// registration.
			currentStream = v;

			if (pold != null) {
				pold.stop();
			}

			streamdata.put(v.getUid(), v);
		}
	}

	private boolean offlineMode=false;

	private PersistentRingBuffer ringBuffer = null;
	private int bufferSize = 500;
	private int sendDelay = 10000;
	private int sendcount = 20;
	private boolean httpsprefix = true;

	public void removeDebuggerObserver(Observer aObserver) {
		observable.deleteObserver(aObserver);
	}

	public void removeDebuggerObservers() {
		observable.deleteObservers();
	}

	/**
	 * Sends event parameters to the server, or buffers them in offline mode.
	 *
	 * @param meta
	 *          event source callback
	 * @param att
	 *          atts of the stream
	 * @param ignoreDebugFlag
	 *          if true the client version is sent
	 */
	public void send(StreamAdapter.Meta meta, Map<String, Object> att, boolean ignoreDebugFlag) {
		if (!isTracking())
			return;
		// Player name and version and screen size go into the parameter group of every event.
		Map<String, String> metaatt = new HashMap<String, String>();
		metaatt.put("pl","" + meta.getPlayerName());
		metaatt.put("plv","" + meta.getPlayerVersion());
		metaatt.put("sx","" + meta.getScreenWidth());
		metaatt.put("sy","" + meta.getScreenHeight());

		if (isOfflineMode()) {
			// Offline events are stamped with seconds since boot plus the current stream's getDiff
			// offset; the same value orders the buffer.
			long time = SystemClock.elapsedRealtime();
			time = time / 1000;

			time = currentStream.getDiff() + time;

			String uid = (String) att.get("uid");
			Object eventData = generateEventObject(metaatt, att, ignoreDebugFlag);
			// Nested as {{time, {params, data}}}, so the serialized frame writes the time before
			// the event.
			Object[] data = { time, eventData };
			Object[] eventFrame = { data };

			// The request, including its lt value, is built now, at enqueue time, not when it is
			// sent later.
			String req = createRequest(eventFrame);
			BufferredStreamRequest bsr = new BufferredStreamRequest(uid, req);
			BufferObject<BufferredStreamRequest> bufobj = new BufferObject<BufferredStreamRequest>(bsr, time);


			debug("adding request to buffer. Uid: " + bsr.getUid()+ " ringBuffer " + ringBuffer.hashCode());
			ringBuffer.push(bufobj);
			debug("buffer size = " + ringBuffer.size()+ " ringBuffer " + ringBuffer.hashCode());
		} else {
			try {
				// The online path wraps the event object in a one-element array before
				// serializing.
				String req = createRequest(metaatt, att,
						ignoreDebugFlag);
				sendRequest(req);
			} catch (Exception e) {
                error("error sending request", e);
			}
		}

	}

	/**
	 * Sends a given request. On the UI thread an async task is created, which runs
	 * on a background thread; otherwise the request is sent synchronously.
	 *
	 * @param req
	 *          request to be send
	 * @throws Exception
	 *           if sending fails
	 */
	public void sendRequest(String req) throws Exception {
		if (!isTracking()) {
			return; // skip sending, if turned off
		}
		// Network access is not allowed on the main thread, so there the send goes to a
		// RequestTask; other threads send blocking.
		if( Looper.myLooper() == Looper.getMainLooper() ) {
			/*
			 * this is the UI thread. sending has to be asynchron
			 */

			RequestTask reqTask = new RequestTask();
			reqTask.execute(req);
		} else {
			sendRequestSynchron(req);
		}
	}

	/**
	 * Send request synchron
	 *
	 * @param req
	 *          request to be send
	 * @throws Exception
	 *           if sending fails
	 */
	public synchronized boolean sendRequestSynchron(String req) throws Exception {
		String urlString = null;


		if (httpsprefix) {
			urlString = "https://" + req;
		} else {
			urlString = "https://" + req;
		}


		// req has the form "site.domain/j0=...?lt=...", e.g. "default.2cnt.net/j0=,...;?lt=rs".
		URL cntUrl = new URL(urlString);

		if (cookieStore != null) {
			cookieStore.addSpringCookiesToDefaultCookieStore(cntUrl.toURI());
		}

		HttpsURLConnection httpCon = null;
		httpCon = (HttpsURLConnection) cntUrl.openConnection();

		configureHttpConnection(httpCon);
		httpCon.setRequestMethod("GET");
		// Used only to log the URL from "pst" onward.
		int pos = urlString.indexOf("pst");
		int responseCode = 0;
		try {
			httpCon.connect();

			responseCode = httpCon.getResponseCode();

			// Observers are notified only in debug mode.
			if (observable.countObservers() > 0 && debug) {
				HashMap<String, String> values = new HashMap<String, String>();
				values.put("Request", urlString);
				values.put("Statuscode", responseCode + "");
				observable.triggernotify(values);
			}

			httpCon.disconnect();

			if (cookieStore != null) {
				cookieStore.addDefaultCookiesToSpringCookieStore(cntUrl
						.toURI());
			}
			debug("sendRequest: " + urlString);
			if (-1 != pos)
				debug("sendRequest: " + urlString.substring(urlString.indexOf("pst")));
			debug("sendRequest: Status: " + responseCode);
			// Any other status returns false, so doSend keeps the request in the buffer.
			return responseCode == 200;
		} catch (Exception ex) {

			// responseCode is still 0 if connect or getResponseCode threw.
			if (observable.countObservers() > 0 && debug) {
				HashMap<String, String> values = new HashMap<String, String>();
				values.put("Request", urlString);
				values.put("Statuscode", responseCode + "");
				observable.triggernotify(values);
			}
            error("Cannot send Request: " + urlString, ex);
			if (-1 != pos)
				debug("sendRequest: " + urlString.substring(urlString.indexOf("pst")));
			// Closing the error stream releases the connection; failures while closing are
			// ignored.
			try {
				if (httpCon.getErrorStream() != null) {
					httpCon.getErrorStream().close();

				}
			} catch (Exception ex1) {
			}
			httpCon.disconnect();
		}
		return false;
	}

	public void setDebug(boolean debug) {
		// The finally block still passes the current debug value to the cookie store when the
		// method returns early for store installs.
		try {
			if (deactivateDebug) {
				return;
			}
			this.debug = debug;
			if (deviceId != null) {
				// Logs the raw identifiers, not the hashes.
				debug("deviceId: " + deviceId);
			}
			if (androidId != null) {
				debug("androidId: " + androidId);
			}

			if (advertisingId != null) {
				debug("googleadvertisingID: " + advertisingId);
			}
		} finally {
			if (cookieStore != null) {
				PersistentCookieStore.setDebug(this.debug);
			}
		}
	}

	public void setDebuggerObserver(Observer aObserver) {
		// Keeps at most one observer by clearing the others first.
		observable.deleteObservers();
		observable.addObserver(aObserver);
	}

	/**
	 * @param offlineMode
	 *          toggles mode if stream data are sent immediately or stored for future
	 *          dispatch
	 */
	public void setOfflineMode(boolean offlineMode) {
		this.offlineMode = offlineMode;
	}

	/**
	 * sets timeout in seconds when connecting to server
	 * 
	 * @param seconds
	 *          timeout in seconds
	 */
	public void setTimeout(int seconds) {
		// For example, 15 becomes 15000 ms, used for both the connect and the read timeout.
		this.connectionTimeout = seconds * 1000;
	}

	/**
	 * Track streams, use this method, if you want to stop sending events - e.g.
	 * if user has declared to stop any tracking. Please note: Flag does not stop the internal
	 * synchronization of the system, but sending of requests to server.
	 * 
	 * @param on
	 *          flag
	 */
	public void setTracking(boolean on) {
		this.tracking = on;
	}

	/**
	 * Creating and starting a stream
	 *
	 * @param adapter
	 *          stream adapter
	 * @param data
	 *          static data of the streams
	 * @param id
	 *          id which has to match {@link #getNextUID()}
	 * @return stream object
	 */
	public Stream track(final StreamAdapter adapter, final Map<String, Object> data, final String id) {
		
		// If getNextUID was never called, nextUid is null and equalsIgnoreCase returns false, so
		// the call is rejected.
		if(id.equalsIgnoreCase(nextUid)){
			return track(adapter, data);
		}
		
		SessionTokenCreator.throwIllegalArgument("Invalid UID value");
		return null;
	}

	/**
	 * Stop all streams
	 */
	public void unload() {

		// On the main thread the stops run on a new thread that takes the map lock; on other
		// threads they run here under the same lock.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			// this is UI thread: unloading has to be asynchron
			unloadThread r1 = new unloadThread(streamdata);
			Thread thread1;
			thread1 = new Thread(r1);
			thread1.start();
		} else {
			synchronized (streamdata) {
				Stream[] plist = streamdata.values().toArray(new Stream[0]);
				for (Stream p : plist) {
					p.stop();
				}
			}
		}
	}

	/**
	 * Unregister streams
	 * 
	 * @param v
	 *          stream to be removed
	 */
	public void unregister(Stream v) {

		// Same threading rule as unload; removing an entry does not stop the stream.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			// this is UI thread: unregistering has to be asynchron
			unregisterThread r1 = new unregisterThread(v);
			Thread thread1;
			thread1 = new Thread(r1);
			thread1.start();
		} else {
			synchronized (streamdata) {
				streamdata.remove(v.getUid());
			}
		}
	}


	private Context ctx;

	private Map<String, Stream> streamdata;

	private final int fixEncryption = 300;

	private PersistentCookieStore cookieStore = null;

	// Domains to set according to selected Market
	private HashMap<String, String> configurableDomains = new HashMap<String, String>();
	private String updatedDomain = "";

	private String selectedMarket = "";

	public void setMarket(String marketOption) {
		// A null market is ignored. The table is refilled on each call. A change after
		// construction affects later requests, but not the config already applied or the cookie
		// directory.
		if(marketOption != null) {
			configurableDomains.put("NO", "tns-cs.net"); // Norway
			configurableDomains.put("DK", "tns-gallup.dk"); // Denmark
			configurableDomains.put("UK", "2cnt.net"); // UK

			if (configurableDomains.containsKey(marketOption)) {
				this.updatedDomain = configurableDomains.get(marketOption);
				this.selectedMarket = marketOption;
			} else {
				Helpers.throwRuntime("Unknown Market provided. Please choose from list[DK,NO,UK] of markets supported");
			}
		}
	}

	/**
	 * Returns an instance of the SpringStreams class.
	 *
	 * @param site
	 *            site name
	 * @param application
	 *            application name
	 * @param ctx
	 *            context
	 * @return instance
	 */
	
	public static SpringStreams getInstance(String site, String application, Context ctx) {
		// The first call creates the instance with no market. Later calls must pass the same site
		// and application or they throw, and their ctx is ignored.
		if (SpringStreams.instance == null) {
			SpringStreams.instance = new SpringStreams(site, application, ctx,"");
		} else if (!SpringStreams.instance.site.equals(site) || !SpringStreams.instance.application.equals(application)){
			Helpers.throwRuntime("It is not allowed to change the site or the application name!");
			return null;
		}
		return SpringStreams.instance;
	}

	/**
	 * Recursive serializer. Strings are encoded, numbers and booleans are appended as-is, and null
	 * becomes "null". A map becomes ",k=v+k=v;" and an iterable or array becomes ",v+v;". For
	 * example, {a=1, b="x y"} becomes ",a=1+b=x%20y;", with key order set by the map. An event
	 * {params, data} therefore becomes ",,app=...;+,stream=...;;".
	 */
	private final void appendValue(Object data, StringBuffer buffer) {
		if (data == null) {
			buffer.append("null");
		} else if (data instanceof String) {
			buffer.append(encode(data.toString()));
		} else if (data instanceof Number) {
			buffer.append(data);
		} else if (data instanceof Boolean) {
			buffer.append((Boolean) data);
		} else if (data instanceof Map) {
			Map<?, ?> map = (Map<?, ?>) data;
			boolean attach = false;
			Set<?> keys = map.keySet();

			buffer.append(',');

			for (Object key : keys) {
				if (attach) {
					buffer.append('+');
				} else {
					attach = true;
				}
				buffer.append(encode(key.toString()));
				buffer.append('=');
				appendValue(map.get(key), buffer);
			}

			buffer.append(';');
		} else if (data instanceof Iterable<?>) {
			boolean attach = false;
			Iterable<?> e = (Iterable<?>) data;

			buffer.append(',');
			for (Object eo : e) {
				if (attach) {
					buffer.append('+');
				} else {
					attach = true;
				}

				appendValue(eo, buffer);
			}
			buffer.append(';');
		} else if (data.getClass().isArray()) {
			boolean attach = false;
			// The array must have a reference component type for this cast to succeed.
			Object[] a = (Object[]) data;

			buffer.append(',');

			for (int i = 0; i < a.length; i++) {
				if (attach) {
					buffer.append('+');
				} else {
					attach = true;
				}

				appendValue(a[i], buffer);
			}

			buffer.append(';');
		} else {
			// Other types are reported, and nothing is appended for them.
			UnsupportedTypeReporter.report(data.getClass(), "class not supported: ");
		}
	}

	private String createRequest(Map<String, String> metaatt, Map<String, Object> att,
			boolean isDebugignore) {
		return createRequest(new Object[] { generateEventObject(metaatt, att,
				isDebugignore) });
	}

	/**
	 * Applies the section for updatedDomain; without one, nothing changes. offlinemode,
	 * offlineSendDelay and offlineSendCount keep their current values when absent, while the five
	 * flags fall back to true. For example, the "2cnt.net" section has no httpsprefix, so it
	 * becomes true.
	 */
	public void configure(JSONObject jo) {

		// fall back to the default domain
		if(updatedDomain.equals(""))
		{
			updatedDomain = DOMAIN;
		}

		try {

			/*
			 * JSON-Struktur entsprechend den Sites auflösen
			 */
			JSONObject sitespecific = jo.has(updatedDomain) ? jo.getJSONObject(updatedDomain)
					: null;

			if (sitespecific == null) {
				return;
			}

			try {
				// A missing or non-array "syncrates" throws, is caught, and leaves syncrates as it
				// was.
				configureSyncRates(sitespecific.getJSONArray("syncrates"));
			} catch (Exception e) {
				debug("syncrate not configured");
			}

			offlineMode = getBoolean(sitespecific, "offlinemode", offlineMode);
			sendDelay = getInt(sitespecific, "offlineSendDelay", sendDelay);
			sendcount = getInt(sitespecific, "offlineSendCount", sendcount);

			/** App-Name etc. **/
			useAppVersion = getBoolean(sitespecific, "useAppVersion", true);
			userSystemName = getBoolean(sitespecific, "useSystemName", true);
			useSystemVersion = getBoolean(sitespecific, "useSystemVersion",
					true);
			useAppName = getBoolean(sitespecific, "useAppName", true);
			httpsprefix = getBoolean(sitespecific, "httpsprefix", true);

		} catch (JSONException e) {
            error("error in configuration. check structure: " + e.getMessage(), e);
		}
	}

	public void configureHttpConnection(HttpsURLConnection httpCon) {
		// The WebView user agent gathered in the constructor, which may be empty if that lookup
		// failed.
		httpCon.setRequestProperty("User-Agent", userAgentString);
		httpCon.setConnectTimeout(connectionTimeout);
		httpCon.setReadTimeout(connectionTimeout);
		httpCon.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
	}

	public void configureSyncRates(JSONArray syncarray) {

		if (syncarray != null) {
			// The old array is replaced by one the length of the JSON array; a null argument
			// leaves it unchanged.
			syncrates = new int[syncarray.length()];

			for (int i = 0; i < syncarray.length(); i++) {
				try {
					syncrates[i] = syncarray.getInt(i);
				} catch (JSONException e) {
					// An invalid entry gets syncrate (20) while the other entries are kept.
					syncrates[i] = syncrate;
                    error("error in configuration 'syncrates'. invalid integer. set config to default syncrate " + e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Builds "site.domain/j0=<serialized>?lt=<time>", where time is milliseconds since boot plus
	 * the current stream's getDiff, written in base 36. For example, 1000 ms with a diff of 0
	 * gives 27*36+28, so "rs".
	 */
	public String createRequest(Object o) {
		// fall back to the default domain
		if(updatedDomain.equals(""))
		{
			updatedDomain = DOMAIN;
		}

		String site = findSite(o);
		String serviceDomain = updatedDomain;
		String data = serialize(o);
		long millis = SystemClock.elapsedRealtime();
		return site + "." + serviceDomain + "/j0=" + data + "?lt="
				+ Long.toString(millis + currentStream.getDiff(), 36);
	}

	private boolean getSuspend() {
		return suspend;
	}

	private void setSuspend(boolean suspend) {
		this.suspend = suspend;
	}

	private String serialize(Object o) {
		StringBuffer b = new StringBuffer();
		appendValue(o, b);
		return b.toString();
	}

	/**
	 * Each byte gives two lowercase hex digits; the high nibble is masked before the shift so the
	 * sign is not extended, e.g. byte -1 gives "ff".
	 */
	public static String toHex(byte[] buf) {
		StringBuilder sb = new StringBuilder(buf.length * 2);
		for (int i = 0; i < buf.length; i++) {
			sb.append(Character.forDigit((buf[i] & 0xf0) >> 4, 16));
			sb.append(Character.forDigit(buf[i] & 0x0f, 16));
		}
		return sb.toString();
	}

	//Get buffered Requests from Offlinebuffer and send them to the server
	public class RingBufferSendTask extends AsyncTask<Void, Void, Void> {
		@Override
		public Void doInBackground(Void... voids) {

			// Runs on a background thread, so the blocking sends in doSend stay off the main
			// thread.
			doSend();

			return null;
		}
	}

	private synchronized void doSend() {
		//send requests
		debug("doSend with buffer size " + ringBuffer.size());
		// At most sendcount (default 20) requests per round, oldest first by peek. The round ends
		// when the buffer is empty (peek throws) or at the first failed send, which keeps the
		// order and retries that request in the next round.
		for (int i = 0; i < sendcount; i++) {
			BufferObject<BufferredStreamRequest> rbo = null;
			try {
				rbo = (BufferObject<BufferredStreamRequest>) ringBuffer.peek();
			} catch (NoSuchElementException e) {
				return;
			}

			BufferredStreamRequest brl = null;
			boolean erfolg = false;
			try {
				if (rbo.getObject() instanceof BufferredStreamRequest) {
					brl = rbo.getObject();

					debug("processing request from buffer. Uid: "
							+ brl.getUid()+ " ringBuffer " + ringBuffer.hashCode());
					erfolg = sendRequestSynchron(brl.getRequest());
				}else{
					// Entries whose payload is not a request are dropped, but they still count
					// toward sendcount.
					rbo = (BufferObject<BufferredStreamRequest>) ringBuffer.pop(rbo);
					continue;
				}



			} catch (Exception e) {
                error("error sending request", e);
			}
			// A request is popped only after a confirmed 200, so an error or crash leaves it
			// buffered.
			if (erfolg) {
				rbo = (BufferObject<BufferredStreamRequest>) ringBuffer.pop(rbo);
				debug("removing request from buffer. Uid: "
						+ brl.getUid() + " buffer size " + ringBuffer.size() + " droped " + (rbo != null) + " ringBuffer " + ringBuffer.hashCode());
			} else {
				return;
			}
		}
	}

	/**
	 * Runnable to avoid synchron remove
	 */
	public class unregisterThread implements Runnable {
		/**
		 * Removes the stream's entry under the map lock on a worker thread so that the main thread
		 * never waits for a sync or update round.
		 */
		Stream lval;

		public unregisterThread(Stream v) {
			lval = v;
		}

		@Override
		public void run() {
			synchronized (streamdata) {
				Log.i("SpringStreamingBehave", "remove: " + lval.getUid());
				streamdata.remove(lval.getUid());
			}
		}
	}

	/**
	 * Runnable to avoid synchron unload
	 */
	public class unloadThread implements Runnable {
		Map<String, Stream> slist;

		public unloadThread(Map<String, Stream> v) {
			slist = v;

		}

		@Override
		public void run() {
			// slist is the same map object as streamdata, so this takes the same monitor as the
			// timer rounds.
			synchronized (slist) {
				Log.i("SpringStreamingBehave", "unload");

				Stream[] plist = slist.values().toArray(new Stream[0]);
				for (Stream p : plist) {
					p.stop();
				}
			}
		}
	}

	public class RequestTask extends AsyncTask<String, Void, Void> {

		/**
		 * Sends a given request on a background thread.
		 */
		@Override
		public Void doInBackground(String... params) {
			// Exactly one request per task; any other count is rejected through
			// SessionTokenCreator.
			if (params.length == 1) {
				try {
					sendRequestSynchron(params[0]);
				} catch (Exception e) {
                    error("asynchron request: " + e.getMessage(), e);
				}
			} else {
				SessionTokenCreator.throwIllegalArgument("one parameter expected");
			}
				return null;
		}
	}
}
