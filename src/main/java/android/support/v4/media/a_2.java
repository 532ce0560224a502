package android.support.v4.media;

/**
 * String helper that R8 placed in this package: joins the three parts of a message.
 */
public final class a_2 {

    private a_2() {
    }

    public static String j(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
