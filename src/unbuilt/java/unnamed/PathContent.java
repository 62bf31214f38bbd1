/*
 * Immutable description of a path: its name, position source, shape and hidden and reversed flags.
 * createContent builds a new PathContentHandler on each call, passing this object as its source.
 */
package unnamed;

import android.graphics.PointF;

public class PathContent implements SessionFactory {
  public final ValueSource<PointF, PointF> position;
  public final ShapeValue shape;
  public final boolean hidden;
  public final String name;
  public final boolean reversed;

  public PathContent(String name, ValueSource<PointF, PointF> position, ShapeValue shape, boolean hidden, boolean reversed) {
    this.name = name;
    this.position = position;
    this.shape = shape;
    this.hidden = hidden;
    this.reversed = reversed;
  }

  /**
   * Each call returns a fresh handler, so callers do not share handler state between requests.
   */
  @Override public Handler2 createContent(Context2 context, Request request) {
    return new PathContentHandler(context, request, this);
  }

  public String getName() {
    return name;
  }

  public ValueSource<PointF, PointF> getPosition() {
    return position;
  }

  public ShapeValue getShape() {
    return shape;
  }

  public boolean isReversed() {
    return reversed;
  }

  public boolean isHidden() {
    return hidden;
  }
}
