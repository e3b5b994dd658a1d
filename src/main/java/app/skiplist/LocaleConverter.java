/*
 * Converts Locale objects to and from strings of the form language_country_variant.
 */
package app.skiplist;

import java.util.Locale;
import java.util.StringTokenizer;

final class LocaleConverter extends Converter {

    LocaleConverter() {
        super(Locale.class);
    }

    protected Object parse(String s) throws IllegalArgumentException {
        // Splits on underscores, e.g. "en_US_WIN" gives language en, country US, variant WIN, and
        // "en" alone gives an empty country; tokens after the third are ignored, and an empty
        // string makes nextToken throw NoSuchElementException.
        StringTokenizer st = new StringTokenizer(s, "_", /* don't return delims */false);
        String language = st.nextToken();
        Locale locale;
        if (st.hasMoreTokens()) {
            String country = st.nextToken();
            if (st.hasMoreTokens()) {
                String variant = st.nextToken();
                locale = new Locale(language, country, variant);
            } else {
                locale = new Locale(language, country);
            }
        } else {
            locale = new Locale(language, "");
        }
        return locale;
    }

    protected String format(Object o) {
        Locale l = (Locale) o;
        String result = l.getLanguage();
        // The variant is written only when a country is present, matching the token order parse
        // expects.
        if (l.getCountry().length() > 0) {
            result = result + "_" + l.getCountry();
            if (l.getVariant().length() > 0) {
                result = result + "_" + l.getVariant();
            }
        }
        return result;
    }
}
