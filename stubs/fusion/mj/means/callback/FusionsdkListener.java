/*
 * Replacement for the aggregation SDK (fusion.mj), which no registry serves: a small working
 * version with only the members this project calls. The fusion server is not here.
 */
package fusion.mj.means.callback;

/**
 * How the aggregation SDK answers the game.
 */
public interface FusionsdkListener {
    /**
     * JSON with "agreement_url" and "private_url".
     */
    void initSuc(String msg);

    void initFailed(String msg);

    /**
     * JSON with the signed-in user's data.
     */
    void onLoginSuc(String object);

    void onLoginFailed(String msg);

    void onLogout(boolean state);

    void onPaySuc(String msg);

    void onPayFail(String msg);

    void onExit();

    void onResult(int code, String msg);
}
