/*
 * Login screen. It shows the app version and a navigation message from a fragment-scoped
 * LoginViewModel, and decides whether the biometric login button is shown. The view model reports
 * a successful login through loginEvent. The fragment turns that event into navigation to the
 * password list, passing on the firstTime value the event carries.
 */
package com.eltetor.passwordmemo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.eltetor.passwordmemo.BuildConfig
import com.eltetor.passwordmemo.PasswordMemoDrawerActivity
import com.eltetor.passwordmemo.R
import com.eltetor.passwordmemo.databinding.FragmentLoginBinding
import com.eltetor.passwordmemo.domain.login.LoginDataManager
import com.eltetor.passwordmemo.ui.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    private lateinit var binding: FragmentLoginBinding
    /**
     * Scoped to this fragment, unlike the shared view model of the password screens, so it lives
     * only as long as this fragment.
     */
    private val viewModel: LoginViewModel by viewModels()
    @Inject
    lateinit var loginDataManager: LoginDataManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        binding.loginViewModel = viewModel
        // Setting the view lifecycle owner lets the layout's bindings to loginViewModel update
        // while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = getString(R.string.app_name)
        (requireActivity() as? PasswordMemoDrawerActivity)?.let {
            // ドロワーメニューを無効化する（ログイン画面ではナビゲーションボタンは何もしない）
            it.drawerMenuDisabled()
            it.toggle.setToolbarNavigationClickListener { }
        }
        // 画面のキャプチャやバックグラウンド時の表示を防止する
        if (loginDataManager.displayBackgroundSwitchEnable) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Shows the build's version name through a formatted string resource.
        binding.versionText.text = getString(R.string.login_version, BuildConfig.VERSION_NAME)
        viewModel.initNaviMessage(requireContext())
        // 回転などで作り直したとき、表示中の生体認証プロンプトの結果を受け取れるようにコールバックを付け直す
        BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), viewModel.biometricCallback)
        // 生体認証ログインは設定が有効でマスターパスワードがあるときだけ表示する（データ削除の案内でも見直す）
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.naviMessage.collect {
                // Preferences are read at each emission, not once, so the button follows the
                // current settings whenever the message changes.
                binding.biometricLoginButton.visibility =
                    if (loginDataManager.biometricLoginSwitchEnable && loginDataManager.isMasterPasswordSet) View.VISIBLE else View.GONE
            }
        }
        // ログインに成功したらパスワード一覧画面へ遷移する（二度押しで、遷移した後にもう一度遷移しない）
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and resumes on return, so a
            // login event is not turned into navigation while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loginEvent.collect { firstTime ->
                    if (findNavController().currentDestination?.id == R.id.loginFragment) findNavController().navigate(
                        LoginFragmentDirections.actionLoginFragmentToPasswordListFragment(firstTime))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // テーマカラー（背景色）をセットする
        binding.loginFragmentView.setBackgroundColor(loginDataManager.backgroundColor)
    }
}
