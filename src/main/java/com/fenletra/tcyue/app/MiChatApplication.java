package com.fenletra.tcyue.app;

import android.app.Application;

public class MiChatApplication extends Application {
    private static MiChatApplication instance;
    public static boolean isLoginHomeActivity = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MiChatApplication getContext() {
        return instance;
    }
}
