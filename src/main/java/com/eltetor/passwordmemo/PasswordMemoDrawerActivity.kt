/*
 * Hosts the app's screens in a navigation container under a toolbar with a drawer. onCreate builds
 * the layout, applies the secure-window setting, fills the drawer with groups observed from
 * PasswordListViewModel, and wires group selection and logout. drawerMenuDisabled and
 * drawerMenuEnabled switch the toolbar between a back arrow and the drawer icon for their callers.
 */
package com.eltetor.passwordmemo

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import com.eltetor.passwordmemo.databinding.ActivityPasswordMemoDrawerBinding
import com.eltetor.passwordmemo.domain.login.LoginDataManager
import com.eltetor.passwordmemo.ui.adapter.DrawerGroupAdapter
import com.eltetor.passwordmemo.ui.fragment.PasswordListFragmentDirections
import com.eltetor.passwordmemo.ui.viewmodel.PasswordListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class PasswordMemoDrawerActivity : Hilt_PasswordMemoDrawerActivity() {
    private lateinit var binding: ActivityPasswordMemoDrawerBinding
    /**
     * Public and lateinit, and set in onCreate, so calling drawerMenuDisabled or drawerMenuEnabled
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var toggle: ActionBarDrawerToggle
    @Inject
    lateinit var loginDataManager: LoginDataManager
    // 一覧画面と共有する（選択中のグループ）
    private val passwordListViewModel: PasswordListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordMemoDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarPasswordMemoDrawer.toolbar)

        // 画面のキャプチャやバックグラウンド時の表示を防止する
        if (loginDataManager.displayBackgroundSwitchEnable) {
            // The setting is read once per onCreate, so a change takes effect when the activity is
            // next created.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        toggle = ActionBarDrawerToggle(this, binding.drawerLayout, binding.appBarPasswordMemoDrawer.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        binding.drawerLayout.addDrawerListener(toggle)
        // Calling syncState after adding the listener makes the icon match the drawer's current
        // open or closed state, for example after recreation.
        toggle.syncState()

        // ドロワーのグループ一覧
        val groupAdapter = DrawerGroupAdapter()
        binding.groupListViewInsideNav.adapter = groupAdapter
        binding.groupListViewInsideNav.setOnItemClickListener { _, _, position, _ ->
            val group = groupAdapter.getItem(position)
            // Only the groupId is passed on; the list reacts through the view model, not through
            // navigation.
            passwordListViewModel.selectGroup(group.groupId)
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        lifecycleScope.launch {
            // Collection runs only while STARTED: it is cancelled on stop and restarted on start,
            // so the adapter receives the latest list again each time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                passwordListViewModel.groupList.collect { groupAdapter.setGroupList(it) }
            }
        }

        // ログアウトしてログイン画面へ戻る（二度押しでは、ログイン画面からもう一度遷移しない）
        binding.navHeader.logoutButton.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            val navController = findNavController(R.id.passwordmemo_fragment_container)
            // From any other destination the button only closes the drawer.
            if (navController.currentDestination?.id == R.id.passwordListFragment) navController.navigate(
                PasswordListFragmentDirections.actionPasswordListFragmentToLoginFragment())
        }
    }

    // ドロワーメニューを無効化し、ナビゲーションボタンを戻る矢印にする
    fun drawerMenuDisabled() {
        // While the drawer is locked and the arrow is shown, a tap on the arrow goes to
        // toggle.toolbarNavigationClickListener instead of opening the drawer.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        toggle.isDrawerIndicatorEnabled = false
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    // ドロワーメニューを有効化する
    fun drawerMenuEnabled() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        toggle.isDrawerIndicatorEnabled = true
        // Clears any listener set while the drawer was disabled, so the icon opens the drawer
        // again.
        toggle.toolbarNavigationClickListener = null
    }
}
