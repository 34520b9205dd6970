/*
 * Stand-in for the billing SDK, which is not to be had: the answer of its exit dialog.
 */
package com.comb.billing;

public interface IComExitCallback {
	void onConfirmExit();

	void onCancelExit();
}
