/*
 * Decodes the game's PNG images from the app's assets into public static bitmaps, in three groups
 * that separate calls load: the menu, the round and the game-over screen. Every loader goes
 * through load, which needs GameScreen.mid to be set first, so a field stays null until its
 * group's loader has run.
 */
package game.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.com.calvilio.GameScreen;

import java.io.IOException;
import java.io.InputStream;

/**
 * The game's images, decoded from the app's assets (name.png) through GameScreen.mid.
 */
public class ImageUtil {
	public static Bitmap menu_bg_img, menu_start_img;
	public static Bitmap Game_bg, Game_logicIcon, Game_level_num, Game_life_num, Game_score_num,
			Game_worry_touch;
	public static Bitmap win_lose_bg, win_game;

	public static void loadMenuRe() {
		menu_bg_img = load("menu_bg_img");
		menu_start_img = load("menu_start_img");
	}

	public static void loadGameRe() {
		Game_bg = load("Game_bg");
		Game_logicIcon = load("Game_logicIcon");
		Game_level_num = load("Game_level_num");
		Game_life_num = load("Game_life_num");
		Game_score_num = load("Game_score_num");
		Game_worry_touch = load("Game_worry_touch");
	}

	public static void loadGameOver() {
		win_lose_bg = load("win_lose_bg");
		win_game = load("win_game");
	}

	/**
	 * Opens "name.png", decodes it and closes the stream through try-with-resources. A missing
	 * asset becomes an IllegalStateException; data BitmapFactory cannot decode gives null, which
	 * is stored as it is.
	 */
	private static Bitmap load(String name) {
		try (InputStream in = GameScreen.mid.getAssets().open(name + ".png")) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new IllegalStateException("missing image " + name, e);
		}
	}
}
