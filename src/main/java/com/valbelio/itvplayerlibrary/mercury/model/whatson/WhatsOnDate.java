/*
 * Abstracts the current date so a clock source can be supplied.
 */
package com.valbelio.itvplayerlibrary.mercury.model.whatson;

import java.util.Date;

public interface WhatsOnDate {

	public Date getCurrentDate();

}
