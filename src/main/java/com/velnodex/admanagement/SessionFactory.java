package com.velnodex.admanagement;

import com.velnodex.admanagement.net.ProxyResponseHandler;
import com.velnodex.admanagement.net.ProxyServer;
import com.velnodex.admanagement.util.YoLog;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.SessionFactoryProxyListener;
import unnamed.SetupTimingLogger;

/**
 * The Velnodex Session Factory is used to create velnodex sessions, listen to events and handle errors.
 * It is a factory design to handle multiple concurrent sessions.
 * 
 */
public final class SessionFactory {

	/**
	 * One factory per session properties token. shutdown(UUID) removes the entry.
	 */
	public static final ConcurrentHashMap<UUID, SessionFactory> factories = new ConcurrentHashMap<UUID, SessionFactory>();

	/* Contains the proxy server for this session*/
	public final ProxyServer proxyServer;

	/* Session mode for this session*/
	public final Session.SessionMode mode;


	/**
	 * Constructs a factory to manage a single session
	 * @param location
	 * @param proxyServer
	 * @param sessionMode
	 */
	public SessionFactory(String location, ProxyServer proxyServer, Session.SessionMode sessionMode){
		this.proxyServer = proxyServer;
		mode = sessionMode;
		YoLog.trace("sessionFactoryCreate");
		YoLog.d(2, Constant.getLogTag(), "SessionFactory constructed (proxy is listening on port " + proxyServer.getPort() + ")");
	}

	/**
	 * A failure is delivered as a LIVE session with no properties and no analytic URL, so the
	 * listener always receives a session.
	 */
	public static SessionLive createFailedSession(Session.SessionState state,int resolution, String logText) {
		YoLog.e(Constant.getLogTag(), logText);
		SessionLive session = new SessionLive(null);
		session.analyticUrl = null;
		session.setPlaybackPolicyHandler(new SessionModePlaybackPolicy(Session.SessionMode.LIVE));
		session.setState(state, resolution);
		return session;
	}

	/**
	 * Create a velnodex session for the given location, session mode, session properties, and event listener
	 * 
	 * The returned string will be prefixed with a local URI (http://localhost:xxxxx) where xxxxx is a dynamically allocated port and
	 * the velnodex location will be at the end of the url path
	 * 
	 * @param velnodexUri
	 * @param mode
	 * @param properties
	 * @param listener
	 * @return localURI
	 */
	public static String create(String velnodexUri, Session.SessionMode mode, Session.SessionProperties properties, EventListener<Session> listener) {
		AtomicLong sessionTime  = new AtomicLong(System.currentTimeMillis());
		AtomicLong proxyTime  = new AtomicLong();
		if (mode == Session.SessionMode.LIVE || mode == Session.SessionMode.DVRLIVE) {
			try {
				// The URI conversion also rejects strings that parse as a URL but are not valid
				// URIs.
				new URL(velnodexUri).toURI();
			} catch(URISyntaxException | MalformedURLException e) {
				// -3 marks a malformed URL; the other setup failures below use -12.
				listener.handle(new Event<Session>(createFailedSession(Session.SessionState.FAILED, -3, "******* Malformed URL exception:" + e.getMessage())));
				return null;
			}
			final Session.SessionProperties sessionProperties = new Session.SessionProperties(properties);
			// A token that is already registered fails with -12 instead of replacing the existing
			// factory.
			if (!factories.containsKey(sessionProperties.getToken())) {
				ProxyResponseHandler proxyResponseHandler = new ProxyResponseHandler();
				ProxyServer proxyServer = ProxyServer.create(null, proxyResponseHandler, sessionProperties);
				if (proxyServer != null) {
							SetupTimingLogger setupTimingLogger = new SetupTimingLogger(proxyTime, sessionTime, proxyServer);
							final SessionFactory factory = new SessionFactory(velnodexUri, proxyServer, mode);
							proxyServer.addListener(
									new SessionFactoryProxyListener(sessionProperties,
											proxyServer, 
											factory,
											listener,
											proxyResponseHandler,
											velnodexUri,
											setupTimingLogger));
							// Registered under the token so that shutdown(UUID) can find this
							// factory and stop its proxy.
							factories.put(sessionProperties.getToken(), factory);
							// Marks when the local URL is handed back; SetupTimingLogger holds
							// both timing counters.
							proxyTime.set(System.currentTimeMillis());
							// The full Velnodex URI is appended unencoded after the first slash
							// following the port.
							return "http://localhost:" + proxyServer.getPort() + "/" + velnodexUri;
				} else {
					listener.handle(new Event<Session>(createFailedSession(Session.SessionState.FAILED, -12, "Cannot initialise ProxyServer")));		
				}
			} else {
				listener.handle(new Event<Session>(createFailedSession(Session.SessionState.FAILED, -12, "SessionProperties token must be unique")));
			}
		} else {
			listener.handle(new Event<Session>(createFailedSession(Session.SessionState.FAILED, -12, mode + " session cannot be created by SessionFactory")));		
		}
		// A null return always comes with a failed session sent to the listener.
		return null;
	}

	@Deprecated
	public static String create(String velnodexUri, Session.PlaybackMode playbackMode,Session.SessionProperties sessionProperties, EventListener<Session> listener){
		Session.SessionMode sessionMode;
		// Playback modes other than LIVE and DVRLIVE map to NONE, which create rejects with -12.
		switch (playbackMode) {
		case LIVE:
			sessionMode = Session.SessionMode.LIVE;
			break;
		case DVRLIVE:
			sessionMode = Session.SessionMode.DVRLIVE;
			break;
		default:
			sessionMode = Session.SessionMode.NONE;
			break;
		}
		return create(velnodexUri, sessionMode, sessionProperties, listener);			
	}

	/**
	 * To be called to clean up app state when the Velnodex AdManagement solution is no longer required
	 */
	public static void shutdown() {
		YoLog.d(2, Constant.getLogTag(), "Shutting down all (" + factories.size() + ") SessionFactories ");
		for(SessionFactory factory : factories.values()) {
			factory.proxyServer.shutdown();
		}
		factories.clear();
		YoLog.trace("sessionFactoryShutdown");
	}

	/**
	 * @param id
	 */
	public static void shutdown(UUID id) {
		// Removing the entry first means a repeated call for the same id only logs the trace.
		SessionFactory factory = factories.remove(id);
		if(factory != null) {
			YoLog.d(2, Constant.getLogTag(), "Shutting down SessionFactory " + id);
			factory.proxyServer.shutdown();
		}
		YoLog.trace("sessionFactoryShutdown");
	}
}
