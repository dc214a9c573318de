/*
 * Checks that LogUtil writes nothing until setDebug(true), and that logErrorValues joins the
 * message with the value: "count=" and 3 give "count=3".
 */
package com.brarefen.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {

    @After
    public void tearDown() {
        // The debug switch is static, so it is reset here to keep later tests silent.
        LogUtil.setDebug(false);
    }

    @Test
    public void logsOnlyAfterDebugIsSwitchedOn() {
        LogUtil.logError("beads", "hidden");
        LogUtil.logErrorValues("beads", "hidden", 1);
        // Before the switch is on, neither call has logged anything.
        assertTrue(ShadowLog.getLogsForTag("beads").isEmpty());

        LogUtil.setDebug(true);
        LogUtil.logError("beads", "shown");
        LogUtil.logErrorValues("beads", "count=", 3);

        assertEquals(2, ShadowLog.getLogsForTag("beads").size());
        assertEquals("shown", ShadowLog.getLogsForTag("beads").get(0).msg);
        assertEquals("count=3", ShadowLog.getLogsForTag("beads").get(1).msg);
    }
}
