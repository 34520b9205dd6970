/*
 * Drives GameMidlet through Android lifecycle events and checks that the game follows them: the
 * back key, pause and resume, a surface destroyed and created again, a recreated activity and a
 * turn to landscape. Each test acts through the activity controller or the surface callbacks. Then
 * it waits on the game's static state, because the frame loop runs on its own thread.
 */
package cn.com.calvilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import game.common.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LifecycleTest extends GameHost {

	/**
	 * Idles after the key so that a dialog the key opens is showing when it is fetched.
	 */
	private void pressBack() {
		mid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	@Test
	public void backLeavesARoundForTheMenuAndOnTheMenuOffersToExit() throws Exception {
		startRound();
		waitFor(() -> GamePanel.iscanTouch);
		// Back during a round goes to the menu; the second back, on the menu, opens the exit
		// dialog.
		pressBack();
		waitFor(() -> GameScreen.state == GameScreen.GOMENU);
		pressBack();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(exit.isShowing());
		// Cancelling the exit leaves the frame thread running and the state on the menu.
		click(exit, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
		assertTrue(GameScreen.runner.isAlive());
		assertEquals(GameScreen.GOMENU, GameScreen.state);
		// The next round takes no tap before its sequence has been shown.
		startRound();
		assertFalse(GamePanel.iscanTouch);
	}

	@Test
	public void pauseStopsTheVibratorAndADestroyedSurfacePausesTheLoop() throws Exception {
		GameScreen.startVibrator();
		Vibrator vibrator = (Vibrator) mid.getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(shadowOf(vibrator).isVibrating());
		// Pausing the activity drops GameScreen.vibrator and stops it.
		controller.pause();
		assertNull(GameScreen.vibrator);
		assertFalse(shadowOf(vibrator).isVibrating());
		controller.resume();

		Thread runner = GameScreen.runner;
		TextView textView = GameScreen.textView;
		for (SurfaceHolder.Callback callback : shadowOf(screen).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceDestroyed(screen.getHolder());
		}
		// Destroying the surface pauses the loop. The start tap below is taken, but the state
		// stays on the menu until the surface is created again, and then the round starts with no
		// further tap.
		assertTrue(GameScreen.isPause);
		tap(240, 600);
		Thread.sleep(300);
		assertEquals(GameScreen.GOMENU, GameScreen.state);
		createSurface();
		assertFalse(GameScreen.isPause);
		waitFor(() -> GameScreen.state == GameScreen.GOGAME);
		// Creating the surface again reuses the running thread and the same TextView rather than
		// making new ones.
		assertSame(runner, GameScreen.runner);
		assertSame(textView, GameScreen.textView);
	}

	@Test
	public void aRecreatedActivityEndsTheOldFrameLoopAndItsScreenStartsANewOne() throws Exception {
		Thread runner = GameScreen.runner;
		// Recreating the activity has ended the old frame thread by the time recreate returns.
		controller.recreate();
		assertFalse(runner.isAlive());
		// The new activity's screen needs its own surface before its loop starts.
		screen = controller.get().canvas;
		createSurface();
		assertNotSame(runner, GameScreen.runner);
		assertTrue(GameScreen.runner.isAlive());
		startRound();
	}

	@Test
	public void aRotationRequestsLandscapeAndTheGameFillsTheTurnedSurface() throws Exception {
		Configuration rotated = new Configuration(mid.getResources().getConfiguration());
		rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(rotated);
		assertSame(mid, controller.get());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, mid.getRequestedOrientation());
		// The surface turns with the screen: the start button is hit where it now shows.
		int width = GameScreen.height, height = GameScreen.width;
		// Reports the turned size to the screen so that its base-to-screen scale follows the new
		// surface.
		for (SurfaceHolder.Callback callback : shadowOf(screen).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceChanged(screen.getHolder(), PixelFormat.RGBA_8888, width, height);
		}
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			// Maps the base point 240,600 onto the turned surface; on an 800x480 surface, for
			// example, this is 400,360.
			screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 240f * width / 480, 600f * height / 800, 0));
		}
		waitFor(() -> GameScreen.state == GameScreen.GOGAME);
	}
}
