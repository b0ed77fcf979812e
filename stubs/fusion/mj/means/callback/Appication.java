/*
 * Replacement for the aggregation SDK (fusion.mj), which no registry serves: a small working
 * version with only the members this project calls. The fusion server is not here.
 */
package fusion.mj.means.callback;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * The application callbacks a channel takes.
 */
public interface Appication {
    void onAttachBaseContext(Application application, Context context);

    void onConfigurationChanged(Application application, Configuration newConfig);

    void onCreate(Application application);

    void onTerminate(Application application);
}
