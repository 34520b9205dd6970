package game.common;

/**
 * Layout constants of the 480x800 base screen.
 */
public class Const {
	public static final int SCREEN_WIDTH = 480;
}
