/*
 * Refreshes a presenter held only through a weak reference, so a pending task does not keep it
 * alive; once the presenter is collected, execute does nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakPresenterTask extends PresenterTask {
    public WeakReference<Presenter> presenterRef;

    public WeakPresenterTask(Presenter presenterRef) {
        this.presenterRef = new WeakReference<Presenter>(presenterRef);
    }

    @Override
    public final void execute() {
        Presenter p;
        p = presenterRef.get();
        if (p == null) {
            return;
        }
        Presenter.refresh(p);
    }
}
