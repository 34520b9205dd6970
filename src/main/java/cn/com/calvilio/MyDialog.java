/*
 * A dialog with the given theme whose window asks for no title bar.
 */
package cn.com.calvilio;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class MyDialog extends Dialog{

		public MyDialog(Context context, int theme) {
		super(context, theme);
		requestWindowFeature(Window.FEATURE_NO_TITLE);	//去掉标题栏
		}
	
}
