/*
 * Replacement for the aggregation SDK (fusion.mj), which no registry serves: a small working
 * version with only the members this project calls. The fusion server is not here.
 */
package fusion.mj.communal.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import fusion.mj.communal.primary.listenercallbacks.dialogListener;

/**
 * A message with a cancel and a confirm button.
 */
public class NoticeDialog {
    private final Activity activity;
    private final String msg;
    private final String cancelText;
    private final String confirmText;
    private final dialogListener listener;

    public NoticeDialog(Activity activity, String msg, String cancelText, String confirmText, dialogListener listener) {
        this.activity = activity;
        this.msg = msg;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.listener = listener;
    }

    /**
     * Shows the dialog in the given AlertDialog theme.
     */
    public void show(int theme) {
        new AlertDialog.Builder(activity, theme)
                .setMessage(msg)
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.clickCancel();
                    }
                })
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.clickConfirm();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        listener.onDismiss();
                    }
                })
                .show();
    }
}
