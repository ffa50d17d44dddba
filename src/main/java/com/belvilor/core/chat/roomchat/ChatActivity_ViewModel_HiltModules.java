/*
 * Registers ChatActivity_ViewModel with Dagger through two modules: BindsModule puts the instance
 * into a ViewModel map keyed by its class-name string, and KeyModule adds the same string to a set
 * of strings.
 */
package com.belvilor.core.chat.roomchat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatActivity_ViewModel_HiltModules {
  private ChatActivity_ViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belvilor.core.chat.roomchat.ChatActivity_ViewModel")
    public abstract ViewModel binds(ChatActivity_ViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belvilor.core.chat.roomchat.ChatActivity_ViewModel";
    }
  }
}
