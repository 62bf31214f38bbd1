package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerGate {

  public final PagerController gate;

  // Only the controller is kept; the pager and its recycler view are not stored.
  public PagerGate(ViewPager2 viewPager, PagerController gate, RecyclerView rv) {
    this.gate = gate;
  }

  /**
   * Readiness comes only from the controller; the pager and recycler view play no part.
   */
  public boolean isReady() {
    return gate.isReady();
  }
}
