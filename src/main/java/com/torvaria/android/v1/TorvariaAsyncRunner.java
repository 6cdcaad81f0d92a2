package com.torvaria.android.v1;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

/**
 * Runs a {@link Torvaria} request on its own thread and tells the listener how it ended.
 */
public class TorvariaAsyncRunner {

	/** How a request ended; state is what the caller passed with the request (null here). */
	public interface RequestListener {
		void onComplete(String response, Object state);

		void onTorvariaException(TorvariaException exception, Object state);

		void onIOException(IOException exception, Object state);
	}

	private interface Request {
		void run() throws TorvariaException, IOException;
	}

	private final Torvaria torvaria;

	public TorvariaAsyncRunner(Torvaria torvaria) {
		this.torvaria = torvaria;
	}

	public void registerDevice(final String reg, final String uk, final Map<String, Object> ownFields, final Context context, RequestListener listener) {
		run(() -> torvaria.registerDevice(reg, uk, ownFields, context), listener);
	}

	public void notifyReceive(final Integer mdpId, final String mid, RequestListener listener) {
		run(() -> torvaria.notifyReceive(mdpId, mid), listener);
	}

	public void notifyOpening(final Integer mdpId, final String mid, RequestListener listener) {
		run(() -> torvaria.notifyOpening(mdpId, mid), listener);
	}

	private void run(final Request request, final RequestListener listener) {
		new Thread(() -> {
			try {
				request.run();
				listener.onComplete(null, null);
			} catch (TorvariaException e) {
				listener.onTorvariaException(e, null);
			} catch (IOException e) {
				listener.onIOException(e, null);
			}
		}).start();
	}
}
