/*
 * Holds a font family name, a text size and a line spacing, set only by the constructor.
 */
package com.garvotia.patternlibrary;

public class TextStyle {
    String fontFamily;
    float textSize;
    float lineSpacing;
    public TextStyle(String fontFamily, float textSize, float lineSpacing) {
        this.fontFamily = fontFamily;
        this.textSize = textSize;
        this.lineSpacing = lineSpacing;
    }
}
