/*
 * Builds the navigation request from the login screen to the password list, putting firstTime into
 * the argument Bundle.
 */
package com.eltetor.passwordmemo.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.eltetor.passwordmemo.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToPasswordListFragment(
    val firstTime: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_passwordListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("firstTime", this.firstTime)
        return result
      }
  }

  companion object {
    /**
     * firstTime has no default here, unlike the input screen's action, so every caller must pass
     * it.
     */
    fun actionLoginFragmentToPasswordListFragment(firstTime: Boolean): NavDirections =
        ActionLoginFragmentToPasswordListFragment(firstTime)
  }
}
