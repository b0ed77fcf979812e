/*
 * Replacement for the aggregation SDK (fusion.mj), which no registry serves: a small working
 * version with only the members this project calls. The fusion server is not here.
 */
package fusion.mj.communal.primary.listenercallbacks;

import java.util.HashMap;

public interface loginStateListener {
    /**
     * The channel account ("uid", "token", ...) and the extension handed on as cp_ext.
     */
    void onLoginSuc(HashMap<String, String> user, String cpExt);

    void onLoginFailed(String msg);

    void onLogout(boolean state);
}
