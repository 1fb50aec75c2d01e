package com.ralneren.g3production.screen;

/**
 * The upload queue, started with the selected image ids ("Ids") and "PROJECT".
 */
public class UploadQueueActivity extends BaseActivity {
}
