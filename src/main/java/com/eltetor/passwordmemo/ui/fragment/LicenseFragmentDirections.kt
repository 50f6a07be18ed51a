/*
 * Gives the license screen's navigation action to the settings screen, which takes no arguments.
 * The license screen's toolbar button uses it.
 */
package com.eltetor.passwordmemo.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.eltetor.passwordmemo.R

class LicenseFragmentDirections private constructor() {
  companion object {
    @Suppress("NOTHING_TO_INLINE")
    inline fun actionLicenseFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_licenseFragment_to_settingFragment)
  }
}
