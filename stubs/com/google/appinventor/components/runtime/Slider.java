// Stand-in for App Inventor's Slider: a SeekBar whose moves by the user are its PositionChanged
// event.
package com.google.appinventor.components.runtime;

import android.widget.SeekBar;

public class Slider extends AndroidViewComponent implements SeekBar.OnSeekBarChangeListener {
  public Slider(ComponentContainer container) {
    super(container, new SeekBar(container.$form()));
    ((SeekBar) view).setOnSeekBarChangeListener(this);
  }

  /**
   * Values are cut to whole numbers here, unlike App Inventor's Slider, which keeps fractional
   * positions.
   */
  public void MinValue(float minValue) {
    ((SeekBar) view).setMin((int) minValue);
  }

  public void MaxValue(float maxValue) {
    ((SeekBar) view).setMax((int) maxValue);
  }

  public void ThumbPosition(float position) {
    ((SeekBar) view).setProgress((int) position);
  }

  public void PositionChanged(float thumbPosition) {
    EventDispatcher.dispatchEvent(this, "PositionChanged", thumbPosition);
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (fromUser) {
      PositionChanged(progress);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
