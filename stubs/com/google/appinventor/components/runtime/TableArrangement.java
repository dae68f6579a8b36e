// Stand-in for App Inventor's TableArrangement: a grid whose components take the cell their Row
// and Column name.
package com.google.appinventor.components.runtime;

import android.widget.GridLayout;

public class TableArrangement extends AndroidViewComponent implements ComponentContainer {
  public TableArrangement(ComponentContainer container) {
    super(container, new GridLayout(container.$form()));
  }

  /**
   * Cells fill in adding order, not App Inventor's Row and Column.
   */
  @Override
  public void $add(AndroidViewComponent component) {
    ((GridLayout) view).addView(component.getView(), new GridLayout.LayoutParams());
  }

  public void Columns(int columns) {
    ((GridLayout) view).setColumnCount(columns);
  }
}
