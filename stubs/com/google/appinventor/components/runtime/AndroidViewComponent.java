// Stand-in for App Inventor's AndroidViewComponent: a component shown as an Android view inside
// its container, with the size, visibility and table cell properties every such component has.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;
  protected final View view;
  private int row = GridLayout.UNDEFINED;
  private int column = GridLayout.UNDEFINED;
  private int width = -1;
  private int height = -1;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.container = container;
    this.view = view;
    container.$add(this);
    $form().$resizeOnTurn(this);
  }

  public View getView() {
    return view;
  }

  // The form is the container's; an arrangement hands it on to its own components.
  public Form $form() {
    return container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return $form();
  }

  public void Width(int width) {
    this.width = width;
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = pixels(width, view.getResources().getDisplayMetrics().widthPixels);
    view.setLayoutParams(params);
  }

  public void Height(int height) {
    this.height = height;
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = pixels(height, view.getResources().getDisplayMetrics().heightPixels);
    view.setLayoutParams(params);
  }

  // A size in percent of the screen is worked out again for the turned screen.
  void $resize() {
    Width(width);
    Height(height);
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void Row(int row) {
    this.row = row;
    placeInCell();
  }

  public void Column(int column) {
    this.column = column;
    placeInCell();
  }

  // In a table, the view takes the cell that Row and Column name.
  private void placeInCell() {
    if (view.getLayoutParams() instanceof GridLayout.LayoutParams) {
      GridLayout.LayoutParams cell = (GridLayout.LayoutParams) view.getLayoutParams();
      cell.rowSpec = GridLayout.spec(row);
      cell.columnSpec = GridLayout.spec(column);
      view.setLayoutParams(cell);
    }
  }

  // -1 is automatic, -2 fills the parent, -1000 - p is p percent of the screen, else pixels.
  private static int pixels(int size, int screen) {
    if (size == -1) {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    if (size == -2) {
      return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    return size <= -1000 ? (-1000 - size) * screen / 100 : size;
  }
}
