package game.common;

/**
 * Plain key state of the frame loop: the key pressed since the last frame and the key held down.
 */
public class Key {
	public static final int NONE = -1;
	public static int pressed = NONE;
	public static int held = NONE;

	public static void keyPressed(int keyCode) {
		pressed = keyCode;
		held = keyCode;
	}

	public static void keyReleased(int keyCode) {
		if (held == keyCode) {
			held = NONE;
		}
	}

	/** Called once a frame: a press counts for one frame only. */
	public static void updateKey() {
		pressed = NONE;
	}
}
