package android.j2me;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * J2ME-style drawing on an Android Canvas. The game only uses anchor 0, which is top-left.
 */
public class Graphics {
	/** The canvas set last, on which the static drawClipBitmapNum draws. */
	private static Canvas current;
	private Canvas canvas;

	public void setGraphics(Canvas canvas) {
		this.canvas = canvas;
		current = canvas;
	}

	public Canvas getGraphics() {
		return canvas;
	}

	public void drawColor(int color) {
		canvas.drawColor(color);
	}

	public void drawImage(Bitmap image, int x, int y, int anchor) {
		canvas.drawBitmap(image, x, y, null);
	}

	/**
	 * Draws the decimal digits of number left to right from x,y. The strip holds the digits 0 to 9
	 * in cells of cellW x cellH, starting at row offset srcY; gap is the space between two digits.
	 */
	public static void drawClipBitmapNum(Bitmap strip, int number, int srcY, int x, int y,
			int anchor, int cellW, int cellH, int gap) {
		String digits = String.valueOf(number);
		for (int i = 0; i < digits.length(); i++) {
			int digit = digits.charAt(i) - '0';
			if (digit < 0 || digit > 9) {
				continue;
			}
			int left = x + i * (cellW + gap);
			current.drawBitmap(strip, new Rect(digit * cellW, srcY, digit * cellW + cellW, srcY + cellH),
					new Rect(left, y, left + cellW, y + cellH), null);
		}
	}
}
