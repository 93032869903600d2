/*
 * Chooses and writes one move of value 2 into a 6-by-7 int grid, where 0 is an empty cell and 1 is
 * the opponent. aiMove tries, in order, a cell that completes a line for 2, then a cell that would
 * complete a line for 1 (taken by 2 to block it), and otherwise falls back to finalMove's fixed
 * placement rules. Before that fallback, preventWinningMove may mark one cell that finalMove must
 * leave alone. checkAiToWin tests each candidate by writing it, calling CheckWinning.check and
 * resetting it, then hands its choice to aiMove through selectedRow/selectedCol. All of this state
 * is static, so it is shared by every call.
 */
package com.me.Connect4;

import java.util.Random;

public class Ai2{
    /**
     * Written by checkAiToWin only when it returns true, and read by aiMove right after; on a
     * false return they keep stale values from an earlier move.
     */
    private static int selectedCol,selectedRow;
    /**
     * Many loops below use fixed bounds such as 3, 4, 5 and 6 that assume this 6-by-7 shape, so
     * changing ROWS or COLS alone does not resize the search.
     */
    private static int ROWS = 6;
    private static int COLS = 7;
    /**
     * Marks a cell finalMove avoids; -10 lies outside the grid, so nothing is excluded until
     * preventWinningMove sets it. aiMove clears it at the start of each move.
     */
    private static int DoNotSelectCol = -10;
    private static int DoNotSelectRow = -10;
    private static boolean goAhead = true;

    /**
     * Created with a default seed, so the fallback scan order in finalMove differs from run to
     * run.
     */
    private static Random rnd = new Random();

    /**
     * Makes exactly one placement through one of the branches below; the grid must be at least 6
     * by 7, or the fixed indexes throw ArrayIndexOutOfBoundsException.
     */
    static void aiMove(int[][] grid) {
        // a mark from an earlier move or game no longer holds
        DoNotSelectCol = -10;
        DoNotSelectRow = -10;

        // Own win first: checkAiToWin has reset its trial cell, so the piece is written here at
        // the recorded position.
        if (checkAiToWin(grid, 2)) {
            grid[selectedRow][selectedCol] = 2;
        } else if (checkAiToWin(grid, 1)) {
            grid[selectedRow][selectedCol] = 2;
        } else if (preventWinningMove(grid, 1)) {
            System.out.println("prevent winning move in : row: " + DoNotSelectRow + " col: " + DoNotSelectCol);
            finalMove(grid, 2);
        }
        else {
            finalMove(grid, 2);
        }
    }

    /**
     * Searches horizontal lines and both diagonal directions, but not columns, for three pieces of
     * player plus one cell holding 3. On the first match it stores as the mark the cell one row
     * index below that 3, in the same column, and returns true. It returns false with the mark
     * unchanged, and it never writes to the grid.
     */
    private static boolean preventWinningMove(int[][] pieces, int player){
        int row, col;
        boolean found =true;

        // from right to left horizontally
        for (row=1; row<ROWS; row++){
            for (col=0; col<4; col++){
                // Example: row 2 holding 3, 1, 1, 1 in columns 0 to 3 marks row 1, column 0.
                if( pieces[row][col] == 3 && pieces[row][col+1] == player && pieces[row][col+2] == player && pieces[row][col+3] == player){
                    DoNotSelectRow = row -1;
                    DoNotSelectCol = col;
                    return found;
                }
            }
        }

        // from left to right horizontally
        for (row=1; row<ROWS; row++){
            for (col=0; col<4; col++){
                if( pieces[row][col] == player && pieces[row][col+1] == 3 && pieces[row][col+2] == player && pieces[row][col+3] == player){
                    DoNotSelectRow = row -1;
                    DoNotSelectCol = col+1;
                    return found;
                }
            }
        }

        // from left to right horizontally
        for (row=1; row<ROWS; row++){
            for (col=0; col<4; col++){
                if( pieces[row][col] == player && pieces[row][col+1] == player && pieces[row][col+2] == 3 && pieces[row][col+3] == player){
                    DoNotSelectRow = row -1;
                    DoNotSelectCol = col+2;
                    return found;
                }
            }
        }

        // from left to right horizontally
        for (row=1; row<ROWS; row++){
            for (col=0; col<4; col++){
                if( pieces[row][col] == player && pieces[row][col+1] == player && pieces[row][col+2] == player && pieces[row][col+3] == 3){
                    DoNotSelectRow = row -1;
                    DoNotSelectCol = col+3;
                    return found;
                }
            }
        }

        // from right to left diagonally
        for (row=0; row <3; row++){
            for (col=0; col<4; col++){
                if( pieces[row][col] == player && pieces[row + 1][col+1] == player && pieces[row + 2][col+2] == player && pieces[row+3][col+3] == 3){
                    // Gap at (row+3, col+3), so the mark is (row+2, col+3), one row index below
                    // it.
                    DoNotSelectRow = row +2;
                    DoNotSelectCol = col+3;
                    return found;
                }
            }
        }

        // from left to right diagonally

        for (row=0; row <3; row++){
            for (col=0; col<4; col++){
                if( pieces[row][col] == player && pieces[row + 1][col+1] == player && pieces[row + 2][col+2] == 3 && pieces[row+3][col+3] == player){
                    // Gap at (row+2, col+2); mark one row index lower at (row+1, col+2).
                    DoNotSelectRow = row + 1;
                    DoNotSelectCol = col + 2;
                    return found;
                }
            }
        }

        // from left to right diagonally
        for (row=0; row <3; row++){
            for (col=0; col<4; col++){
                if( pieces[row][col] == player && pieces[row + 1][col+1] == 3 && pieces[row + 2][col+2] == player && pieces[row+3][col+3] == player){
                    // Gap at (row+1, col+1); mark at (row, col+1).
                    DoNotSelectRow = row;
                    DoNotSelectCol = col + 1;
                    return found;
                }
            }
        }

        // from left to right diagonally
        for (row=0; row <3; row++){
            for (col=0; col<4; col++){
                if( pieces[row][col] == 3 && pieces[row + 1][col+1] == player && pieces[row + 2][col+2] == player && pieces[row+3][col+3] == player){
                    DoNotSelectRow = row -1;
                    DoNotSelectCol = col;
                    return found;
                }
            }
        }

        // AI / bottom left to ceiling right
        for (row=0; row <3; row++){
            // This window runs the other way: (row+3,col), (row+2,col+1), (row+1,col+2),
            // (row,col+3).
            for (col=0; col<4; col++){
                if( pieces[row+3][col] == 3 && pieces[row + 2][col+1] == player && pieces[row + 1][col+2] == player && pieces[row][col+3] == player){
                    // Gap at (row+3, col); mark at (row+2, col).
                    DoNotSelectRow = row +2;
                    DoNotSelectCol = col;
                    return found;
                }
            }
        }
        // AI / bottom left to ceiling right
        for (row=0; row <3; row++){
            for (col=0; col<4; col++){
                if( pieces[row+3][col] == player && pieces[row + 2][col+1] == 3 && pieces[row + 1][col+2] == player && pieces[row][col+3] == player){
                    // Gap at (row+2, col+1); mark at (row+1, col+1).
                    DoNotSelectRow = row +1;
                    DoNotSelectCol = col+1;
                    return found;
                }
            }
        }
        // AI / bottom left to ceiling right
        for (row=0; row <3; row++){
            for (col=0; col<4; col++){
                if( pieces[row+3][col] == player && pieces[row + 2][col+1] == player && pieces[row + 1][col+2] == 3 && pieces[row][col+3] == player){
                    // Gap at (row+1, col+2); mark at (row, col+2).
                    DoNotSelectRow = row;
                    DoNotSelectCol = col+2;
                    return found;
                }
            }
        }
        // AI / bottom left to ceiling right
        for (row=0; row <3; row++){
            for (col=0; col<4; col++){
                // The row >= 1 test keeps the mark row at 0 or above, so this pattern is never
                // matched with its gap on row 0.
                if( pieces[row+3][col] == player && pieces[row + 2][col+1] == player && pieces[row + 1][col+2] == player && pieces[row][col+3] == 3 && row>=1){
                    DoNotSelectRow = row -1;
                    DoNotSelectCol = col+3;
                    return found;
                }
            }
        }

        // No pattern matched: false, and the mark stays at -10 as aiMove set it.
        return !found;
    }

    /**
     * Places one piece of value 2 using fixed rules in priority order and returns true, or false
     * if no cell qualifies. Every rule skips only the marked cell itself.
     */
    private static boolean finalMove(int pieces[][], int player) {
        boolean found = true;
        int i,c;
        // nextInt(3) + 1 gives 1, 2 or 3; it is drawn on every call but only picks the fallback
        // scan order further down.
        int randomNum = rnd.nextInt((3 - 1) + 1) + 1;

        // open in the centre column while it is still free
        if ( pieces[0][3] == 0 ) {
            // This rule does not compare against the marked cell.
            pieces[0][3] = 2;
            return found;
        }

        // ai diagonal advance from bottom left to ceiling right
        for (i=0; i<3; i++){
            for (c=0; c<4; c++){
                // Own piece at (i, c) with an empty cell one row and one column further on: that
                // cell is filled unless it is the marked one.
                if( pieces[i][c] == 2 && pieces[i+1][c+1] == 0 && i<4 && (DoNotSelectRow!=i+1 || DoNotSelectCol!=c+1)){
                    pieces[i+1][c+1]=2;
                    System.out.println("(bottomLeft to topRight)adanced diagonally");
                    return found;
                }
            }
        }

        // ai diagonal advance from top left to bottom right
        for (i=0; i<5; i++){
            // i runs to 4 so that i + 1 stays within 6 rows; the i < 4 test then rejects i = 4, so
            // this rule never fills row 5.
            for (c=0; c<4; c++){
                // Own piece at (i, c+1) with an empty cell at (i+1, c): the cell one row index up
                // and one column to the left is filled.
                if( pieces[i+1][c] == 0 && pieces[i][c+1] == 2 && i<4 && (DoNotSelectRow!=i+1 || DoNotSelectCol!=c)){
                    pieces[i+1][c] = 2;
                    System.out.println("(topLeft to bottomRight)adanced diagonally");
                    return found;
                }
            }
        }

        // ai horizontal advance from left to right
        for (i=0; i<5; i++){
            for (c=0; c<4; c++){
                // Pattern own, empty, empty, own: fills the third cell. Example: row 0 holding 2,
                // 0, 0, 2 in columns 1 to 4 gives a piece at (0, 3). The i < 4 test limits this to
                // rows 0 to 3.
                if( pieces[i][c] == player && pieces[i][c+1] == 0 && pieces[i][c+2] == 0 && pieces[i][c+3] == player && i<4 && (DoNotSelectRow!=i || DoNotSelectCol!=c+2)){
                    pieces[i][c+2]=2;
                    return found;
                }
            }
        }

        // ai horizontal advance from left to right
        for (i=0; i<5; i++){
            for (c=0; c<4; c++){
                // Pattern own, own, empty, empty: fills the far end at c + 3, not the adjacent
                // cell c + 2.
                if( pieces[i][c] == player && pieces[i][c+1] == player && pieces[i][c+2] == 0 && pieces[i][c+3] == 0 && i<4 && (DoNotSelectRow!=i || DoNotSelectCol!=c+3)){
                    pieces[i][c+3]=2;
                    return found;
                }
            }
        }


        // ai horizontal advance from right to left
        for (i=0; i<5; i++){
            for (c=0; c<4; c++){
                // Pattern empty, own, own, empty: fills the right-hand end at c + 3.
                if( pieces[i][c] == 0 && pieces[i][c+1] == player && pieces[i][c+2] == player && pieces[i][c+3] == 0 && i<4 && (DoNotSelectRow!=i || DoNotSelectCol!=c+3)){
                    pieces[i][c+3]=2;
                    return found;
                }
            }
        }


        // stack on top of an own piece
        for (i=0; i<5; i++){
            for (c=0; c<COLS; c++){
                // Own piece with an empty cell at the next row index in the same column: stacks
                // there; i < 4 keeps this to rows 1 to 4.
                if( pieces[i][c] == 2 && pieces[i+1][c] == 0 && i<4 && (DoNotSelectRow!=i+1 || DoNotSelectCol!=c)){
                    pieces[i+1][c]=2;
                    return found;
                }
            }
        }

        // fallback: first free cell, scanned in a randomly chosen order
        if(randomNum == 1) {
            for (i = 0; i < ROWS; i++) {
                for (c = 0; c < COLS; c++) {
                    if (pieces[i][c] == 0 && (DoNotSelectRow != i || DoNotSelectCol != c)) {
                        System.out.println("horizontal default");
                        pieces[i][c] = 2;
                        return found;
                    }
                }
            }
        }else if(randomNum == 2){
            for (i = 0; i < ROWS; i++) {
                // Columns 6 down to 1; c > 0 leaves column 0 out, so a free cell there is only
                // found by the final scan.
                for (c = 6; c > 0; c--) {
                    if (pieces[i][c] == 0 && (DoNotSelectRow != i || DoNotSelectCol != c)) {
                        System.out.println("horizontal reverse default");
                        pieces[i][c] = 2;
                        return found;
                    }
                }
            }
        }

        // Reached when randomNum is 3 or the chosen scan found nothing; takes the first free cell
        // that is not marked, in row then column order.
        for (i=0; i<ROWS; i++){
            for (c=0; c<COLS; c++){
                if(pieces[i][c] == 0 && (DoNotSelectRow!=i || DoNotSelectCol!=c)){
                    System.out.println("Vertical default");
                    pieces[i][c]=2;
                    return found;
                }
            }
        }
        // False only when no 0 cell is left apart from the marked one; aiMove ignores this result,
        // so no piece is placed then.
        return !found;
    }

    /**
     * For each pattern of three player pieces and one 0 cell in a line, it writes player into that
     * cell, asks CheckWinning.check, then puts 0 back. On true it records the cell in
     * selectedRow/selectedCol and returns true, so the grid always ends as it began. check looks
     * at the whole grid, so any line of four already present elsewhere also yields true at the
     * first candidate.
     */
    private static boolean checkAiToWin(int[][] pieces, int player) {
        int row, col;
        boolean found =true;

        // AI win from right to left horizontally
        for (row = 0; row < ROWS; row++) {
            for (col = 0; col < 4; col++) {
                // Example: row 0 holding 2, 2, 2, 0 in columns 0 to 3 gives a trial at (0, 3); if
                // check is true, selectedRow = 0 and selectedCol = 3.
                if (pieces[row][col] == player && pieces[row][col + 1] == player && pieces[row][col + 2] == player && pieces[row][col + 3] == 0) {

                    pieces[row][col+3]=player;
                    if (CheckWinning.check(pieces)){
                        // Reset before returning, because aiMove writes the real piece itself, and
                        // for player 1 it writes 2 rather than 1.
                        pieces[row][col+3]=0;
                        selectedCol = col + 3;
                        selectedRow = row;
                        return found;
                    }
                    else {
                        pieces[row][col+3]=0;
                    }

                }
            }
        }

        // AI win from left to right horizontally
        for (row=0; row<ROWS; row++){
            for (col=0; col<4; col++){
                if( pieces[row][col] == 0 && pieces[row][col+1] == player && pieces[row][col+2] == player && pieces[row][col+3] == player){

                    pieces[row][col]=player;
                    if (CheckWinning.check(pieces)){
                        pieces[row][col]=0;
                        selectedCol = col;
                        selectedRow = row;
                        return found;
                    }
                    else {
                        pieces[row][col]=0;
                    }

                }
            }
        }


        // AI win from left to right horizontally
        for (row=0; row<ROWS; row++){
            for (col=0; col<4; col++){
                if( pieces[row][col] == player && pieces[row][col+1] == 0 && pieces[row][col+2] == player && pieces[row][col+3] == player){

                    pieces[row][col+1]=player;
                    if (CheckWinning.check(pieces)){
                        pieces[row][col+1]=0;
                        selectedCol = col + 1;
                        selectedRow = row;
                        return found;
                    }
                    else {
                        pieces[row][col+1]=0;
                    }

                }
            }
        }



        // AI win from left to right horizontally
        for (row=0; row<ROWS; row++){
            for (col=0; col<4; col++){
                if( pieces[row][col] == player && pieces[row][col+1] == player && pieces[row][col+2] == 0 && pieces[row][col+3] == player){

                    pieces[row][col+2]=player;
                    if (CheckWinning.check(pieces)){
                        pieces[row][col+2]=0;
                        selectedCol = col + 2;
                        selectedRow = row;
                        return found;
                    }
                    else {
                        pieces[row][col+2]=0;
                    }

                }
            }
        }

        // AI from top to bottom vertically
        for (row=0; row<3; row++){
            for (col=0; col<COLS; col++){
                // Three in a column at rows row..row+2 with 0 at row + 3: the trial goes at row +
                // 3.
                if( pieces[row][col] == player && pieces[row + 1][col] == player && pieces[row + 2][col] == player && pieces[row+3][col] == 0){
                    pieces[row+3][col]=player;
                    if (CheckWinning.check(pieces)){
                        pieces[row+3][col]=0;
                        selectedCol = col;
                        selectedRow = row + 3;
                        return found;
                    }
                    else {
                        pieces[row+3][col]=0;
                    }

                }
            }
        }



        // AI from top to bottom vertically
        for (row=0; row<3; row++){
            for (col=0; col<COLS; col++){
                // Unlike the others, this needs 3 at row + 3 and tries the 0 cell at row + 2, just
                // past two pieces.
                if( pieces[row][col] == player && pieces[row + 1][col] == player && pieces[row + 2][col] == 0 && pieces[row+3][col] == 3){
                    pieces[row+2][col]=player;
                    if (CheckWinning.check(pieces)){
                        pieces[row+2][col]=0;
                        selectedCol = col;
                        selectedRow = row + 2;
                        return found;
                    }
                    else {
                        pieces[row+2][col]=0;
                    }

                }
            }
        }

        // from right to left diagonally
        for (row=0; row <3; row++){
            for (col=0; col<4; col++){
                // Same diagonal windows as in preventWinningMove; the four patterns place the 0
                // cell at each position along the diagonal in turn.
                if( pieces[row][col] == player && pieces[row + 1][col+1] == player && pieces[row + 2][col+2] == player && pieces[row+3][col+3] == 0){
                    pieces[row+3][col+3]=player;
                    if (CheckWinning.check(pieces)){
                        pieces[row+3][col+3]=0;
                        selectedCol = col + 3;
                        selectedRow = row + 3;
                        return found;
                    }
                    else {
                        pieces[row+3][col+3]=0;
                    }
                }
            }
        }

        // from right to left diagonally
        for (row=0; row <3; row++){
            for (col=0; col<4; col++){
                if( pieces[row][col] == player && pieces[row + 1][col+1] == player && pieces[row + 2][col+2] == 0 && pieces[row+3][col+3] == player){
                    pieces[row+2][col+2]=player;
                    if (CheckWinning.check(pieces)){
                        pieces[row+2][col+2]=0;
                        selectedCol = col + 2;
                        selectedRow = row + 2;
                        return found;
                    }
                    else {
                        pieces[row+2][col+2]=0;
                    }
                }
            }
        }

        // from right to left diagonally
        for (row=0; row <3; row++){
            for (col=0; col<4; col++){
                if( pieces[row][col] == player && pieces[row + 1][col+1] == 0 && pieces[row + 2][col+2] == player && pieces[row+3][col+3] == player){
                    pieces[row+1][col+1]=player;
                    if (CheckWinning.check(pieces)){
                        pieces[row+1][col+1]=0;
                        selectedCol = col + 1;
                        selectedRow = row + 1;
                        return found;
                    }
                    else {
                        pieces[row + 1][col + 1] = 0;
                    }
                }
            }
        }


        // from left to right diagonally
        for (row=0; row <3; row++){
            for (col=0; col<4; col++){
                if( pieces[row][col] == 0 && pieces[row + 1][col+1] == player && pieces[row + 2][col+2] == player && pieces[row+3][col+3] == player){
                    pieces[row][col]=player;
                    if (CheckWinning.check(pieces)){
                        pieces[row][col]=0;
                        selectedCol = col ;
                        selectedRow = row ;
                        return found;
                    }
                    else {
                        pieces[row][col]=0;
                    }
                }
            }
        }



        // AI / bottom left to ceiling right
        for (row=0; row <3; row++){
            for (col=0; col<4; col++){
                // Anti-diagonal windows from (row+3, col) to (row, col+3), again with the 0 cell
                // at each of the four positions.
                if( pieces[row+3][col] == 0 && pieces[row + 2][col+1] == player && pieces[row + 1][col+2] == player && pieces[row][col+3] == player){
                    pieces[row+3][col]=player;
                    if (CheckWinning.check(pieces)){
                        pieces[row+3][col]=0;
                        selectedCol = col;
                        selectedRow = row + 3;
                        return found;
                    }
                    else {
                        pieces[row+3][col]=0;
                    }
                }
            }
        }

        // AI / bottom left to ceiling right
        for (row=0; row <3; row++){
            for (col=0; col<4; col++){
                if( pieces[row+3][col] == player && pieces[row + 2][col+1] == 0 && pieces[row + 1][col+2] == player && pieces[row][col+3] == player){
                    pieces[row + 2][col + 1] = player;
                    if (CheckWinning.check(pieces)) {
                        pieces[row + 2][col + 1] = 0;
                        selectedCol = col + 1;
                        selectedRow = row + 2;
                        return found;
                    } else {
                        pieces[row + 2][col + 1] = 0;
                    }
                }
            }
        }

        // AI / bottom left to ceiling right
        for (row=0; row <3; row++){
            for (col=0; col<4; col++){
                if( pieces[row+3][col] == player && pieces[row + 2][col+1] == player && pieces[row + 1][col+2] == 0 && pieces[row][col+3] == player){
                    pieces[row + 1][col + 2] = player;
                    if (CheckWinning.check(pieces)) {
                        pieces[row + 1][col + 2] = 0;
                        selectedCol = col + 2;
                        selectedRow = row + 1;
                        return found;
                    } else {
                        pieces[row + 1][col + 2] = 0;
                    }
                }
            }
        }


        // AI / bottom left to ceiling right
        for (row=0; row <3; row++){
            for (col=0; col<4; col++){
                if( pieces[row+3][col] == player && pieces[row + 2][col+1] == player && pieces[row + 1][col+2] == player && pieces[row][col+3] == 0){
                    pieces[row][col+3]=player;
                    if (CheckWinning.check(pieces)){
                        pieces[row][col+3]=0;
                        selectedCol = col+3;
                        selectedRow = row;
                        return found;
                    }
                    else {
                        pieces[row][col+3]=0;
                    }

                }
            }
        }

        // No candidate completed a line; selectedRow and selectedCol are left untouched.
        return !found;
    }
}
