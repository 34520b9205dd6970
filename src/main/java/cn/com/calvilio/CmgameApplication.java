/*
 * Application subclass whose onCreate override runs no startup code.
 */
package cn.com.calvilio;

import android.app.Application;

public class CmgameApplication extends Application{

	@Override
	public void onCreate() {
	
	}

	
	}
