/*
 * Hands out the KeyModule key string. create() returns one shared factory instance, and get() and
 * provide() both delegate to KeyModule.provide().
 */
package com.belvilor.core.chat.recent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentChat_ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecentChat_ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(RecentChat_ViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization builds INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final RecentChat_ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentChat_ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
