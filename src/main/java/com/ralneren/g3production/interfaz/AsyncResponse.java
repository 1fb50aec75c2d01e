/*
 * Callback that receives a single String result when an operation finishes.
 */
package com.ralneren.g3production.interfaz;

public interface AsyncResponse {
    void processFinish(String output);
}
