/*
 * Wraps one private SharedPreferences file as typed properties for the master password, the count
 * of failed logins, and the display and behaviour settings. Each getter reads its key on every
 * access and returns a fixed default when the key is absent. Each setter writes through apply(),
 * so later reads in this process see the new value at once while the disk write runs in the
 * background. Nothing is cached in the object, so separate instances read the same stored values.
 */
package com.eltetor.passwordmemo.domain.login

import android.app.Application
import android.content.Context
import android.graphics.Color
import javax.inject.Inject

/**
 * ログイン情報と設定値を SharedPreferences に保持する
 */
class LoginDataManager @Inject constructor(application: Application) {
    /**
     * Every property below reads and writes this one file; renaming the file or any key makes
     * values stored earlier read back as their defaults.
     */
    private val preferences = application.getSharedPreferences("password_memo_setting", Context.MODE_PRIVATE)

    // マスターパスワード（未設定なら空文字）
    var masterPassword: String
        get() = preferences.getString("master_password", "") ?: ""
        set(value) = preferences.edit().putString("master_password", value).apply()

    /**
     * True once any non-empty string is stored; storing an empty string makes it false again.
     */
    val isMasterPasswordSet: Boolean
        get() = masterPassword.isNotEmpty()

    // 連続したログイン失敗回数
    var loginErrorCount: Int
        get() = preferences.getInt("login_error_count", 0)
        set(value) = preferences.edit().putInt("login_error_count", value).apply()

    /**
     * Defaults to false when the key has never been written.
     */
    var biometricLoginSwitchEnable: Boolean
        get() = preferences.getBoolean("biometric_login", false)
        set(value) = preferences.edit().putBoolean("biometric_login", value).apply()

    // 5回連続でログインに失敗したらデータを削除する
    var deleteSwitchEnable: Boolean
        get() = preferences.getBoolean("delete_switch", false)
        set(value) = preferences.edit().putBoolean("delete_switch", value).apply()

    // 画面のキャプチャやバックグラウンド時の表示を防止する
    var displayBackgroundSwitchEnable: Boolean
        get() = preferences.getBoolean("display_background", false)
        set(value) = preferences.edit().putBoolean("display_background", value).apply()

    /**
     * Defaults to false, unlike memoVisibleSwitchEnable below.
     */
    var passwordVisibleSwitchEnable: Boolean
        get() = preferences.getBoolean("password_visible", false)
        set(value) = preferences.edit().putBoolean("password_visible", value).apply()

    /**
     * The only switch whose default is true, so an unset key reads as on.
     */
    var memoVisibleSwitchEnable: Boolean
        get() = preferences.getBoolean("memo_visible", true)
        set(value) = preferences.edit().putBoolean("memo_visible", value).apply()

    // 一覧と参照画面の文字サイズ（sp）
    var textSize: Float
        get() = preferences.getFloat("text_size", 16f)
        set(value) = preferences.edit().putFloat("text_size", value).apply()

    // クリップボードへのコピー操作（COPY_CLIPBOARD_*）
    var copyClipboard: Int
        get() = preferences.getInt("copy_clipboard", COPY_CLIPBOARD_LONG_TAP)
        set(value) = preferences.edit().putInt("copy_clipboard", value).apply()

    // テーマカラー（背景色）
    var backgroundColor: Int
        get() = preferences.getInt("background_color", Color.WHITE)
        set(value) = preferences.edit().putInt("background_color", value).apply()

    /**
     * Values for copyClipboard; the getter falls back to COPY_CLIPBOARD_LONG_TAP (2) when nothing
     * is stored, and any other stored integer comes back unchanged, as no range check is made.
     */
    companion object {
        const val COPY_CLIPBOARD_OFF = 0
        const val COPY_CLIPBOARD_TAP = 1
        const val COPY_CLIPBOARD_LONG_TAP = 2
    }
}
