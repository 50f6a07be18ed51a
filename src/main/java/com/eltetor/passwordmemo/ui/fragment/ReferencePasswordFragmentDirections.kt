/*
 * Builds the two navigation requests the reference-password screen can issue. One goes to the
 * input screen and carries the PasswordEditData under "editData". The other goes back to the
 * password list and carries a firstTime flag. Each returns a NavDirections whose arguments Bundle
 * is rebuilt on every read.
 */
package com.eltetor.passwordmemo.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetor.passwordmemo.R
import com.eltetor.passwordmemo.ui.PasswordEditData
import java.io.Serializable

class ReferencePasswordFragmentDirections private constructor() {
    companion object {
        fun actionReferencePasswordFragmentToInputPasswordFragment(editData: PasswordEditData): NavDirections = ActionReferencePasswordFragmentToInputPasswordFragment(editData)

        /**
         * firstTime defaults to false, so a caller returning to the list from this screen may omit
         * it.
         */
        fun actionReferencePasswordFragmentToPasswordListFragment(firstTime: Boolean = false): NavDirections = ActionReferencePasswordFragmentToPasswordListFragment(firstTime)
    }

    private data class ActionReferencePasswordFragmentToInputPasswordFragment(val editData: PasswordEditData) : NavDirections {
        override val actionId = R.id.action_referencePasswordFragment_to_inputPasswordFragment
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Same class-level check as the other edit-data actions: Parcelable first, then
                // Serializable, otherwise navigation throws when the arguments are read.
                if (Parcelable::class.java.isAssignableFrom(PasswordEditData::class.java)) {
                    result.putParcelable("editData", this.editData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PasswordEditData::class.java)) {
                    result.putSerializable("editData", this.editData as Serializable)
                } else {
                    throw UnsupportedOperationException(PasswordEditData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionReferencePasswordFragmentToPasswordListFragment(val firstTime: Boolean = false) : NavDirections {
        override val actionId = R.id.action_referencePasswordFragment_to_passwordListFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The flag is stored even when false, so the list screen finds "firstTime" in this
                // Bundle whether or not the caller passed a value.
                result.putBoolean("firstTime", this.firstTime)
                return result
            }
    }
}
