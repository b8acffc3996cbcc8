/*
 * Wraps a single named MIDP RecordStore behind simple calls that all go through rmsOptions, which
 * switches on a private operation code. The store opens in the constructor. Any data call reopens
 * it if it was closed, so close and later use can alternate. Delete closes the store before
 * removing it by name. Failures are printed and not rethrown, so callers get null or the last
 * count read instead of an exception.
 */
package com.obberex.fk;

import javax.microedition.rms.RecordStore;

public class GameRms {

    private RecordStore rms;
    private String name;
    /**
     * Holds the last count read; getRecordNums updates it before returning it.
     */
    private int record_nums;

    private final byte RMS_GET_NUMS = 0;
    private final byte RMS_ADD_RECORD = 1;
    private final byte RMS_REMOVE_RECORD = 2;
    private final byte RMS_GET_RECORD = 3;
    private final byte RMS_SET_RECORD = 4;
    private final byte RMS_CLOSE = 6;
    private final byte RMS_DELETE = 7;
    private final byte RMS_OPEN = 99;

    public GameRms(String storeName) {
        name = storeName;
        // The true flag passed to openRecordStore creates the store if it does not exist yet.
        rmsOptions(0, null, 0, 0, RMS_OPEN);
    }

    public int getRecordNums() {
        rmsOptions(0, null, 0, 0, RMS_GET_NUMS);
        return record_nums;
    }

    public void addRecord(byte[] info, int start, int length) {
        rmsOptions(0, info, start, length, RMS_ADD_RECORD);
    }

    public void removeRecord(int recordId) {
        rmsOptions(recordId, null, 0, 0, RMS_REMOVE_RECORD);
    }

    public void setRecord(int recordId, byte[] info, int start, int length) {
        rmsOptions(recordId, info, start, length, RMS_SET_RECORD);
    }

    /**
     * MIDP record ids start at 1. Returns null if the read fails, for example for an id that was
     * already removed.
     */
    public byte[] getRecord(int recordId) {
        return rmsOptions(recordId, null, 0, 0, RMS_GET_RECORD);
    }

    public void close() {
        rmsOptions(0, null, 0, 0, RMS_CLOSE);
    }

    public void delete() {
        rmsOptions(0, null, 0, 0, RMS_DELETE);
    }

    private byte[] rmsOptions(int recordId, byte[] info, int start, int length, int flag) {
        byte[] record = null;
        try {
            if(flag != RMS_DELETE && flag != RMS_CLOSE) {
                // This lazy open also covers calls made after close(), which set rms back to null.
                if(rms == null) rms = RecordStore.openRecordStore(name, true);
                switch(flag) {
                    case RMS_GET_NUMS:
                        record_nums = rms.getNumRecords();
                        break;
                    case RMS_ADD_RECORD:
                        rms.addRecord(info, start, length);
                        break;
                    case RMS_REMOVE_RECORD:
                        rms.deleteRecord(recordId);
                        break;
                    case RMS_SET_RECORD:
                        rms.setRecord(recordId, info, start, length);
                        break;
                    case RMS_GET_RECORD:
                        record = rms.getRecord(recordId);
                        break;
                }
            }else {
                if(rms != null) {
                    // Setting rms to null after closing makes the next data call open the store
                    // again instead of using a closed handle.
                    rms.closeRecordStore();
                    rms = null;
                }
                // MIDP refuses to delete a store that this suite still has open, which is why the
                // store is closed first.
                if(flag == RMS_DELETE)
                    RecordStore.deleteRecordStore(name);
            }
        }catch(Exception e) {
            // The exception is not rethrown, so a failed call leaves record as null and
            // record_nums unchanged.
            e.printStackTrace();
        }
        return record;
    }
}
