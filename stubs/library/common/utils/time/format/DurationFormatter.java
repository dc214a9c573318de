package library.common.utils.time.format;

import org.apache.commons.lang3.time.DurationFormatUtils;

/**
 * Replacement for an outside formatter that no registry serves under this name; commons-lang3
 * does the work.
 */
public class DurationFormatter {

    /** E.g. 83000, "mm:ss", true gives 01:23. */
    public static String formatDuration(long millis, String pattern, boolean padWithZeros) {
        return DurationFormatUtils.formatDuration(millis, pattern, padWithZeros);
    }
}
