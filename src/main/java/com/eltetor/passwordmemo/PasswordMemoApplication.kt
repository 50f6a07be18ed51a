/*
 * Marks the application as Hilt's entry point; its base class holds all the wiring.
 */
package com.eltetor.passwordmemo

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class PasswordMemoApplication : Hilt_PasswordMemoApplication()
