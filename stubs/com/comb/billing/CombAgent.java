/*
 * Stand-in for the billing SDK, which is not to be had. No order is ever paid here: every order
 * answers with the failure code 2, unless a test's own call to answerPaidForTest says otherwise.
 */
package com.comb.billing;

import android.app.Activity;
import android.content.Context;

public class CombAgent {
	public static final int PAID = 1;
	public static final int FAILED = 2;

	private static boolean initialized;
	private static int answer = FAILED;

	public static void initializeApp(Activity activity) {
		initialized = true;
	}

	public static boolean isInitialized() {
		return initialized;
	}

	/** For tests only: makes the following orders answer paid (true) or failed (false). */
	public static void answerPaidForTest(boolean paid) {
		answer = paid ? PAID : FAILED;
	}

	public static void onBillingAction(Context context, ICombPayCallback callback, String billingIndex) {
		callback.onResult(answer, billingIndex, null);
	}
}
