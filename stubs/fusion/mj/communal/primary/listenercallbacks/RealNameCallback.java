/*
 * Replacement for the aggregation SDK (fusion.mj), which no registry serves: a small working
 * version with only the members this project calls. The fusion server is not here.
 */
package fusion.mj.communal.primary.listenercallbacks;

/**
 * The player's real-name data as the channel reports it: age and status, 0 when it has none.
 */
public interface RealNameCallback {
    void onRealNameInfo(int age, int realNameStatus);
}
