/*
 * A task whose run first tells the owner's dialogHelper about the dismissal, then dismisses the
 * dialog only if it is still showing.
 */
package unnamed;

import android.app.Dialog;

public final class DialogDismissTask extends BaseTask {
    public final DialogOwner owner;
    public final Dialog dialog;

    public DialogDismissTask(DialogOwner owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        owner.dialogHelper.onDismissed();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

    }
}
