/*
 * Declares a single method that takes the RecentChat_Fragment to be injected.
 */
package com.belvilor.core.chat.recent;

public interface RecentChat_Fragment_GeneratedInjector {
  void injectRecentChat_Fragment(RecentChat_Fragment recentChat_Fragment);
}
