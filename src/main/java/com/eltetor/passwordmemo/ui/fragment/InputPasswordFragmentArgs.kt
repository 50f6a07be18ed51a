/*
 * Moves the password input screen's one required argument, a PasswordEditData, between a
 * navigation Bundle or SavedStateHandle and a typed object. toBundle and toSavedStateHandle write
 * it under the key "editData", and fromBundle and fromSavedStateHandle read that same key back, so
 * the key must match in all four. Each path checks at run time whether PasswordEditData is
 * Parcelable or Serializable and stores it in that form. Every reader throws
 * IllegalArgumentException when the value is missing or null.
 */
package com.eltetor.passwordmemo.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.eltetor.passwordmemo.ui.PasswordEditData
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class InputPasswordFragmentArgs(
  val editData: PasswordEditData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable. If it implements neither, the method throws UnsupportedOperationException
    // instead of returning a Bundle without the argument.
    if (Parcelable::class.java.isAssignableFrom(PasswordEditData::class.java)) {
      result.putParcelable("editData", this.editData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PasswordEditData::class.java)) {
      result.putSerializable("editData", this.editData as Serializable)
    } else {
      throw UnsupportedOperationException(PasswordEditData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The checks run in the same order as in toBundle, so both targets hold the value in the same
    // form.
    if (Parcelable::class.java.isAssignableFrom(PasswordEditData::class.java)) {
      result.set("editData", this.editData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PasswordEditData::class.java)) {
      result.set("editData", this.editData as Serializable)
    } else {
      throw UnsupportedOperationException(PasswordEditData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InputPasswordFragmentArgs {
      // Setting the class loader lets the Bundle rebuild PasswordEditData from this app's classes
      // when it reads the stored value.
      bundle.classLoader = InputPasswordFragmentArgs::class.java.classLoader
      val __editData : PasswordEditData?
      if (bundle.containsKey("editData")) {
        if (Parcelable::class.java.isAssignableFrom(PasswordEditData::class.java) ||
            Serializable::class.java.isAssignableFrom(PasswordEditData::class.java)) {
          // bundle.get returns whatever was stored under the key. A value of another type fails
          // this cast with ClassCastException.
          __editData = bundle.get("editData") as PasswordEditData?
        } else {
          throw UnsupportedOperationException(PasswordEditData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so the
        // constructor only ever receives a non-null editData.
        if (__editData == null) {
          throw IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"editData\" is missing and does not have an android:defaultValue")
      }
      return InputPasswordFragmentArgs(__editData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InputPasswordFragmentArgs {
      val __editData : PasswordEditData?
      if (savedStateHandle.contains("editData")) {
        if (Parcelable::class.java.isAssignableFrom(PasswordEditData::class.java) ||
            Serializable::class.java.isAssignableFrom(PasswordEditData::class.java)) {
          // SavedStateHandle keeps its values as objects, so no class loader is set before this
          // read, unlike fromBundle.
          __editData = savedStateHandle.get<PasswordEditData?>("editData")
        } else {
          throw UnsupportedOperationException(PasswordEditData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__editData == null) {
          throw IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"editData\" is missing and does not have an android:defaultValue")
      }
      return InputPasswordFragmentArgs(__editData)
    }
  }
}
