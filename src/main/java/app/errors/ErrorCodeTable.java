/*
 * Builds a fixed lookup from ErrorCode values to ErrorDescriptor instances once, in the class
 * initializer. Twelve ErrorEntry pairs are collected in an array and then copied by
 * MapUtils.putAllEntries into a LinkedHashMap. Iteration order therefore follows the array order,
 * beginning with UNKNOWN_ERR.
 */
package app.errors;

import java.util.LinkedHashMap;

import app.credentials.ErrorCode;

import app.tuple.ErrorEntry;

import app.maps.MapUtils;

import app.descriptors.ErrorDescriptor;

public abstract class ErrorCodeTable {
    
    public static final LinkedHashMap errorMap;

    static {
        // The array length must equal the number of entries added below; one more entry would
        // throw ArrayIndexOutOfBoundsException during class initialization.
        ErrorEntry[] entryArray = new ErrorEntry[12];
        ErrorEntry entry = new ErrorEntry(ErrorCode.UNKNOWN_ERR, new ErrorDescriptor(26));
        int i=0;
        entryArray[i++] = entry;
        entry = new ErrorEntry(ErrorCode.ABORT_ERR, new ErrorDescriptor(0));
        entryArray[i++] = entry;
        entry = new ErrorEntry(ErrorCode.ATTESTATION_NOT_PRIVATE_ERR, new ErrorDescriptor(16));
        entryArray[i++] = entry;
        entry = new ErrorEntry(ErrorCode.CONSTRAINT_ERR, new ErrorDescriptor(1));
        entryArray[i++] = entry;
        entry = new ErrorEntry(ErrorCode.DATA_ERR, new ErrorDescriptor(3));
        entryArray[i++] = entry;
        entry = new ErrorEntry(ErrorCode.INVALID_STATE_ERR, new ErrorDescriptor(10));
        entryArray[i++] = entry;
        entry = new ErrorEntry(ErrorCode.ENCODING_ERR, new ErrorDescriptor(4));
        entryArray[i++] = entry;
        entry = new ErrorEntry(ErrorCode.NETWORK_ERR, new ErrorDescriptor(12));
        entryArray[i++] = entry;
        entry = new ErrorEntry(ErrorCode.NOT_ALLOWED_ERR, new ErrorDescriptor(14));
        entryArray[i++] = entry;
        entry = new ErrorEntry(ErrorCode.NOT_SUPPORTED_ERR, new ErrorDescriptor(17));
        entryArray[i++] = entry;
        entry = new ErrorEntry(ErrorCode.SECURITY_ERR, new ErrorDescriptor(22));
        entryArray[i++] = entry;
        entry = new ErrorEntry(ErrorCode.TIMEOUT_ERR, new ErrorDescriptor(24));
        entryArray[i++] = entry;

        // The capacity is computed by MapUtils.capacityFor for the same 12 entries.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapUtils.capacityFor(12));
        MapUtils.putAllEntries(linkedHashMap, entryArray);
        // The static field is assigned only after every entry is in the map.
        errorMap = linkedHashMap;
    }
}
