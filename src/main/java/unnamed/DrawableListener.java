/*
 * Callback that receives a drawable when it becomes ready and again when it is cleared.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableListener {
  
  void onDrawableReady(Drawable drawable);
  
  void onDrawableCleared(Drawable drawable);
  
}
