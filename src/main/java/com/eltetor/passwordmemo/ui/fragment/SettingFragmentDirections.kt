/*
 * Builds the settings screen's two navigation requests: back to the password list with a firstTime
 * flag, or on to the license screen with no arguments.
 */
package com.eltetor.passwordmemo.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.eltetor.passwordmemo.R

class SettingFragmentDirections private constructor() {
    companion object {
        fun actionSettingFragmentToPasswordListFragment(firstTime: Boolean = false): NavDirections = ActionSettingFragmentToPasswordListFragment(firstTime)

        fun actionSettingFragmentToLicenseFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_licenseFragment)
    }

    private data class ActionSettingFragmentToPasswordListFragment(val firstTime: Boolean = false) : NavDirections {
        override val actionId = R.id.action_settingFragment_to_passwordListFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // firstTime is written even when false; a call with no argument puts false under
                // the key.
                result.putBoolean("firstTime", this.firstTime)
                return result
            }
    }
}
