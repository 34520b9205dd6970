package game.widget;

import android.graphics.Bitmap;
import android.j2me.Graphics;

import game.event.ActionEvent;
import game.event.ActionListener;

/**
 * An image button in the 480x800 base coordinates. A press inside its image followed by a release
 * inside fires actionPerformed on its listener.
 */
public class GameButton {
	private final Bitmap image;
	private int x, y;
	private boolean pressed;
	private ActionListener listener;

	/** The game names every button "touch" with id -1 and reads neither back. */
	public GameButton(Bitmap image, String name, int id) {
		this.image = image;
	}

	public void setPotion(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void addActionListener(ActionListener listener) {
		this.listener = listener;
	}

	public void paint(Graphics g) {
		g.drawImage(image, x, y, 0);
	}

	private boolean contains(float px, float py) {
		return px >= x && px < x + image.getWidth() && py >= y && py < y + image.getHeight();
	}

	public void pointerPressed(float px, float py) {
		pressed = contains(px, py);
	}

	/** Only the press and the release positions decide; a drag between them changes nothing. */
	public void pointerDragged(float px, float py) {
	}

	public void pointerReleased(float px, float py) {
		if (pressed && contains(px, py)) {
			listener.actionPerformed(new ActionEvent());
		}
		pressed = false;
	}
}
