/*
 * Supplies the current system time as the selectors' clock.
 */
package com.valbelio.itvplayerlibrary.mercury.model.whatson;

import java.util.Date;

public class DateWrapper implements WhatsOnDate {
	
	public Date getCurrentDate() {
		Date today = new Date();
		return today;
	}
}
