/*
 * Application subclass of QuickSdkApplication that forwards onCreate, attachBaseContext,
 * onConfigurationChanged and onTerminate to FusionCommonSdk. Each call runs after the superclass
 * call, so QuickSDK's own handling happens first. The manifest must name this class as the
 * application for these hooks to run.
 */
package fusion.sdk.channel.ch;

import android.content.Context;
import android.content.res.Configuration;

import com.quicksdk.QuickSdkApplication;

import fusion.mj.means.proxy.FusionCommonSdk;

public class FusionApplication extends QuickSdkApplication {
    private String TAG = "MyApplication";
    @Override
    public void onCreate() {
        super.onCreate();
        FusionCommonSdk.getInstance().onApplicationCreate(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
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
