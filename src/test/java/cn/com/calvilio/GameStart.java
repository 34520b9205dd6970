package cn.com.calvilio;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game in Robolectric, its host here (see README): GameMidlet from the launch intent,
 * its surface created, the menu built. One frame is saved as target/screen.png.
 */
public class GameStart {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Run.class);
		result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
		// Robolectric's main thread never ends by itself: end the run here.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Run extends GameHost {
		@Test
		public void showMenu() throws Exception {
			Bitmap bitmap = Bitmap.createBitmap(GameScreen.width, GameScreen.height, Bitmap.Config.ARGB_8888);
			graphics.setGraphics(new Canvas(bitmap));
			frame();
			try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("scene: GameScreen.state = " + GameScreen.state + " (66 is the menu)");
		}
	}
}
