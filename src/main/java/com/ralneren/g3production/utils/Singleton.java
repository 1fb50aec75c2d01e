package com.ralneren.g3production.utils;

/**
 * Holds the service's base URL for the whole app; Utilities.getEnvironment switches it.
 */
public class Singleton {
    private static Singleton instance;

    public String BASE_URL = "https://live.service.example/";

    private Singleton() {
    }

    public static synchronized Singleton getInstance() {
        if (instance == null) {
            instance = new Singleton();
        }
        return instance;
    }
}
