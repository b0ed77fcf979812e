/*
 * Runs when the QuickSDK splash screen ends and routes the user by whether the agreement has been
 * accepted for the installed version code. It reads agreen_protocol from a preferences file named
 * fusion_config_ followed by the version code. If the flag is set, it opens the game's entry
 * activity; if not, it opens SplashScreenActivity; in both cases it finishes itself. The entry
 * activity's class name comes from manifest meta-data.
 */
package fusion.sdk.channel.ch;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

import fusion.mj.communal.element.SplashScreenActivity;
import fusion.mj.communal.utils.various.ManifestUtil;
import fusion.mj.means.proxy.FusionCommonSdk;

import java.util.Locale;

public class ChannelSplashActivity extends QuickSdkSplashActivity {
    @Override
    public void onSplashStop() {
        /** get agreement */
        try {
         PackageInfo packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            // Acceptance is stored per version code and is asked again after each new code.
            String versionCode = packageInfo.versionCode + "";
            SharedPreferences preferences = this.getSharedPreferences("fusion_config_" + versionCode, Context.MODE_PRIVATE);
            boolean agreed = preferences.getBoolean("agreen_protocol", false);
            if (agreed) {//同意
                goEntryActivity();
                finish();
            } else {//未同意
                Intent intent = new Intent(this, SplashScreenActivity.class);
                startActivity(intent);
                finish();
            }

        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the entry activity is opened but this activity is not
            // finished.
            goEntryActivity();
        }
    }

    private void goEntryActivity() {
        try {
            // The meta-data key is the FusionCommonSdk key followed by "_entryactivity", e.g. key
            // "abc" reads "abc_entryactivity". A class that cannot be found is only logged, so no
            // activity starts.
            Class<?> entryClass = Class.forName(ManifestUtil.getMetaString(this, String.format(Locale.CHINA, "%s_entryactivity", FusionCommonSdk.getKey())));
            startActivity(new Intent(this, entryClass));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;//整个SplashActivity最底层部分背景色
    }

}
