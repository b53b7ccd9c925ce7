create table if not exists record (cpu real, memory int, players int, action varchar(64), cost_time bigint, remark varchar(255), time_stamp bigint);
