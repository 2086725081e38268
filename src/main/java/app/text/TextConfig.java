/*
 * Mutable settings for drawing one piece of text on a canvas. The constructor sets only the text
 * and its size, and every other field keeps its Java default (0, 0f, or null for align) until its
 * setter runs. Getters and setters read and write the public fields directly with no checks, so
 * callers may also assign the fields themselves.
 */
package app.text;

import android.graphics.Paint;

/**
 * Stores the text, alignment and size of a canvas text object.
 */
public class TextConfig {

    public String text;
    /**
     * Null until setAlign runs, because the constructor leaves it unset.
     */
    public Paint.Align align;
    /**
     * 0 until set, which as an ARGB color int is fully transparent rather than black.
     */
    public int textColor;
    public float textSize;
    public int width;
    public int padding;
    public float offsetX;
    public int height;
    /**
     * 0 until set; no range is enforced, so zero or negative line counts pass through.
     */
    public int lines;
    public float offsetY;
    public int lineSpacing;
    public int gap;


    /**
     * Create an object for the design of a canvas text object.
     */
    public TextConfig(String text, float textSize) {
        // The text may be null, since nothing here checks it.
        this.text = text;
        this.textSize = textSize;
    }


    public int getTextColor() {
        return textColor;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public String getText() {
        return text;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public Paint.Align getAlign() {
        return align;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getWidth() {
        return width;
    }

    public int getLines() {
        return lines;
    }

    public int getGap() {
        return gap;
    }

    public int getHeight() {
        return height;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public int getPadding() {
        return padding;
    }

    
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    
    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    
    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    
    public void setAlign(Paint.Align align) {
        this.align = align;
    }

    
    public void setWidth(int width) {
        this.width = width;
    }

    
    public void setLines(int lines) {
        this.lines = lines;
    }

    
    public void setGap(int gap) {
        this.gap = gap;
    }

    
    public void setHeight(int height) {
        this.height = height;
    }

    
    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }
}
