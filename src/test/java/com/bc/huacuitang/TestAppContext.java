package com.bc.huacuitang;

import com.bc.huacuitang.application.AppContext;
import com.facebook.soloader.SoLoader;

/** The real application; SoLoader in test mode, as no native library loads on the JVM. */
public class TestAppContext extends AppContext {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
