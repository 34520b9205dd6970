/*
 * Checks what a launch leaves behind: GameMidlet started as the launcher activity under
 * CmgameApplication, and the billing agent initialized. It also checks a fullscreen window showing
 * the GameScreen, a live frame thread on the menu and the menu images loaded.
 */
package cn.com.calvilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.WindowManager;

import com.comb.billing.CombAgent;

import game.common.ImageUtil;

import org.junit.Test;

public class LaunchTest extends GameHost {

	@Test
	public void launchStartsTheThreadAndBuildsTheMenu() {
		// The manifest's launcher activity, under its application class.
		assertEquals(GameMidlet.class.getName(), mid.getIntent().getComponent().getClassName());
		assertTrue(mid.getApplication() instanceof CmgameApplication);
		assertTrue(CombAgent.isInitialized());
		// A nonzero result of the mask means the fullscreen flag is set.
		assertNotEquals(0, mid.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertSame(screen, shadowOf(mid).getContentView());
		assertTrue(GameScreen.runner.isAlive());
		assertEquals(GameScreen.GOMENU, GameScreen.state);
		assertEquals(480, ImageUtil.menu_bg_img.getWidth());
		frame();
		// The background at 0,0, then the start button over it at 177,572.
		String[] drawn = shadowOf(canvas).getDescription().split("\n");
		// The bitmap-less canvas writes each draw as one line of its shadow description, so the
		// last two lines are the frame's last two draws.
		assertTrue(drawn[drawn.length - 2].startsWith("Bitmap scaled"));
		assertTrue(drawn[drawn.length - 1].startsWith("Bitmap at (177,572)"));
	}
}
