/*
 * Registers LoginViewModel with Dagger through two modules. BindsModule binds the class as a
 * ViewModel entry in a String-keyed map. KeyModule adds the matching class-name string to a set.
 */
package com.eltetor.passwordmemo.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.eltetor.passwordmemo.ui.viewmodel.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  // The map key and this set entry are both the fully qualified class name, so the two
  // contributions name the same view model.
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.eltetor.passwordmemo.ui.viewmodel.LoginViewModel";
    }
  }
}
