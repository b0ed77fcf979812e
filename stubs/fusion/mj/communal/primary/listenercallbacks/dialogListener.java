/*
 * Replacement for the aggregation SDK (fusion.mj), which no registry serves: a small working
 * version with only the members this project calls. The fusion server is not here.
 */
package fusion.mj.communal.primary.listenercallbacks;

public interface dialogListener {
    void clickConfirm();

    void clickCancel();

    void onDismiss();
}
