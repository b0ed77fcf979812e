/*
 * Application subclass for the channel SDK. Each lifecycle override first runs the
 * ChannelApplication behaviour and then passes the same application and arguments to the
 * FusionCommonSdk singleton. This lets the SDK see creation, base-context attachment,
 * configuration changes and termination.
 */
package com.game.sdkkn;

import android.content.Context;
import android.content.res.Configuration;

import fusion.mj.means.proxy.FusionCommonSdk;
import fusion.sdk.channel.ch.ChannelApplication;

public class ExampleApplication extends ChannelApplication {
    
    @Override
    public void onCreate() {
        super.onCreate();
        //初始化渠道SDK
        FusionCommonSdk.getInstance().onApplicationCreate(this);
    }
    
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs after super, so the base context is already attached when the SDK receives it.
        FusionCommonSdk.getInstance().onApplicationAttachBaseContextInApplication(this, base);
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FusionCommonSdk.getInstance().onApplicationConfigurationChanged(this, newConfig);
    }
    
    @Override
    public void onTerminate() {
        super.onTerminate();
        FusionCommonSdk.getInstance().onApplicationTerminate(this);
    }
}
