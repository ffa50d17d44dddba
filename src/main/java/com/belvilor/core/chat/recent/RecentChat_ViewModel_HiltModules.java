/*
 * Registers RecentChat_ViewModel with the dependency graph: BindsModule puts it into a ViewModel
 * map under its class-name key, and KeyModule adds the same string to a set of keys.
 */
package com.belvilor.core.chat.recent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecentChat_ViewModel_HiltModules {
  private RecentChat_ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belvilor.core.chat.recent.RecentChat_ViewModel")
    public abstract ViewModel binds(RecentChat_ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds() above.
      return "com.belvilor.core.chat.recent.RecentChat_ViewModel";
    }
  }
}
