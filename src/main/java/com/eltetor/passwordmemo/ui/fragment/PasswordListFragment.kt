/*
 * Main list screen. It shows the passwords of the group selected in the drawer, both held by the
 * activity-scoped PasswordListViewModel, and opens the detail, input, group list and setting
 * screens. Collectors that run while the view is STARTED feed the adapter and the title, and drag
 * reordering is sent back to the view model. A one-time operating instructions dialog is shown
 * when the screen is reached with firstTime set.
 */
package com.eltetor.passwordmemo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.eltetor.passwordmemo.PasswordMemoDrawerActivity
import com.eltetor.passwordmemo.R
import com.eltetor.passwordmemo.data.PasswordEntity
import com.eltetor.passwordmemo.databinding.AlertOperatingInstructionsBinding
import com.eltetor.passwordmemo.databinding.FragmentPasswordListBinding
import com.eltetor.passwordmemo.domain.login.LoginDataManager
import com.eltetor.passwordmemo.ui.PasswordEditData
import com.eltetor.passwordmemo.ui.adapter.PasswordListAdapter
import com.eltetor.passwordmemo.ui.viewmodel.PasswordListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class PasswordListFragment : Hilt_PasswordListFragment() {
    private lateinit var binding: FragmentPasswordListBinding
    @Inject
    lateinit var loginDataManager: LoginDataManager
    // ドロワーで選んだグループを共有するため、アクティビティのスコープで持つ
    private val passwordListViewModel: PasswordListViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPasswordListBinding.inflate(inflater, container, false)
        binding.passwordListViewModel = passwordListViewModel
        // Lets the layout observe passwordListViewModel for as long as the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ドロワーメニューを有効化する
        (requireActivity() as? PasswordMemoDrawerActivity)?.drawerMenuEnabled()

        // The memo switch and text size are read once here, so a changed setting shows only after
        // the view is created again.
        val adapter = PasswordListAdapter(
            loginDataManager.memoVisibleSwitchEnable,
            loginDataManager.textSize,
            onItemClick = { entity ->
                // 二度押しで、遷移した後の画面からもう一度遷移しない（以下の遷移も同じ）
                if (findNavController().currentDestination?.id == R.id.passwordListFragment) findNavController().navigate(
                    PasswordListFragmentDirections.actionPasswordListFragmentToReferencePasswordFragment(entity.toEditData()))
            },
            onRearranged = { passwordListViewModel.rearrangePasswords(it) }
        )
        binding.passwordListView.adapter = adapter

        // 選択中のグループに新規入力する
        binding.fab.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.passwordListFragment) findNavController().navigate(
                PasswordListFragmentDirections.actionPasswordListFragmentToInputPasswordFragment(
                    PasswordEditData(groupId = passwordListViewModel.selectedGroupId.value)))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission replaces the adapter's whole list.
                launch { passwordListViewModel.passwordList.collect { adapter.setPasswordList(it) } }
                launch {
                    // Runs on each change of the selected group, so the activity title follows the
                    // current group's name.
                    passwordListViewModel.selectedGroup.collect { group ->
                        // 選択中のグループが削除されていたらグループ1に戻す
                        if (group == null) passwordListViewModel.selectGroup(1) else requireActivity().title = group.name
                    }
                }
            }
        }

        // 画面のキャプチャやバックグラウンド時の表示を防止する
        if (loginDataManager.displayBackgroundSwitchEnable) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // 初回（マスターパスワード設定直後）だけ操作説明を表示する
        arguments?.let { args ->
            if (PasswordListFragmentArgs.fromBundle(args).firstTime) {
                // Clearing the flag in the fragment's own arguments means fromBundle reads false
                // when the view is created again, for example after rotation or on return from
                // another screen, so the dialog appears only once. The key must match the
                // navigation argument's name.
                args.putBoolean("firstTime", false)
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.operating_instructions_title)
                    .setView(AlertOperatingInstructionsBinding.inflate(layoutInflater).root)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // テーマカラー（背景色）をセットする
        binding.passwordListFragmentView.setBackgroundColor(loginDataManager.backgroundColor)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_password_list, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // When the navigation controller has already moved to another destination, menu items are
        // consumed without acting, which stops a double tap from navigating twice.
        if (findNavController().currentDestination?.id != R.id.passwordListFragment) return true
        when (item.itemId) {
            R.id.action_group_list -> findNavController().navigate(
                PasswordListFragmentDirections.actionPasswordListFragmentToGroupListFragment())
            R.id.action_setting -> findNavController().navigate(
                PasswordListFragmentDirections.actionPasswordListFragmentToSettingFragment())
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Arguments are positional, so their order must stay that of PasswordEditData's constructor.
     */
    private fun PasswordEntity.toEditData() =
        PasswordEditData(id, title, account, password, url, groupId, memo, inputDate)
}
