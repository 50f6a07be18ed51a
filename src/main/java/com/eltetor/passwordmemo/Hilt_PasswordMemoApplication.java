/*
 * Gives the application a root component that is created lazily and a one-time injection step.
 * ApplicationComponentManager asks the supplier for the root when it is first needed, and onCreate
 * goes through hiltInternalInject, which casts that root to the application's injector.
 */
package com.eltetor.passwordmemo;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of PasswordMemoApplication. It owns the root component, built on first use, and
 * injects the application once in onCreate.
 */
public abstract class Hilt_PasswordMemoApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier wraps this application in ApplicationContextModule, the single input that
   * Builder.build insists on.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerPasswordMemoApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_PasswordMemoApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so anything running from Application.onCreate onward
    // sees the injected members.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag stops a second call from injecting again.
    if (!injected) {
      injected = true;
      // Safe only because PasswordMemoApplication extends this class.
      ((PasswordMemoApplication_GeneratedInjector) generatedComponent()).injectPasswordMemoApplication(UnsafeCasts.<PasswordMemoApplication>unsafeCast(this));
    }
  }
}
