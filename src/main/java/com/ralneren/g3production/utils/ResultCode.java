/*
 * Two-valued outcome flag: SUCCESS or FAILURE, with no further data.
 */
package com.ralneren.g3production.utils;

public enum ResultCode {
    SUCCESS,
    FAILURE
}
