/*
 * Stand-in for the billing SDK, which is not to be had. The real SDK may show an offer for a
 * custom action event; this stand-in shows nothing.
 */
package com.comb.billing.ui;

import android.app.Activity;

public class DialogAgent {
	public static void showCustomActionBilling(Activity activity, int eventCode) {
	}
}
