/*
 * Buffers performance records (cpu, memory, player count, action, cost time, remark) in a static
 * list shared by all callers and writes them to the database from a background loop. Producers
 * call addRecorder from any thread. run, started on its own thread, takes the oldest record first
 * and inserts it through the DAO, sleeping a second while the list is empty. addLog only writes to
 * the logger.
 */
package com.game.recorder;

import com.game.recorder.db.bean.Record;
import com.game.recorder.db.dao.RecordDao;

import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class Recorder implements Runnable {

    private static Logger log = Logger.getLogger(Recorder.class);

    /**
     * Static, so every Recorder instance drains the same queue.
     */
    private static List<Record> records = new Vector<Record>();
    private RecordDao dao = new RecordDao();

    // Writes queued records to the database, polling once a second while the queue is empty.
    @Override
    public void run() {
        while (true) {
            if (records.size() == 0) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    log.error(e);
                }
            } else {
                // add appends at the end, so taking index 0 gives first-in, first-out order.
                Record record = records.get(0);
                records.remove(0);
                try {
                    // On SQLException the record is logged and dropped, since it was already
                    // removed above.
                    dao.insert(record);
                } catch (SQLException e) {
                    log.error(e);
                }
            }
        }
    }

    public static void addRecorder(float cpu, int memory, int players, String action,
            long costTime, String remark) {
        Record record = new Record();
        record.setCpu(cpu);
        record.setMemory(memory);
        record.setPlayers(players);
        record.setAction(action);
        record.setCostTime(costTime);
        record.setRemark(remark);
        // The timestamp marks when the record was queued, not when it was inserted.
        record.setTimeStamp(System.currentTimeMillis());
        records.add(record);
    }

	public static void addLog(Object obj) {
		StringBuffer buf = new StringBuffer();
		buf.append("\n" + obj + "\n");
		 log.info(buf.toString());
	}

}
