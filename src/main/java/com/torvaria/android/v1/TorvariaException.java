package com.torvaria.android.v1;

/**
 * Failure of a Torvaria request: the error code says which check or response failed, the optional
 * detail carries the server's response message.
 */
public class TorvariaException extends Exception {

	private final int errorCode;

	public TorvariaException(int errorCode) {
		this(errorCode, null);
	}

	public TorvariaException(int errorCode, String detail) {
		super(detail == null ? "Torvaria error " + errorCode : "Torvaria error " + errorCode + ": " + detail);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
