package com.me.Connect4;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
