/*
 * Stand-in for the billing SDK, which is not to be had: the result callback of an order.
 */
package com.comb.billing;

public interface ICombPayCallback {
	/** resultCode 1 is paid, 2 failed; anything else is cancelled. */
	void onResult(int resultCode, String billingIndex, Object obj);
}
