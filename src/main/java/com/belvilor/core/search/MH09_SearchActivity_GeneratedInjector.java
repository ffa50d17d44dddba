/*
 * Declares the method an injection component calls to fill the search activity.
 */
package com.belvilor.core.search;

public interface MH09_SearchActivity_GeneratedInjector {
  void injectMH09_SearchActivity(MH09_SearchActivity mH09_SearchActivity);
}
