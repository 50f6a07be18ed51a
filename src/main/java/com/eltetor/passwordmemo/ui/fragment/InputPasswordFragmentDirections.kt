/*
 * Builds the navigation request from the password input screen to the password list. It passes
 * firstTime as a Boolean in the action's argument Bundle.
 */
package com.eltetor.passwordmemo.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.eltetor.passwordmemo.R

class InputPasswordFragmentDirections private constructor() {
  private data class ActionInputPasswordFragmentToPasswordListFragment(
    val firstTime: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_inputPasswordFragment_to_passwordListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("firstTime", this.firstTime)
        return result
      }
  }

  companion object {
    /**
     * firstTime defaults to false, the same value PasswordListFragmentArgs uses when the key is
     * absent.
     */
    fun actionInputPasswordFragmentToPasswordListFragment(firstTime: Boolean = false): NavDirections =
        ActionInputPasswordFragmentToPasswordListFragment(firstTime)
  }
}
