/*
 * Checks two DataUtil helpers. getSex gives 1 for every head in allGirlHead and 0 for every head
 * in allBoyHead, and 0 for an unlisted value such as 28 or -1. putPoint swaps in a new
 * pointHashtable that pairs names with rows, and a name beyond the last row gets no entry.
 */
package cn.com.calvilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DataUtilTest {

	@Test
	public void getSexTellsGirlHeadsFromBoyHeads() {
		for (int girl : DataUtil.allGirlHead) {
			assertEquals(1, DataUtil.getSex(girl));
		}
		for (int boy : DataUtil.allBoyHead) {
			assertEquals(0, DataUtil.getSex(boy));
		}
		assertEquals(0, DataUtil.getSex(28));
		assertEquals(0, DataUtil.getSex(-1));
	}

	@Test
	public void putPointReplacesTheWholeTable() {
		int[][] menu = {{1, 2, 3, 4}, {5, 6, 7, 8}};
		DataUtil.putPoint(new String[] {"start", "set", "unused"}, menu);
		assertSame(menu[1], DataUtil.pointHashtable.get("set"));
		assertFalse(DataUtil.pointHashtable.containsKey("unused"));
		DataUtil.putPoint(new String[] {"back"}, new int[][] {{9, 9, 9, 9}});
		assertEquals(1, DataUtil.pointHashtable.size());
	}
}
