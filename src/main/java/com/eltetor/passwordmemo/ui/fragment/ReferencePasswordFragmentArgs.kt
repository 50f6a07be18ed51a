/*
 * Carries the single required PasswordEditData argument of the reference-password screen and
 * converts it to and from a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle store
 * the value under "editData", and fromBundle and fromSavedStateHandle read that same key back, so
 * the key must match on both sides. Reading throws IllegalArgumentException for an absent key or a
 * null value. Writing throws UnsupportedOperationException if PasswordEditData is neither
 * Parcelable nor Serializable, and reading throws it in the same case.
 */
package com.eltetor.passwordmemo.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.eltetor.passwordmemo.ui.PasswordEditData
import java.io.Serializable

data class ReferencePasswordFragmentArgs(val editData: PasswordEditData) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable takes precedence over Serializable when both apply; because the test is on
        // the class, the branch is the same for every instance.
        if (Parcelable::class.java.isAssignableFrom(PasswordEditData::class.java)) {
            result.putParcelable("editData", this.editData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PasswordEditData::class.java)) {
            result.putSerializable("editData", this.editData as Serializable)
        } else {
            throw UnsupportedOperationException(PasswordEditData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // The value goes under the same "editData" key as in toBundle, so fromSavedStateHandle can
        // read it back unchanged.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PasswordEditData::class.java)) {
            result.set("editData", this.editData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PasswordEditData::class.java)) {
            result.set("editData", this.editData as Serializable)
        } else {
            throw UnsupportedOperationException(PasswordEditData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferencePasswordFragmentArgs {
            // Sets the Bundle's class loader to this class's loader before reading, so the app's
            // own PasswordEditData class can be found when the value is unparcelled.
            bundle.classLoader = ReferencePasswordFragmentArgs::class.java.classLoader
            val __editData : PasswordEditData?
            if (bundle.containsKey("editData")) {
                if (Parcelable::class.java.isAssignableFrom(PasswordEditData::class.java) || Serializable::class.java.isAssignableFrom(PasswordEditData::class.java)) {
                    // One bundle.get call serves both the Parcelable and Serializable cases. The
                    // cast is to a nullable type so that a stored null reaches the explicit check
                    // below instead of failing in the cast.
                    __editData = bundle.get("editData") as PasswordEditData?
                } else {
                    throw UnsupportedOperationException(PasswordEditData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is treated apart from a missing key; both
                // fail, but with different messages.
                if (__editData == null) {
                    throw IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"editData\" is missing and does not have an android:defaultValue")
            }
            return ReferencePasswordFragmentArgs(__editData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReferencePasswordFragmentArgs {
            val __editData : PasswordEditData?
            if (savedStateHandle.contains("editData")) {
                if (Parcelable::class.java.isAssignableFrom(PasswordEditData::class.java) || Serializable::class.java.isAssignableFrom(PasswordEditData::class.java)) {
                    // The typed get asks for a nullable PasswordEditData, so a stored null is
                    // passed to the null check below.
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
            return ReferencePasswordFragmentArgs(__editData)
        }
    }
}
