/*
 * Builds the navigation requests the password-list screen hands to a navigation controller; each
 * companion function returns a NavDirections that pairs a navigation action id with an argument
 * Bundle. The login, group-list and setting targets take no arguments and reuse
 * ActionOnlyNavDirections. The input and reference targets wrap a PasswordEditData, which is
 * packed into the Bundle under the key "editData" only when the controller reads the arguments.
 */
package com.eltetor.passwordmemo.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.eltetor.passwordmemo.R
import com.eltetor.passwordmemo.ui.PasswordEditData
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; callers use only the companion
 * functions.
 */
class PasswordListFragmentDirections private constructor() {
    companion object {
        fun actionPasswordListFragmentToLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_passwordListFragment_to_loginFragment)

        fun actionPasswordListFragmentToInputPasswordFragment(editData: PasswordEditData): NavDirections = ActionPasswordListFragmentToInputPasswordFragment(editData)

        fun actionPasswordListFragmentToReferencePasswordFragment(editData: PasswordEditData): NavDirections = ActionPasswordListFragmentToReferencePasswordFragment(editData)

        fun actionPasswordListFragmentToGroupListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_passwordListFragment_to_groupListFragment)

        fun actionPasswordListFragmentToSettingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_passwordListFragment_to_settingFragment)
    }

    /**
     * As a data class, two instances with equal editData compare equal. The arguments getter
     * builds a new Bundle on every read rather than caching one.
     */
    private data class ActionPasswordListFragmentToInputPasswordFragment(val editData: PasswordEditData) : NavDirections {
        override val actionId = R.id.action_passwordListFragment_to_inputPasswordFragment
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check is made on the declared class, not on the instance, so every call
                // takes the same branch. Parcelable wins if PasswordEditData implements both
                // interfaces.
                if (Parcelable::class.java.isAssignableFrom(PasswordEditData::class.java)) {
                    result.putParcelable("editData", this.editData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PasswordEditData::class.java)) {
                    result.putSerializable("editData", this.editData as Serializable)
                } else {
                    // Reached only when PasswordEditData implements neither interface, so the
                    // failure surfaces when the arguments are read, not when the directions object
                    // is created.
                    throw UnsupportedOperationException(PasswordEditData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Packs editData exactly as the input action does and differs only in action id, so both
     * target screens read the same "editData" key.
     */
    private data class ActionPasswordListFragmentToReferencePasswordFragment(val editData: PasswordEditData) : NavDirections {
        override val actionId = R.id.action_passwordListFragment_to_referencePasswordFragment
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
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
}
