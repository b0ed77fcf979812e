/*
 * Replacement for the aggregation SDK (fusion.mj), which no registry serves: a small working
 * version with only the members this project calls. The fusion server is not here.
 */
package fusion.mj.communal.element;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import fusion.mj.communal.utils.various.ManifestUtil;
import fusion.mj.means.proxy.FusionCommonSdk;

/**
 * Asks the player to accept the user and privacy agreements. Accepting is stored for this version
 * code and opens the entry activity; declining closes the screen.
 */
public class SplashScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        message.setText("请阅读并同意《用户协议》和《隐私政策》");
        layout.addView(message);
        Button accept = new Button(this);
        accept.setText("同意");
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accept();
            }
        });
        layout.addView(accept);
        Button decline = new Button(this);
        decline.setText("不同意");
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layout.addView(decline);
        setContentView(layout);
    }

    private void accept() {
        try {
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            getSharedPreferences("fusion_config_" + versionCode, MODE_PRIVATE).edit().putBoolean("agreen_protocol", true).apply();
            String entry = ManifestUtil.getMetaString(this, FusionCommonSdk.getKey() + "_entryactivity");
            startActivity(new Intent(this, Class.forName(entry)));
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        finish();
    }
}
