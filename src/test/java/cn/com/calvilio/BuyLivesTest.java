/*
 * Tests what happens when the last life is lost. A dialog opens; its positive button opens a list
 * of seven offers, and confirming an offer places an order through CombAgent. The order's answer
 * decides the toast, the life count and the saved count. Cancel in either dialog sends the game
 * back to the menu.
 */
package cn.com.calvilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.comb.billing.CombAgent;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class BuyLivesTest extends GameHost {

	/** Plays a round with one life left and taps a wrong button: the "生命不足" dialog opens. */
	private AlertDialog runOutOfLives() throws Exception {
		// With one saved life, the single wrong tap below leaves zero lives and opens the dialog.
		saveLives(1);
		startRound();
		waitFor(() -> GamePanel.iscanTouch);
		tapAWrongButton();
		assertEquals(0, GamePanel.Game_life);
		// Runs the main looper's pending work so that the dialog is shown before it is fetched.
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("生命不足", shadowOf(dialog).getTitle());
		return dialog;
	}

	@After
	public void unpaid() {
		// CombAgent's answer is static and would outlive the test, so every test ends with orders
		// answering failed.
		CombAgent.answerPaidForTest(false);
	}

	@Test
	public void anUnpaidOrderOfTheFirstOfferChangesNoLives() throws Exception {
		AlertDialog offers = click(runOutOfLives(), DialogInterface.BUTTON_POSITIVE);
		// Seven offers, with the first row checked by default.
		assertEquals(7, offers.getListView().getCount());
		assertEquals(0, offers.getListView().getCheckedItemPosition());
		click(offers, DialogInterface.BUTTON_POSITIVE);
		assertEquals("购买道具：[001] 失败！", ShadowToast.getTextOfLatestToast());
		assertEquals(GameScreen.GOMENU, GameScreen.nextState);
		assertEquals(0, GamePanel.Game_life);
		assertEquals(0, savedLives());
	}

	@Test
	public void aPaidOrderAddsTheLivesOfTheChosenOffer() throws Exception {
		CombAgent.answerPaidForTest(true);
		// The lives that each row adds, in order. The toast numbers the rows from [001]; for
		// example, after the fourth order the total is 1+11+24+52 = 88.
		int[] lives = {1, 11, 24, 52, 80, 140, 200};
		AlertDialog offers = click(runOutOfLives(), DialogInterface.BUTTON_POSITIVE);
		int total = 0;
		for (int row = 0; row < lives.length; row++) {
			shadowOf(offers).clickOnItem(row);
			click(offers, DialogInterface.BUTTON_POSITIVE);
			total += lives[row];
			assertEquals("购买道具：[00" + (row + 1) + "] 成功！", ShadowToast.getTextOfLatestToast());
			assertEquals(total, GamePanel.Game_life);
			assertEquals(total, savedLives());
			// The list opens again as GameMidlet.handel's message 1.
			GameMidlet.handel.sendEmptyMessage(1);
			idle();
			offers = ShadowAlertDialog.getLatestAlertDialog();
		}
		// Zeroing the in-memory count and then reading the file must give back the saved total of
		// all seven orders, 508.
		GamePanel.Game_life = 0;
		GameMidlet.readData();
		assertEquals(total, GamePanel.Game_life);
	}

	@Test
	public void cancelInEitherDialogGoesBackToTheMenu() throws Exception {
		click(runOutOfLives(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(GameScreen.GOMENU, GameScreen.nextState);
		assertFalse(GamePanel.iscanTouch);
		// Waits until the loop has really reached the menu, since the next runOutOfLives taps
		// start from there.
		waitFor(() -> GameScreen.state == GameScreen.GOMENU);
		click(click(runOutOfLives(), DialogInterface.BUTTON_POSITIVE), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(GameScreen.GOMENU, GameScreen.nextState);
		assertFalse(GamePanel.iscanTouch);
	}
}
