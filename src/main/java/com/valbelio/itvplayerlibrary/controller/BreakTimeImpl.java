/*
 * Supplies the current wall-clock time in epoch milliseconds for break age checks.
 */
package com.valbelio.itvplayerlibrary.controller;

import java.util.Calendar;

public class BreakTimeImpl implements BreakStateController.BreakTime {

    @Override
    public long getTimeNow() {
        return Calendar.getInstance().getTimeInMillis();
    }

}
