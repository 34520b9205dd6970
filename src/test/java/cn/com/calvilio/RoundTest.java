/*
 * Plays rounds by tapping the grid and checks the scoring. The start button begins level 1 with
 * the saved lives, and the sequence is shown one button at a time before taps count. Tapping it in
 * order wins and moves to the next level, and level 14 wraps to 1. A wrong tap costs a saved life
 * and shakes the screen for fifteen frames.
 */
package cn.com.calvilio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RoundTest extends GameHost {

	@Test
	public void startButtonStartsARoundWithTheSavedLivesAndShowsItsSequence() throws Exception {
		saveLives(3);
		startRound();
		assertEquals(GameScreen.GAME_DOGAME, GameScreen.GAME_STATE);
		assertEquals(1, GamePanel.Game_level);
		assertEquals(0, GamePanel.Game_score);
		assertEquals(3, GamePanel.Game_life);
		// List.contains compares arrays by identity, so game_count is one of level_data_1's own
		// arrays.
		assertTrue(Arrays.asList(DataUtil.level_data_1).contains(GameScreen.game_count));
		List<Integer> shown = new ArrayList<>();
		// Polls frame_index every 5 ms and records each new nonzero index. Repeats in a row
		// collapse, so the same button shown twice running would count once.
		while (!GamePanel.iscanTouch) {
			int index = GamePanel.frame_index;
			if (index != 0 && (shown.isEmpty() || shown.get(shown.size() - 1) != index)) {
				shown.add(index);
			}
			Thread.sleep(5);
		}
		assertArrayEquals(GameScreen.game_count, shown.stream().mapToInt(Integer::intValue).toArray());
	}

	@Test
	public void livesRefillToFiveOnlyWhenNoneAreLeft() throws Exception {
		// Zero saved lives refill to five, both in memory and in the file.
		saveLives(0);
		startRound();
		assertEquals(5, GamePanel.Game_life);
		assertEquals(5, savedLives());
	}

	@Test
	public void tappingTheSequenceInOrderWinsAndTheNextLevelPlays() throws Exception {
		startRound();
		waitFor(() -> GamePanel.iscanTouch);
		int[] sequence = GameScreen.game_count;
		// A press on the first button released away from it fires nothing.
		touchButton(MotionEvent.ACTION_DOWN, sequence[0]);
		touch(MotionEvent.ACTION_UP, 470, 790);
		for (int i = 0; i < sequence.length; i++) {
			// Each correct tap adds 5, so before tap i the score is 5*i; for example, three
			// buttons end at 15.
			assertEquals(5 * i, GamePanel.Game_score);
			tapButton(sequence[i]);
			assertTrue(GamePanel.class.getField("isShow_" + sequence[i]).getBoolean(null));
		}
		assertEquals(5 * sequence.length, GamePanel.Game_score);
		assertFalse(GamePanel.worry_touch);
		assertEquals(GameScreen.GAME_DOGAMEOVER, GameScreen.GAME_STATE);
		assertTrue(GamePanel.isWin);
		// The banner slides 20 a frame from -480 and the level goes up once it passes 480.
		for (int frame = 1; frame < 49; frame++) {
			frame();
			assertEquals(-480 + 20 * frame, GamePanel.win_lose_X);
		}
		// After 48 frames the banner is at -480+960 = 480; this 49th frame moves it past 480 and
		// the level goes up.
		frame();
		assertEquals(2, GamePanel.Game_level);
		assertEquals(GameScreen.GAME_DOGAME, GameScreen.GAME_STATE);
		assertTrue(Arrays.asList(DataUtil.level_data_2).contains(GameScreen.game_count));
		waitFor(() -> GamePanel.frame_index == GameScreen.game_count[0]);
	}

	@Test
	public void theLevelWrapsFrom14To1() throws Exception {
		startRound();
		waitFor(() -> GamePanel.iscanTouch);
		// Setting level 14 before the win makes the level-up wrap to 1.
		GamePanel.Game_level = 14;
		for (int button : GameScreen.game_count) {
			tapButton(button);
		}
		// Frames are painted until the banner finishes and isWin clears.
		while (GamePanel.isWin) {
			frame();
		}
		assertEquals(1, GamePanel.Game_level);
		assertTrue(Arrays.asList(DataUtil.level_data_1).contains(GameScreen.game_count));
	}

	@Test
	public void aWrongTapShakesTheScreenAndCostsASavedLife() throws Exception {
		startRound();
		waitFor(() -> GamePanel.iscanTouch);
		tapAWrongButton();
		assertTrue(GamePanel.worry_touch);
		// Launch starts with five lives, so the wrong tap leaves four, and the file holds four
		// too.
		assertEquals(4, GamePanel.Game_life);
		assertEquals(4, savedLives());
		assertEquals(0, GamePanel.game_touch_count);
		// The shake lasts 14 frames; the 15th ends it and puts the panel offset back at 0,0.
		for (int frame = 1; frame < 15; frame++) {
			frame();
			assertTrue(GamePanel.worry_touch);
		}
		frame();
		assertFalse(GamePanel.worry_touch);
		assertEquals(0, GamePanel.x);
		assertEquals(0, GamePanel.y);
	}
}
