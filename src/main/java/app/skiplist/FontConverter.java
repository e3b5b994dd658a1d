/*
 * Converts Font objects to and from strings; parsing is left to Font.decode and formatting writes
 * family-STYLE-size.
 */
package app.skiplist;

import java.awt.Font;

final class FontConverter extends Converter {

    FontConverter() {
        super(Font.class);
    }

    protected Object parse(String s) throws IllegalArgumentException {
        return Font.decode(s);
    }

    protected String format(Object o) throws IllegalArgumentException {
        Font font = (Font) o;
        StringBuffer result = new StringBuffer(50);
        result.append(font.getFamily());
        result.append('-');
        // PLAIN appears only for style 0; bold and italic are appended together, e.g.
        // "Serif-BOLDITALIC-12", a form Font.decode reads back.
        if (font.getStyle() == Font.PLAIN) result.append("PLAIN");
        if ((font.getStyle() & Font.BOLD) == Font.BOLD) result.append("BOLD");
        if ((font.getStyle() & Font.ITALIC) == Font.ITALIC) result.append("ITALIC");
        result.append('-');
        result.append(font.getSize());
        return result.toString();
    }
}
