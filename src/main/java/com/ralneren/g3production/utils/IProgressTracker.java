/*
 * Callback contract for reporting a progress value, a path and completion.
 */
package com.ralneren.g3production.utils;

public interface IProgressTracker {
    public void onProgressChanged(int progress);

    void onProgress(String path);

    void onComplete();
}
