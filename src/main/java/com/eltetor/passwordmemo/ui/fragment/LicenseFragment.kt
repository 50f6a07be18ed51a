/*
 * Shows the license screen, turns off the drawer and sends the toolbar navigation button to the
 * settings screen instead. Setup follows the lifecycle: the options-menu flag in onCreate, the
 * view binding in onCreateView, then the title, toolbar and secure-window flag in onViewCreated,
 * and last the background color from LoginDataManager in onStart. Because of this order, binding
 * exists before onStart reads it.
 */
package com.eltetor.passwordmemo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import com.eltetor.passwordmemo.PasswordMemoDrawerActivity
import com.eltetor.passwordmemo.R
import com.eltetor.passwordmemo.databinding.FragmentLicenseBinding
import com.eltetor.passwordmemo.domain.login.LoginDataManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LicenseFragment : Hilt_LicenseFragment() {
    /**
     * binding is assigned in onCreateView, and reading it before then throws.
     */
    private lateinit var binding: FragmentLicenseBinding
    @Inject
    lateinit var loginDataManager: LoginDataManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLicenseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The drawer and toolbar changes happen only when the host is PasswordMemoDrawerActivity.
        // With any other host, the as? cast yields null and they are skipped.
        requireActivity().title = getString(R.string.license)
        (requireActivity() as? PasswordMemoDrawerActivity)?.let {
            // ドロワーメニューを無効化する
            it.drawerMenuDisabled()
            // ナビゲーションボタン押下時の処理をオーバーライド
            it.toggle.setToolbarNavigationClickListener {
                // Replaces the toolbar navigation click, so it moves to the settings screen
                // through the navigation action.
                // 二度押しで、遷移した後の画面からもう一度遷移しない
                if (findNavController().currentDestination?.id == R.id.licenseFragment) findNavController().navigate(
                    LicenseFragmentDirections.actionLicenseFragmentToSettingFragment())
            }
        }
        // 画面のキャプチャやバックグラウンド時の表示を防止する
        if (loginDataManager.displayBackgroundSwitchEnable) {
            // The flag is added to the whole activity window, not just this fragment's view.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * The color is read again on every start, so a color changed on another screen shows when the
     * user returns here.
     */
    override fun onStart() {
        super.onStart()
        // テーマカラー（背景色）をセットする
        binding.licenseView.setBackgroundColor(loginDataManager.backgroundColor)
    }
}
