package android.j2me;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity base of the J2ME port. Android's lifecycle drives the MIDlet hooks: startApp once from
 * onCreate, pauseApp from onPause and destroyApp(true) from onDestroy.
 */
public abstract class MIDlet extends Activity {

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Runs before any content view is set, so the canvas may still request window features.
		startApp();
	}

	@Override
	protected void onPause() {
		super.onPause();
		pauseApp();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroyApp(true);
	}

	protected abstract void startApp();

	protected abstract void pauseApp();

	protected abstract void destroyApp(boolean unconditional);

	/**
	 * Tells the platform the MIDlet is done: the activity finishes.
	 */
	public void notifyDestroyed() {
		finish();
	}
}
