/*
 * Plain data holder pairing a float progress percentage with an int color.
 */
package com.belvilor.core.plan;

public class ProgressItem {
  public float progressItemPercentage;
  public int color;
}
