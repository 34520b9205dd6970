package cn.com.calvilio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.j2me.Graphics;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Plays the host's part for the tests: starts GameMidlet from the launch intent, creates its
 * surface, taps the view in screen pixels and paints frames as the game loop does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {
	protected ActivityController<GameMidlet> controller;
	protected GameMidlet mid;
	protected GameScreen screen;
	protected Canvas canvas;
	protected final Graphics graphics = new Graphics();

	@Before
	public void launch() throws Exception {
		stopGame();
		// Statics live on in the sandbox: give every test the game as a fresh start has it.
		GameScreen.isResLoad = false;
		GameScreen.state = -1;
		GameScreen.nextState = -2;
		GameScreen.GAME_STATE = 0;
		GamePanel.iscanTouch = false;
		GamePanel.Game_life = 5;
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		controller = Robolectric.buildActivity(GameMidlet.class, intent).setup();
		mid = controller.get();
		screen = mid.canvas;
		createSurface();
		waitFor(() -> GameScreen.state == GameScreen.GOMENU);
		// Robolectric's legacy graphics fail to copy a bitmap drawn partly off a bitmap-backed
		// canvas (the sliding win banner); a canvas without a bitmap records the same drawing.
		canvas = new Canvas();
		graphics.setGraphics(canvas);
	}

	@After
	public void stopGame() throws InterruptedException {
		GameScreen.isRuning = false;
		if (GameScreen.runner != null) {
			GameScreen.runner.join();
		}
	}

	protected void createSurface() {
		for (SurfaceHolder.Callback callback : shadowOf(screen).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(screen.getHolder());
		}
	}

	/**
	 * Paints one frame with the screen's own paint, under the lock the game loop holds. The loop
	 * holds it nearly all the time, so it is paused for the frame to let the lock go.
	 */
	protected void frame() {
		GameScreen.isPause = true;
		synchronized (screen) {
			screen.paint(graphics);
		}
		GameScreen.isPause = false;
	}

	/** Taps at base (480x800) coordinates, sent to the view in screen pixels. */
	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void touch(int action, float x, float y) {
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * GameScreen.scalx, y * GameScreen.scaly, 0));
	}

	/** Taps grid button n (1 to 16) in its middle: columns at x 21, 135, 248, 359, rows at y 190, 311, 433, 554. */
	protected void tapButton(int n) {
		touchButton(MotionEvent.ACTION_DOWN, n);
		touchButton(MotionEvent.ACTION_UP, n);
	}

	/** Taps the button after the first one of the sequence: never the one it asks for first. */
	protected void tapAWrongButton() {
		tapButton(GameScreen.game_count[0] % 16 + 1);
	}

	protected void touchButton(int action, int n) {
		touch(action, BUTTON_X[(n - 1) % 4] + 50, BUTTON_Y[(n - 1) / 4] + 50);
	}

	private static final int[] BUTTON_X = {21, 135, 248, 359};
	private static final int[] BUTTON_Y = {190, 311, 433, 554};

	/** Taps the menu's start button and waits until the round is built. */
	protected void startRound() throws InterruptedException {
		tap(240, 600);
		waitFor(() -> GameScreen.state == GameScreen.GOGAME);
	}

	/** Saves a life count to "datatxt" as the game does. */
	protected static void saveLives(int lives) {
		GamePanel.Game_life = lives;
		GameMidlet.writeData();
	}

	protected int savedLives() throws IOException {
		try (DataInputStream in = new DataInputStream(mid.openFileInput("datatxt"))) {
			return in.readInt();
		}
	}

	/** Clicks a dialog button and returns the dialog shown last after that. */
	protected static AlertDialog click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(5);
		}
	}
}
