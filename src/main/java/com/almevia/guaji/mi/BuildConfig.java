package com.almevia.guaji.mi;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
