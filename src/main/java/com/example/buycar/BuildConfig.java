package com.example.buycar;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
