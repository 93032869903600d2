package com.me.Connect4;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Ai2Test {

	/** A board from rows written bottom row first, one digit a cell. */
	private static int[][] board(String... rows) {
		int[][] b = new int[6][7];
		for (int r = 0; r < 6; r++)
			for (int c = 0; c < 7; c++) b[r][c] = rows[r].charAt(c) - '0';
		return b;
	}

	@Test
	public void takesItsOwnWinningCellBeforeBlocking() {
		int[][] b = board("2000001", "2333331", "2333331", "0333330", "3333333", "3333333");
		Ai2.aiMove(b);
		assertEquals(2, b[3][0]);
		assertEquals(0, b[3][6]);
	}

	@Test
	public void blocksPlayerOnesFour() {
		int[][] b = board("0120200", "3103033", "3133333", "3033333", "3333333", "3333333");
		Ai2.aiMove(b);
		assertEquals(2, b[3][1]);
		assertEquals(0, b[0][3]);
	}

	@Test
	public void withNeitherPlacesExactlyOneTwoOnAFreeCell() {
		String[] rows = {"1002000", "0331333", "3330333", "3333333", "3333333", "3333333"};
		int[][] before = board(rows);
		int[][] b = board(rows);
		Ai2.aiMove(b);
		int changed = 0;
		for (int r = 0; r < 6; r++) {
			for (int c = 0; c < 7; c++) {
				if (b[r][c] != before[r][c]) {
					changed++;
					assertEquals(0, before[r][c]);
					assertEquals(2, b[r][c]);
				}
			}
		}
		assertEquals(1, changed);
	}
}
