/*
 * Checks string converters: each parses a text into a value and formats it back to the same text,
 * and bad input fails with an IllegalArgumentException whose message names the input, except that
 * LocaleConverter throws NoSuchElementException on an empty string.
 */
package app.skiplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Font;
import java.util.Locale;
import java.util.NoSuchElementException;

import org.junit.Test;

public class ConverterTest {

    /**
     * Returns the message of the IllegalArgumentException that parse throws; other exceptions
     * propagate, and the final return is never reached because fail throws.
     */
    private static String parseError(Converter c, String s) {
        try {
            c.parse(s);
        } catch (IllegalArgumentException e) {
            return e.getMessage();
        }
        fail("no error for " + s);
        return null;
    }

    @Test
    public void convertersRoundTripTheirValues() {
        Converter[] converters = { new ClassConverter(), new FontConverter(), new LocaleConverter(), new StringConverter(),
                new ObjectConverter(java.math.BigDecimal.class) };
        // Each text is already in the form format produces, so parse then format gives it back
        // unchanged.
        String[] texts = { "java.util.Locale", "Serif-BOLDITALIC-12", "en_US_WIN", "some text", "12.50" };
        for (int i = 0; i < converters.length; i++) {
            Object value = converters[i].parse(texts[i]);
            assertEquals(texts[i], converters[i].format(value));
            assertEquals(value, converters[i].parse(converters[i].format(value)));
        }
        assertSame(Locale.class, new ClassConverter().parse("java.util.Locale"));
        // Font text is name-STYLE-size, with BOLDITALIC for bold plus italic.
        assertEquals(new Font("Serif", Font.BOLD | Font.ITALIC, 12), new FontConverter().parse("Serif-BOLDITALIC-12"));
        assertEquals("Dialog-PLAIN-9", new FontConverter().format(new Font("Dialog", Font.PLAIN, 9)));
    }

    @Test
    public void classConverterNamesAMissingClass() {
        assertEquals("Did not find class no.such.Type", parseError(new ClassConverter(), "no.such.Type"));
    }

    @Test
    public void objectConverterNeedsAStringConstructor() {
        String message = parseError(new ObjectConverter(Object.class, String.class), "x");
        // Object has no constructor taking a String, so the message starts with the input and the
        // NoSuchMethodException.
        assertTrue(message, message.startsWith("Could not deserialize x java.lang.NoSuchMethodException"));
    }

    @Test
    public void localeConverterForms() {
        LocaleConverter c = new LocaleConverter();
        assertEquals(new Locale("de", ""), c.parse("de"));
        assertEquals(new Locale("de", "AT"), c.parse("de_AT"));
        // A third part becomes the variant and anything after it is dropped; format leaves the
        // variant out when the country is empty.
        assertEquals(new Locale("de", "AT", "X"), c.parse("de_AT_X_Y"));
        assertEquals("de", c.format(new Locale("de", "", "X")));
        try {
            c.parse("");
            fail();
        } catch (NoSuchElementException expected) {
        }
    }
}
