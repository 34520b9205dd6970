/*
 * Covers the public helpers outside a round: GameRecord's sound settings and TB flag, and
 * GameScreen's auto-login flag. It also covers GameScreen's brightness, vibrator and browser
 * calls, and MyDialog with the Close listener. Persistence is checked by reading the
 * SharedPreferences files "set", "TB" and "zidong" back directly.
 */
package cn.com.calvilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.j2me.GameRecord;
import android.net.Uri;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;

import org.junit.Test;

public class PublicCallsTest extends GameHost {

	@Test
	public void soundSetTbFlagAndAutoLoginAreKeptInThePreferences() {
		GameRecord record = GameScreen.record;
		record.readSoundSet();
		// Before any write, the sound settings read as music on and stop off.
		assertTrue(record.isBackPlayerMusic);
		assertFalse(record.isStopMusic);
		record.isBackPlayerMusic = false;
		record.isStopMusic = true;
		record.writeSoundSet();
		// A fresh GameRecord reads back what the first one wrote, so the values come from the
		// preferences and not from the instance.
		GameRecord again = new GameRecord(screen);
		again.readSoundSet();
		assertFalse(again.isBackPlayerMusic);
		assertTrue(again.isStopMusic);
		// The "music" key holds true here, the value just written for isStopMusic.
		assertTrue(mid.getSharedPreferences("set", 0).getBoolean("music", false));

		GameRecord.setIsTB(true);
		GameRecord.writeIsTB();
		// Clearing the flag before reading proves that readIsTB restores it from the preferences.
		GameRecord.setIsTB(false);
		GameRecord.readIsTB();
		assertTrue(GameRecord.getIsTB());
		assertTrue(mid.getSharedPreferences("TB", 0).getBoolean("TB", false));

		screen.writeZiDongDL(true);
		assertTrue(mid.getSharedPreferences("zidong", 0).getBoolean("isZidong", false));
	}

	@Test
	public void brightnessIsClampedAndVibratorAndBrowserWork() {
		// A value below range, 0.05, is raised to 0.2; 0.7 is kept as it is. The dialog variant
		// applies the same floor.
		GameScreen.setBrightness(0.05f);
		assertEquals(0.2f, mid.getWindow().getAttributes().screenBrightness, 0f);
		GameScreen.setBrightness(0.7f);
		assertEquals(0.7f, mid.getWindow().getAttributes().screenBrightness, 0f);
		Dialog dialog = new Dialog(mid);
		GameScreen.setBrightnessDialog(dialog, 0.05f);
		assertEquals(0.2f, dialog.getWindow().getAttributes().screenBrightness, 0f);

		GameScreen.startVibrator();
		Vibrator vibrator = GameScreen.vibrator;
		// A second start reuses the vibrator that is already running.
		GameScreen.startVibrator();
		assertSame(vibrator, GameScreen.vibrator);
		assertTrue(shadowOf(vibrator).isVibrating());
		GameScreen.closeVibrator();
		assertNull(GameScreen.vibrator);
		assertFalse(shadowOf(vibrator).isVibrating());

		// openBrowser starts an ACTION_VIEW intent on a fixed address.
		mid.openBrowser();
		Intent browse = shadowOf(mid).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals(Uri.parse("http://g.10086.cn"), browse.getData());
	}

	@Test
	public void myDialogHasNoTitleBarAndCloseCancelsIt() {
		// MyDialog shows without a title bar, and Close on its content cancels it when clicked.
		MyDialog dialog = new MyDialog(mid, 0);
		View content = new View(mid);
		dialog.setContentView(content);
		content.setOnClickListener(new Close(dialog));
		dialog.show();
		assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		content.performClick();
		assertFalse(dialog.isShowing());
	}
}
