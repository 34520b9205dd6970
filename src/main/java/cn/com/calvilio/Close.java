/*
 * Click handler that calls cancel() on the dialog passed in.
 */
package cn.com.calvilio;

import android.view.View;

class Close implements View.OnClickListener {
	MyDialog dialog;
	public Close(MyDialog dialog){
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.cancel();
	}

}
