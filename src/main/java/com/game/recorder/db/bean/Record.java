/*
 * Holds one measurement: CPU load, memory, player count, an action with its cost time, a remark
 * and a timestamp.
 */
package com.game.recorder.db.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Record {

    private float cpu;
    private int memory;
    private int players;
    private String action;
    private long costTime;
    private String remark;
    private long timeStamp;
}
