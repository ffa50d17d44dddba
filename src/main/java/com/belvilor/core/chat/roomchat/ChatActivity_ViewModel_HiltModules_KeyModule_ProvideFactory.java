/*
 * Serves KeyModule's class-name string as a Dagger Factory: get() and the static provide() both
 * call KeyModule.provide() and pass the result through a not-null check. create() hands out one
 * shared instance.
 */
package com.belvilor.core.chat.roomchat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatActivity_ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatActivity_ViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatActivity_ViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the instance is built on the first create() call, and class initialization keeps
   * that to one build.
   */
  private static final class InstanceHolder {
    private static final ChatActivity_ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatActivity_ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
