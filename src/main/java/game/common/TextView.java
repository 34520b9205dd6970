package game.common;

/**
 * Text area of the screen. GameScreen only creates two of them; nothing draws them yet.
 */
public class TextView {
}
