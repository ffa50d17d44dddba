package io.eldavik.hover.homewatcher;

/**
 * Listener for the Home button of Android.<br></br>
 */
public interface OnHomePressedListener {

  /**
   * Home button pressed.
   */
  void onHomePressed();

  /**
   * Home button long-pressed.
   */
  void onHomeLongPressed();
}
