package com.velnodex.admanagement;

import com.velnodex.admanagement.util.ConversionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base class for all errors which are received during a session.
 *
 */
public abstract class SessionErrors<T extends SessionErrors.Error> {

	/**
	 * Single calls on this list are atomic, but iterating it needs its lock held, as copy() does.
	 */
	public final List<T> errors;

	/**
	 * Constructor which initialises the errors list.
	 */
	public SessionErrors() {
		errors = Collections.synchronizedList(new ArrayList<T>());
	}

	/**
	 * Call this method to record an error.
	 *
	 * @param error the error to add
	 */
	public void add(T error) {
		errors.add(error);
	}

	/**
	 * This method creates a shallow copy of the error list
	 * 
	 * @return List<T> as a shallow copy of internal list
	 */
	public List<T> copy() {
		// Holding the list's lock keeps concurrent adds and clears out while the copy is built.
		// The error objects themselves are shared, not copied.
		synchronized (errors) {
			return new ArrayList<T>(errors);
		}
	}

	/**
	 * Call this method to obtain the error recorded at index.
	 *
	 * @param index the index of the error required
	 * @return the error at index
	 */
	public T get(int index) {
		return errors.get(index);
	}

	/**
	 * Call this method to check whether any errors have been recorded.
	 *
	 * @return true if the list is empty, false otherwise.
	 */
	public boolean isEmpty() {
		return errors.isEmpty();
	}

	/**
	 * Call this method to find out how many errors have been recorded.
	 *
	 * @return the number of errors that have been recorded.
	 */
	public int size() {
		return errors.size();
	}

	/**
	 * Call this method to clear any existing errors that have been recorded.
	 */
	public void clear() {
		errors.clear();
	}

	/**
	 * Base class for an error object that can be added to this list.
	 */
	public static abstract class Error {

		public final String utcTimestamp;

		/**
		 * Constructor which records the UTC timestamp of the error.
		 */
		public Error() {
			// Fixed when the error is constructed, not when it is added to a list.
			utcTimestamp = ConversionUtils.millisToUTCTimestamp(System.currentTimeMillis());
		}

		public String getUtcTimestamp() {
			return utcTimestamp;
		}

		/**
		 * This method, when invoked, forms a JSON object from the contents of this object.
		 *
		 * @return the JSON object encoded in a String.
		 */
		public abstract String toJsonString();
	}

}
