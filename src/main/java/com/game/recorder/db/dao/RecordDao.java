/*
 * Writes one Record as a row of the H2 table record in the file database ./recorder.
 */
package com.game.recorder.db.dao;

import com.game.recorder.db.bean.Record;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class RecordDao {

    public void insert(Record record) throws SQLException {
        // Each call opens and closes its own connection, and the INIT clause runs record.sql from
        // the classpath on every connect.
        try (Connection conn = DriverManager.getConnection(
                "jdbc:h2:./recorder;INIT=runscript from 'classpath:record.sql'");
                PreparedStatement ps = conn.prepareStatement(
                        "insert into record values (?, ?, ?, ?, ?, ?, ?)")) {
            // The insert binds by position, so this field order must match the table's column
            // order.
            ps.setFloat(1, record.getCpu());
            ps.setInt(2, record.getMemory());
            ps.setInt(3, record.getPlayers());
            ps.setString(4, record.getAction());
            ps.setLong(5, record.getCostTime());
            ps.setString(6, record.getRemark());
            ps.setLong(7, record.getTimeStamp());
            ps.executeUpdate();
        }
    }
}
