package cn.com.calvilio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.j2me.Graphics;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
	private final Graphics graphics = new Graphics();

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
		canvas = new Canvas(Bitmap.createBitmap(GameScreen.width, GameScreen.height, Bitmap.Config.ARGB_8888));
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

	/** Paints one frame with the screen's own paint, under the lock the game loop holds. */
	protected void frame() {
		synchronized (screen) {
			screen.paint(graphics);
		}
	}

	/** Taps at base (480x800) coordinates, sent to the view in screen pixels. */
	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void touch(int action, float x, float y) {
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * GameScreen.scalx, y * GameScreen.scaly, 0));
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
