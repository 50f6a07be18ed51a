/*
 * Moves the password list screen's optional firstTime flag between a Bundle or SavedStateHandle
 * and a typed object. It uses the key "firstTime" everywhere and falls back to false whenever the
 * key is absent.
 */
package com.eltetor.passwordmemo.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PasswordListFragmentArgs(
  val firstTime: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("firstTime", this.firstTime)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("firstTime", this.firstTime)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PasswordListFragmentArgs {
      bundle.classLoader = PasswordListFragmentArgs::class.java.classLoader
      val __firstTime : Boolean
      if (bundle.containsKey("firstTime")) {
        // The flag is read only when the key exists, so an absent key gives false instead of
        // reading a missing entry.
        __firstTime = bundle.getBoolean("firstTime")
      } else {
        __firstTime = false
      }
      return PasswordListFragmentArgs(__firstTime)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PasswordListFragmentArgs {
      val __firstTime : Boolean?
      if (savedStateHandle.contains("firstTime")) {
        __firstTime = savedStateHandle["firstTime"]
        // A SavedStateHandle can hold null under the key, which a Boolean cannot take. That case
        // throws instead of falling back to false.
        if (__firstTime == null) {
          throw IllegalArgumentException("Argument \"firstTime\" of type boolean does not support null values")
        }
      } else {
        __firstTime = false
      }
      return PasswordListFragmentArgs(__firstTime)
    }
  }
}
