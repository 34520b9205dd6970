package android.j2me;

/**
 * The MIDlet's display: the canvas made current becomes the activity's content view.
 */
public class Display {
	private final MIDlet midlet;

	private Display(MIDlet midlet) {
		this.midlet = midlet;
	}

	public static Display getDisplay(MIDlet midlet) {
		return new Display(midlet);
	}

	public void setCurrent(GameCanvas canvas) {
		midlet.setContentView(canvas);
	}
}
