package library.common.utils.size;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Replacement for an outside formatter that no registry serves under this name; utilcode's
 * ConvertUtils does the work.
 */
public class FileSizeFormatter {

    /** A byte count in its fitting unit, e.g. 2048 gives 2.000KB. */
    public static String formatSize(long bytes) {
        return ConvertUtils.byte2FitMemorySize(bytes);
    }
}
