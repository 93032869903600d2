/*
 * Reports whether the grid holds four equal values in a line, where 0 and 3 never count as a
 * piece. It scans rows, then columns, then the diagonal running to higher row and column, then the
 * one running from (row+3, col) to (row, col+3), and stops at the first match. The match's end
 * cells are stored in the static startX/startY/endX/endY, with X a column and Y a row. Ai2 calls
 * check on trial grids, so those fields are overwritten by its probes as well.
 */
package com.me.Connect4;

public class CheckWinning {
    static int ROWS = 6;
    static int COLS = 7;
    /**
     * Set only when check returns true; a false result leaves the previous values in place.
     */
    static int startX,startY,endX,endY;

    public static boolean check(int[][] pieces){
        int row, col;
        boolean found =true;
        // from right to left horizontally
        for (row=0; row<ROWS; row++){
            for (col=0; col<4; col++){
                    // Example: row 1 holding 1, 1, 1, 1 in columns 2 to 5 gives start (2, 1) and
                    // end (5, 1).
                    if (pieces[row][col] != 0 && pieces[row][col] != 3 && pieces[row][col] == pieces[row][col+1] && pieces[row][col+1] == pieces[row][col+2] && pieces[row][col+2] == pieces[row][col+3]) {
                    startX=col;
                    startY=row;
                    endX=col+3;
                    endY=row;
                    return found;
                }
            }
        }
        // from top to bottom vertically
        for (row=0; row<3; row++){
            for (col=0; col<COLS; col++){
                    if (pieces[row][col] != 0 && pieces[row][col] != 3 && (pieces[row][col] == pieces[row+1][col] && pieces[row+1][col] == pieces[row+2][col] && pieces[row+2][col] == pieces[row+3][col])) {
                    startX=col;
                    startY=row;
                    endX=col;
                    endY=row+3;
                    return found;
                }
            }
        }
        // from right to left diagonally
        for (row=0; row <3; row++){
            for (col=0; col<4; col++){
                    if (pieces[row][col] != 0 && pieces[row][col] != 3 && (pieces[row][col] == pieces[row+1][col+1] && pieces[row+1][col+1] == pieces[row+2][col+2] && pieces[row+2][col+2] == pieces[row+3][col+3])) {
                    startX=col;
                    startY=row;
                    endX=col+3;
                    endY=row+3;
                    return found;
                }
            }
        }
        // from left to right diagonally
        for (row=0; row <3; row++){
            for (col=0; col<4; col++){
                // The window starts at row + 3, so start is (col, row+3) and end is (col+3, row).
                if (pieces[row+3][col] != 0 && pieces[row+3][col] != 3 && pieces[row+3][col] == pieces[row+2][col+1] && pieces[row+2][col+1] == pieces[row+1][col+2] && pieces[row+1][col+2] == pieces[row][col+3]){
                    startX=col;
                    startY=row+3;
                    endX=col+3;
                    endY=row;
                    return found;
                }
            }
        }
        // False when no line of four was found in any direction.
        return !found;
    }

}
