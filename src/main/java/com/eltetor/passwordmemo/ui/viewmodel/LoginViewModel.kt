/*
 * Drives the login screen. The bound password text and the message StateFlow live in the ViewModel
 * and so survive screen recreation, while a login result is delivered once through a channel.
 * passwordLogin either registers the first password, accepts a match, or counts failures; with the
 * delete switch on, it wipes the data after MAX_LOGIN_ERROR failures. biometricLogin shows a
 * BiometricPrompt, and a successful prompt goes through the same loginSucceeded path.
 */
package com.eltetor.passwordmemo.ui.viewmodel

import android.content.Context
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltetor.passwordmemo.R
import com.eltetor.passwordmemo.data.PasswordMemoRepository
import com.eltetor.passwordmemo.domain.login.LoginDataManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val repository: PasswordMemoRepository,
    private val loginDataManager: LoginDataManager
) : ViewModel() {
    // 入力中のマスターパスワード（双方向バインディング）
    val editMasterPassword = MutableStateFlow("")

    /**
     * Message shown to the user; an empty value means it has not been set up yet.
     */
    private val _naviMessage = MutableStateFlow("")
    val naviMessage: StateFlow<String> = _naviMessage

    // ログイン成功時に一度だけ流れる（値は firstTime）。フラグメントが一覧画面へ遷移する
    private val _loginEvent = Channel<Boolean>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to one collector once, so a login is not replayed after
     * rotation the way a StateFlow value would be; the buffered capacity lets trySend succeed from
     * non-suspending code without waiting.
     */
    val loginEvent: Flow<Boolean> = _loginEvent.receiveAsFlow()

    // 最初の案内文：マスターパスワードが未設定なら設定を、設定済みなら入力を促す
    fun initNaviMessage(context: Context) {
        // Returns early once a message exists, so an error message or a data-deleted message is
        // not overwritten when the screen is recreated.
        if (_naviMessage.value.isNotEmpty()) return
        _naviMessage.value = context.getString(
            if (loginDataManager.isMasterPasswordSet) R.string.login_message_enter_master_password
            else R.string.login_message_set_master_password)
    }

    fun passwordLogin(context: Context) {
        val password = editMasterPassword.value
        when {
            password.isEmpty() ->
                _naviMessage.value = context.getString(R.string.login_message_empty)
            // 初回：入力値をマスターパスワードとして登録する
            !loginDataManager.isMasterPasswordSet -> {
                loginDataManager.masterPassword = password
                _loginEvent.trySend(true)
            }
            password == loginDataManager.masterPassword -> loginSucceeded()
            else -> {
                // Failures are counted across attempts in loginDataManager; with the delete switch
                // off the count keeps rising and only the message changes, so the third wrong try
                // shows 3.
                val count = loginDataManager.loginErrorCount + 1
                if (loginDataManager.deleteSwitchEnable && count >= MAX_LOGIN_ERROR) {
                    // 5回連続で失敗したら全データを削除する
                    val defaultGroupName = context.getString(R.string.default_group_name)
                    // The deletion runs in the background and is not awaited, while the stored
                    // password and the error count are reset at once.
                    viewModelScope.launch(Dispatchers.IO) { repository.deleteAll(defaultGroupName) }
                    loginDataManager.masterPassword = ""
                    loginDataManager.loginErrorCount = 0
                    // 最後に間違えた入力を新しいマスターパスワードにしない
                    editMasterPassword.value = ""
                    _naviMessage.value = context.getString(R.string.login_message_data_deleted)
                } else {
                    loginDataManager.loginErrorCount = count
                    _naviMessage.value = context.getString(R.string.login_message_wrong, count)
                }
            }
        }
    }

    // 生体認証の結果（画面の再生成後もフラグメントが BiometricPrompt に渡し直し、表示中のプロンプトの結果を受け取る）
    val biometricCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            loginSucceeded()
        }
    }

    /**
     * The prompt is attached to the fragment that owns the clicked view and reports through the
     * shared biometricCallback on the main thread; it allows only weak biometrics, the same class
     * the settings screen checks before enabling the option.
     */
    fun biometricLogin(view: View) {
        val fragment = view.findFragment<Fragment>()
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(view.context.getString(R.string.biometric_login))
            .setNegativeButtonText(view.context.getString(R.string.biometric_login_cancel))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .build()
        BiometricPrompt(fragment, ContextCompat.getMainExecutor(view.context), biometricCallback).authenticate(promptInfo)
    }

    /**
     * Shared by password and biometric success: it resets the failure count, clears the typed
     * password and sends false, which marks a normal login rather than a first registration.
     */
    private fun loginSucceeded() {
        loginDataManager.loginErrorCount = 0
        editMasterPassword.value = ""
        _loginEvent.trySend(false)
    }

    companion object {
        private const val MAX_LOGIN_ERROR = 5
    }
}
