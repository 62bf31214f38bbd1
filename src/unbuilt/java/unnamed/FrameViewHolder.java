/*
 * ViewHolder wrapping a plain FrameLayout container; create sizes it to fill its parent in both
 * directions and gives it a generated id.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder which constructs a FrameLayout container without any inflation.
 */
public final class FrameViewHolder extends RecyclerView.ViewHolder {
  public FrameViewHolder(final FrameLayout frameLayout) {
    super(frameLayout);
  }

  public static FrameViewHolder create(final ViewGroup viewGroup) {
    final FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
    frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    frameLayout.setId(ViewIdGenerator.generateViewId());
    // Saving is turned off so the container itself stores no view state.
    frameLayout.setSaveEnabled(false);
    return new FrameViewHolder(frameLayout);
  }

  public FrameLayout getFrameLayout() {
    return (FrameLayout) itemView;
  }
}
