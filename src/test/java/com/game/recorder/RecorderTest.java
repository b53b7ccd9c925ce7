/*
 * Tests that a record queued through Recorder reaches the database, and that Recorder.addLog
 * writes both an object and null to the Recorder logger.
 */
package com.game.recorder;

import static org.junit.Assert.*;

import java.io.StringWriter;
import java.sql.*;

import org.apache.log4j.*;
import org.junit.Test;

public class RecorderTest {

    @Test
    public void writesQueuedRecord() throws Exception {
        // The nanoTime suffix keeps the remark unique, so rows left in the file database by
        // earlier runs cannot match the query.
        String remark = "test" + System.nanoTime();
        Recorder.addRecorder(1.5f, 2, 3, "act", 4, remark);
        new Thread(new Recorder()).start();
        // The test passes only if the started Recorder has written the row within these three
        // seconds.
        Thread.sleep(3000);
        // This URL has no INIT script, so the query relies on the earlier insert having already
        // created the table.
        try (Connection conn = DriverManager.getConnection("jdbc:h2:./recorder");
                PreparedStatement ps = conn.prepareStatement("select * from record where remark = ?")) {
            ps.setString(1, remark);
            ResultSet rs = ps.executeQuery();
            assertTrue(rs.next());
            assertEquals(1.5f, rs.getFloat(1), 0);
            assertEquals(2, rs.getInt(2));
            assertEquals(3, rs.getInt(3));
            assertEquals("act", rs.getString(4));
            assertEquals(4, rs.getLong(5));
            // Column 7 is the timestamp, which addRecorder does not receive, so only a positive
            // value is checked.
            assertTrue(rs.getLong(7) > 0);
        }
    }

    @Test
    public void logsObjectsAndNull() {
        StringWriter out = new StringWriter();
        Logger.getLogger(Recorder.class).addAppender(new WriterAppender(new SimpleLayout(), out));
        Recorder.addLog("obj");
        // The second assertion expects a null argument to be logged as the text null.
        Recorder.addLog(null);
        assertTrue(out.toString().contains("\nobj\n"));
        assertTrue(out.toString().contains("\nnull\n"));
    }
}
