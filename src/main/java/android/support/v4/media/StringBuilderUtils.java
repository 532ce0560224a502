package android.support.v4.media;

/**
 * StringBuilder helper that R8 placed in this package: appends the last value and the closing
 * text, and returns the whole string.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
