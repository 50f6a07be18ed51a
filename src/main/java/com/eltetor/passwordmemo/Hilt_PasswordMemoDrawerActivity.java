/*
 * Hooks the drawer activity into Hilt. The constructor registers a context-available listener that
 * calls inject, and inject asks the lazily created ActivityComponentManager for the activity
 * component and assigns the injected fields. The default view-model factory is replaced with one
 * that consults that component.
 */
package com.eltetor.passwordmemo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of PasswordMemoDrawerActivity. Injection runs once, when the context becomes
 * available, which is before the subclass's onCreate body.
 */
public abstract class Hilt_PasswordMemoDrawerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile together with the lock in componentManager gives double-checked creation, so there is
   * at most one manager even if two threads ask first at the same time.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PasswordMemoDrawerActivity() {
    super();
    // Registering in the constructor puts the listener in place before any lifecycle callback can
    // fire.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can supply another manager; componentManager calls it at most once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Stops a second listener dispatch from injecting twice.
    if (!injected) {
      injected = true;
      ((PasswordMemoDrawerActivity_GeneratedInjector) this.generatedComponent()).injectPasswordMemoDrawerActivity(UnsafeCasts.<PasswordMemoDrawerActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the component; others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
