/*
 * Wraps a string into display lines by pixel width, then draws a run of those lines. WraptextB
 * measures each char through CFont and follows escape pairs that change the font type or color. It
 * records a line at each overflow, newline or text end. DrawPageB takes that array as is, restores
 * the font and color in force before its first line, and stacks lines downward by their stored
 * heights.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

class FontSprite {
    /**
     * Cap on line records, checked after a width or newline break; the end of text does not test
     * it.
     */
    public static final int MAX_PAGR_LINE = 255;
    /**
     * Count of header ints before the first record; every record index in the result is offset by
     * it.
     */
    public static final int S_LINE_ADD_INFOR = 2;
    /**
     * Ints per line record: record n starts at n * 5 in the work array and at n * 5 + 2 in the
     * result.
     */
    public static final int S_LINE_INFOR_NUM = 5;

    // Result layout: [lineCount, totalHeight, then per line: start, end, fontType, fontColor, lineHeight]
    public static int[] WraptextB(String textAreaStr, int textAreaW, int textAreaH) {
        // Room for 306 records. The loop stops once lineNum reaches 255, and one break adds at
        // most 2, so at most 257 * 5 = 1285 ints are copied out.
        int[] tLineS = new int[1530];
        int lineNum = 0;
        byte curFontType = CFont.getFontType();
        int curFontColor = -1;
        int strL = textAreaStr.length();
        int lineH = 0;
        int lineW = 0;
        int totalH = 0;
        int startCharCount = 0;
        int charH = 0;
        for (int i = 0; i < strL; i++) {
            char c = textAreaStr.charAt(i);
            // An escape char that is the last char of the string is measured like any other char.
            if (CFont.isEscChar(c) && i + 1 < strL) {
                char eC = textAreaStr.charAt(i + 1);
                if (CFont.getFontTypeByEscChar(eC) != -1) {
                    curFontType = CFont.getFontTypeByEscChar(eC);
                }
                if (CFont.getFontColorByEscChar(eC) != -1) {
                    // A color escape naming the color already active turns color off (-1); any
                    // other color escape replaces it.
                    if (curFontColor == CFont.getFontColorByEscChar(eC)) {
                        curFontColor = -1;
                    } else {
                        curFontColor = CFont.getFontColorByEscChar(eC);
                    }
                }
                i++;
                // Skip the escape sequence unless it ends the string
                if (i != strL - 1) {
                    continue;
                }
            }
            // lineH picks up charH before charH is updated. So a char's height joins the line
            // maximum only on the next iteration, and the breaking char's height carries into the
            // next line.
            if (charH > lineH) {
                lineH = charH;
            }
            int cw = CFont.getCharWidth(c, curFontType);
            charH = CFont.getCharHightByType(curFontType);
            lineW += cw;
            boolean isEnter = c == '\n';
            boolean isOutLine = lineW > textAreaW;
            boolean isStrEnd = i == strL + -1;
            if (isEnter || isOutLine || isStrEnd) {
                int endCharCount = i - 1;
                tLineS[lineNum * S_LINE_INFOR_NUM] = startCharCount;
                tLineS[(lineNum * S_LINE_INFOR_NUM) + 1] = endCharCount;
                // Font type and color are stored as they stand at the break; DrawPageB reads them
                // back as the start state of the following line.
                tLineS[(lineNum * S_LINE_INFOR_NUM) + 2] = curFontType;
                tLineS[(lineNum * S_LINE_INFOR_NUM) + 3] = curFontColor;
                tLineS[(lineNum * S_LINE_INFOR_NUM) + 4] = lineH;
                totalH += lineH;
                lineW = 0;
                lineH = 0;
                startCharCount = i;
                // An overflowing final char skips this branch and goes round again as a line of
                // its own; after a newline break the '\n' is the first char of the next range.
                if (isStrEnd && !isOutLine) {
                    int base = lineNum * S_LINE_INFOR_NUM;
                    tLineS[base + 1] = tLineS[base + 1] + 1;
                    break;
                }
                if (isOutLine) {
                    i--;
                    lineNum++;
                }
                if (isEnter) {
                    lineNum++;
                }
                if (lineNum >= MAX_PAGR_LINE) {
                    break;
                }
            }
        }
        // lineNum indexes the last record, so lineNum + 1 records are copied. An empty string
        // leaves a single all-zero record, with count 1 and total height 0.
        int[] mLineInfors = new int[((lineNum + 1) * S_LINE_INFOR_NUM) + S_LINE_ADD_INFOR];
        mLineInfors[0] = lineNum + 1;
        mLineInfors[1] = totalH;
        System.arraycopy(tLineS, 0, mLineInfors, S_LINE_ADD_INFOR, (lineNum + 1) * S_LINE_INFOR_NUM);
        return mLineInfors;
    }

    public static int DrawPageB(Graphics g, String s, int[] sizes, int x, int y, int startLine, int maxLines, int anchor, boolean doubleLine) {
        return DrawPageB(g, s, sizes, x, y, startLine, maxLines, anchor, doubleLine, false);
    }

    /**
     * sL is the first line index and mL the number of lines, with -1 meaning all remaining.
     * Returns sY plus the heights of the drawn lines, the y where further text can start.
     */
    public static int DrawPageB(Graphics g, String s, int[] mLineInfors, int sX, int sY, int sL, int mL, int anchor, boolean doubleLine, boolean picFont) {
        int totalL = mLineInfors[0];
        if (mL == -1) {
            mL = totalL + 1;
        }
        int curLineX = sX;
        int curLineY = sY;
        int startLine = sL;
        int endLine = sL + mL >= totalL ? totalL : sL + mL;
        int defaultColor = g.getColor();
        int defaultFont = CFont.getFontType();
        int startPageColor = startLine == 0 ? defaultColor : mLineInfors[((startLine - 1) * S_LINE_INFOR_NUM) + S_LINE_ADD_INFOR + 3];
        // Applied after the loop, so the Graphics keeps the color that a page starting at endLine
        // would begin with.
        int endPageColor = mLineInfors[((endLine - 1) * S_LINE_INFOR_NUM) + S_LINE_ADD_INFOR + 3];
        CFont.changeGColor(g, startPageColor);
        if (sL != 0) {
            defaultFont = mLineInfors[((sL - 1) * S_LINE_INFOR_NUM) + S_LINE_ADD_INFOR + 2];
        }
        CFont.setFontType((byte) defaultFont);
        // isCEnter is false only while these lines are drawn and is set to true afterwards,
        // whatever it held on entry.
        CFont.isCEnter = false;
        for (int line = sL; line < endLine; line++) {
            // End indexes are inclusive, hence the + 1, and escape pairs stay inside the
            // substring. An empty s is drawn as "" because substring(0, 1) on it would throw.
            CFont.drawString(g, s.length() == 0 ? "" : s.substring(mLineInfors[(line * S_LINE_INFOR_NUM) + S_LINE_ADD_INFOR], mLineInfors[((line * S_LINE_INFOR_NUM) + S_LINE_ADD_INFOR) + 1] + 1), curLineX, curLineY, anchor);
            curLineY += mLineInfors[(line * S_LINE_INFOR_NUM) + S_LINE_ADD_INFOR + 4];
        }
        CFont.isCEnter = true;
        CFont.changeGColor(g, endPageColor);
        return curLineY;
    }
}
