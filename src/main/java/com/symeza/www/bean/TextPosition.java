/*
 * Immutable holder for a start index, an end index and a text, set once in the constructor and
 * readable only through the getters.
 */
package com.symeza.www.bean;

/**
 * 关键字在文字中的位置（含 end）
 */
public class TextPosition {
    private int start;
    private int end;
    private String text;

    public TextPosition(int start, int end, String text) {
        this.start = start;
        this.end = end;
        this.text = text;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getText() {
        return text;
    }
}
