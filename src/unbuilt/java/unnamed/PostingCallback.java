/*
 * On each onResult, posts a new PostedResultRunnable built from this callback to the handler
 * ViewOwner.getHandler returns for owner.this$0.
 */
package unnamed;

public final class PostingCallback implements ResultSource.ResultCallbackListener {
  public final ViewOwner.ViewOwnerRef owner;

  public PostingCallback(ViewOwner.ViewOwnerRef owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult() {
    ViewOwner.getHandler(owner.this$0).post(new PostedResultRunnable(this));
  }
}
