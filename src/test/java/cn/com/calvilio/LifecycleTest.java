package cn.com.calvilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceHolder;

import org.junit.Test;

public class LifecycleTest extends GameHost {

	@Test
	public void aDestroyedSurfacePausesTheLoopAndANewOneResumesIt() throws Exception {
		Thread runner = GameScreen.runner;
		for (SurfaceHolder.Callback callback : shadowOf(screen).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceDestroyed(screen.getHolder());
		}
		assertTrue(GameScreen.isPause);
		Thread.sleep(3000);
		tap(240, 600);
		Thread.sleep(500);
		assertEquals(GameScreen.GOMENU, GameScreen.state);
		createSurface();
		assertFalse(GameScreen.isPause);
		waitFor(() -> GameScreen.state == GameScreen.GOGAME);
		assertSame(runner, GameScreen.runner);
	}
}
