/*
 * Read-only detail screen for one entry passed as a navigation argument. Fields are filled from
 * that argument, and the group name is looked up in the group list of the activity-scoped view
 * model. Settings decide password masking, text size and whether copying happens on tap or long
 * press. The options menu opens the input screen with the same data, or deletes the entry after
 * confirmation and then returns to the list.
 */
package com.eltetor.passwordmemo.ui.fragment

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.eltetor.passwordmemo.PasswordMemoDrawerActivity
import com.eltetor.passwordmemo.R
import com.eltetor.passwordmemo.databinding.FragmentReferencePasswordBinding
import com.eltetor.passwordmemo.domain.login.LoginDataManager
import com.eltetor.passwordmemo.ui.viewmodel.PasswordListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ReferencePasswordFragment : Hilt_ReferencePasswordFragment() {
    private lateinit var binding: FragmentReferencePasswordBinding
    private val args: ReferencePasswordFragmentArgs by navArgs()
    private val passwordListViewModel: PasswordListViewModel by activityViewModels()
    @Inject
    lateinit var loginDataManager: LoginDataManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentReferencePasswordBinding.inflate(inflater, container, false)
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editData = args.editData
        // The title and fields come from the argument as passed in, not from a fresh read of
        // stored data.
        requireActivity().title = editData.title
        (requireActivity() as? PasswordMemoDrawerActivity)?.let {
            it.drawerMenuDisabled()
            // The navigation button goes to the list through an explicit action rather than
            // navigateUp.
            it.toggle.setToolbarNavigationClickListener {
                // 二度押しで、遷移した後の画面からもう一度遷移しない（以下の遷移も同じ）
                if (findNavController().currentDestination?.id == R.id.referencePasswordFragment) findNavController().navigate(
                    ReferencePasswordFragmentDirections.actionReferencePasswordFragmentToPasswordListFragment())
            }
        }
        if (loginDataManager.displayBackgroundSwitchEnable) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        binding.editRefAccount.setText(editData.account)
        binding.editRefPassword.setText(editData.password)
        binding.editRefUrl.setText(editData.url)
        binding.editRefMemo.setText(editData.memo)
        // パスワードは設定がオンなら表示、オフなら伏せる（目のアイコンで切り替え）
        binding.editRefPassword.transformationMethod =
            if (loginDataManager.passwordVisibleSwitchEnable) null else PasswordTransformationMethod.getInstance()
        // Refreshes the end icon's drawable state after the transformation was set, so its look
        // matches whether the password is shown or hidden.
        binding.layoutEditRefPassword.refreshEndIconDrawableState()
        listOf(binding.editRefAccount, binding.editRefPassword, binding.editRefUrl, binding.editRefGroup, binding.editRefMemo)
            .forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_SP, loginDataManager.textSize) }
        binding.editRefUrl.setOnClickListener {
            // An empty URL makes the tap do nothing. Any other text is handed to Uri.parse, and
            // when no app can open it a toast is shown instead of a crash.
            if (editData.url.isNotEmpty()) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(editData.url)))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), R.string.reference_no_browser, Toast.LENGTH_SHORT).show()
                }
            }
        }
        setCopyListener(binding.editRefAccount, editData.account)
        // These listeners copy the values captured now, not whatever the fields show later.
        setCopyListener(binding.editRefPassword, editData.password)
        viewLifecycleOwner.lifecycleScope.launch {
            passwordListViewModel.groupList.collect { list ->
                binding.editRefGroup.setText(list.firstOrNull { it.groupId == editData.groupId }?.name ?: "")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.referencePasswordView.setBackgroundColor(loginDataManager.backgroundColor)
    }

    // 設定の操作（タップ／長押し）でクリップボードへコピーする
    private fun setCopyListener(view: View, text: String) {
        // The clip is labeled with the app name and holds the captured text.
        val copy = {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), text))
            Toast.makeText(requireContext(), R.string.reference_copied, Toast.LENGTH_SHORT).show()
        }
        // Only the two listed settings attach a listener; any other value leaves the field without
        // a copy action.
        when (loginDataManager.copyClipboard) {
            LoginDataManager.COPY_CLIPBOARD_TAP -> view.setOnClickListener { copy() }
            // Returning true consumes the long press.
            LoginDataManager.COPY_CLIPBOARD_LONG_TAP -> view.setOnLongClickListener { copy(); true }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_reference_password, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu taps made after navigation away has started are consumed without acting.
        if (findNavController().currentDestination?.id != R.id.referencePasswordFragment) return true
        val editData = args.editData
        when (item.itemId) {
            // Passes the same data on; the input screen edits a copy, so this screen's argument
            // stays unchanged.
            R.id.edit_password -> findNavController().navigate(
                ReferencePasswordFragmentDirections.actionReferencePasswordFragmentToInputPasswordFragment(editData))
            R.id.delete_password -> AlertDialog.Builder(requireContext())
                .setMessage(R.string.reference_delete_confirm)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    if (findNavController().currentDestination?.id != R.id.referencePasswordFragment) return@setPositiveButton
                    // The destination is checked again inside the dialog callback because OK can
                    // be pressed after the screen has already navigated. Deletion uses an entity
                    // rebuilt from the argument.
                    passwordListViewModel.deletePassword(editData.toPasswordEntity())
                    findNavController().navigate(
                        ReferencePasswordFragmentDirections.actionReferencePasswordFragmentToPasswordListFragment())
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
