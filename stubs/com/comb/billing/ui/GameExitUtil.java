/*
 * Stand-in for the billing SDK's exit helper, which is not to be had: a plain exit dialog on the
 * activity given to setCurActivity. Its confirm calls onConfirmExit, its cancel onCancelExit.
 */
package com.comb.billing.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.comb.billing.IComExitCallback;

public class GameExitUtil {
	private static Activity curActivity;

	public static void setCurActivity(Activity activity) {
		curActivity = activity;
	}

	public static void exitGame(final IComExitCallback callback) {
		new AlertDialog.Builder(curActivity)
				.setTitle("退出游戏")
				.setCancelable(false)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				})
				.show();
	}
}
