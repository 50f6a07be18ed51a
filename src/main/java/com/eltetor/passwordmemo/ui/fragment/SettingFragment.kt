/*
 * Settings screen that shows each stored option from loginDataManager in its widget and writes it
 * back as soon as the widget changes. In onViewCreated every switch and spinner is first set to
 * the stored value and only then given its listener, so building the screen does not write
 * anything. The CSV export and the database backup start with a system save-file picker through
 * the two launchers. The chosen Uri goes to writeFile, which runs the matching SettingViewModel
 * suspend function in lifecycleScope behind a progress dialog and reports the result with a toast.
 * The secure-window flag and the background colour are applied at start and again whenever their
 * setting changes.
 */
package com.eltetor.passwordmemo.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.eltetor.passwordmemo.BuildConfig
import com.eltetor.passwordmemo.PasswordMemoDrawerActivity
import com.eltetor.passwordmemo.R
import com.eltetor.passwordmemo.databinding.AlertBackgroundColorBinding
import com.eltetor.passwordmemo.databinding.AlertEditMasterPasswordBinding
import com.eltetor.passwordmemo.databinding.AlertOperatingInstructionsBinding
import com.eltetor.passwordmemo.databinding.AlertProgressbarBinding
import com.eltetor.passwordmemo.databinding.FragmentSettingBinding
import com.eltetor.passwordmemo.databinding.RowBackgroundColorBinding
import com.eltetor.passwordmemo.databinding.RowSpinnerSetTextsizeBinding
import com.eltetor.passwordmemo.databinding.RowTextSizeBinding
import com.eltetor.passwordmemo.di.PasswordMemoModule
import com.eltetor.passwordmemo.domain.login.LoginDataManager
import com.eltetor.passwordmemo.ui.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {
    /**
     * Assigned in onCreateView; every listener and onStart read it, so they rely on the view
     * having been created first.
     */
    private lateinit var binding: FragmentSettingBinding
    private val settingViewModel: SettingViewModel by viewModels()
    @Inject
    lateinit var loginDataManager: LoginDataManager

    // 保存先をシステムのピッカーで選び、選ばれたら書き出す（キャンセル時は何もしない）
    private val csvOutputLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("text/csv")) { uri ->
        uri?.let { writeFile(R.string.setting_csv_output_done) { settingViewModel.outputCsv(requireContext().contentResolver, it) } }
    }
    /**
     * Both launchers are registered while the fragment is being constructed, because the Activity
     * Result API requires registration before the fragment is started; a null Uri means the picker
     * was cancelled and nothing is written.
     */
    private val dbBackupLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("application/octet-stream")) { uri ->
        uri?.let {
            writeFile(R.string.setting_db_backup_done) {
                // The live database file is found by name through the context and copied as it is;
                // the octet-stream type and the .db name given by launchPicker are only the
                // defaults shown in the picker.
                settingViewModel.backupDatabase(requireContext().contentResolver, it, requireContext().getDatabasePath(PasswordMemoModule.DATABASE_NAME))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = getString(R.string.setting)
        (requireActivity() as? PasswordMemoDrawerActivity)?.let {
            // ドロワーメニューを無効化し、戻るボタンで一覧画面へ戻る
            it.drawerMenuDisabled()
            // The toolbar's navigation icon acts as the back button here; navigate() with an
            // action that belongs to settingFragment throws when called from another destination,
            // so the id check also prevents a crash on a second tap.
            it.toggle.setToolbarNavigationClickListener {
                // 二度押しで、遷移した後の画面からもう一度遷移しない（ライセンスへの遷移も同じ）
                if (findNavController().currentDestination?.id == R.id.settingFragment) findNavController().navigate(
                    SettingFragmentDirections.actionSettingFragmentToPasswordListFragment())
            }
        }
        // 画面のキャプチャやバックグラウンド時の表示を防止する
        if (loginDataManager.displayBackgroundSwitchEnable) {
            // The flag is set on the activity's window, so it stays in effect on later screens
            // until the switch below clears it.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        binding.masterPasswordSetButton.setOnClickListener { showMasterPasswordDialog() }

        // スイッチは現在の設定値を表示してから、変更を保存する
        binding.biometricLoginSwitch.isChecked = loginDataManager.biometricLoginSwitchEnable
        // When the device cannot use weak biometrics, setting switch.isChecked to false calls this
        // listener again with isChecked false, and that second call stores false; the early return
        // then keeps true from being stored.
        binding.biometricLoginSwitch.setOnCheckedChangeListener { switch, isChecked ->
            // 生体認証を使えない端末ではオンにしない
            if (isChecked && BiometricManager.from(requireContext()).canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_SUCCESS) {
                switch.isChecked = false
                Toast.makeText(requireContext(), R.string.setting_biometric_unavailable, Toast.LENGTH_LONG).show()
                return@setOnCheckedChangeListener
            }
            loginDataManager.biometricLoginSwitchEnable = isChecked
        }
        binding.deleteSwitch.isChecked = loginDataManager.deleteSwitchEnable
        binding.deleteSwitch.setOnCheckedChangeListener { _, isChecked -> loginDataManager.deleteSwitchEnable = isChecked }
        binding.displayBackgroundSwitch.isChecked = loginDataManager.displayBackgroundSwitchEnable
        binding.displayBackgroundSwitch.setOnCheckedChangeListener { _, isChecked ->
            loginDataManager.displayBackgroundSwitchEnable = isChecked
            if (isChecked) {
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
        binding.passwordVisibleSwitch.isChecked = loginDataManager.passwordVisibleSwitchEnable
        binding.passwordVisibleSwitch.setOnCheckedChangeListener { _, isChecked -> loginDataManager.passwordVisibleSwitchEnable = isChecked }
        binding.memoVisibleSwitch.isChecked = loginDataManager.memoVisibleSwitchEnable
        binding.memoVisibleSwitch.setOnCheckedChangeListener { _, isChecked -> loginDataManager.memoVisibleSwitchEnable = isChecked }

        // 文字サイズ（閉じた状態は row_spinner_set_textsize、選択肢は row_text_size）
        val textSizes = resources.getIntArray(R.array.text_size_values).toList()
        // Resource id 0 is passed because both view methods are overridden and inflate their own
        // row bindings; a recycled convertView is bound again instead of inflated.
        binding.textSizeSpinner.adapter = object : ArrayAdapter<Int>(requireContext(), 0, textSizes) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = convertView?.let { RowSpinnerSetTextsizeBinding.bind(it) }
                    ?: RowSpinnerSetTextsizeBinding.inflate(layoutInflater, parent, false)
                row.selectSpinnerSetTextsizeView.text = getString(R.string.setting_text_size_item, textSizes[position])
                return row.root
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = convertView?.let { RowTextSizeBinding.bind(it) } ?: RowTextSizeBinding.inflate(layoutInflater, parent, false)
                row.selectTextSizeView.text = getString(R.string.setting_text_size_item, textSizes[position])
                // Each drop-down row is drawn at its own size, so the value 20 appears at 20 sp,
                // the unit the textSize setter uses.
                row.selectTextSizeView.textSize = textSizes[position].toFloat()
                return row.root
            }
        }
        // The stored size is truncated to Int before matching, so 17.5f is looked up as 17; if
        // that value is not in the array, indexOf gives -1 and position 0 is shown, while the
        // stored size stays unchanged until the user picks one.
        binding.textSizeSpinner.setSelection(textSizes.indexOf(loginDataManager.textSize.toInt()).coerceAtLeast(0), false)
        // The saved value is the array's Int at the selected position, converted to Float.
        binding.textSizeSpinner.onSelected { loginDataManager.textSize = textSizes[it].toFloat() }

        // クリップボードへのコピー（選択肢の位置が COPY_CLIPBOARD_* の値）
        binding.copyClipboardSpinner.adapter = ArrayAdapter.createFromResource(
            requireContext(), R.array.copy_clipboard_list, android.R.layout.simple_spinner_item
        ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        // The stored copyClipboard value is used directly as the list position, so it must stay
        // within the length of copy_clipboard_list.
        binding.copyClipboardSpinner.setSelection(loginDataManager.copyClipboard, false)
        binding.copyClipboardSpinner.onSelected { loginDataManager.copyClipboard = it }

        binding.colorSelectButton.setOnClickListener { showBackgroundColorDialog() }
        // These names are only the suggested file names in the save-file picker; the user may
        // change them.
        binding.csvOutputButton.setOnClickListener { launchPicker(csvOutputLauncher, "passwordmemo.csv") }
        binding.dbBackupButton.setOnClickListener { launchPicker(dbBackupLauncher, "passwordmemo.db") }
        binding.operationInstructionButton.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.operating_instructions_title)
                .setView(AlertOperatingInstructionsBinding.inflate(layoutInflater).root)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        binding.licenseButton.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.settingFragment) findNavController().navigate(
                SettingFragmentDirections.actionSettingFragmentToLicenseFragment())
        }
        binding.privacyPolicyButton.setOnClickListener { openUri(getString(R.string.privacy_policy_url)) }
        // market: URIs open the store app; on a device without one, openUri catches the
        // ActivityNotFoundException.
        binding.rateButton.setOnClickListener { openUri("market://details?id=" + BuildConfig.APPLICATION_ID) }
    }

    override fun onStart() {
        // Applied on every start so the colour is current when the user returns to this screen;
        // the colour dialog also sets it directly.
        super.onStart()
        // テーマカラー（背景色）をセットする
        binding.settingView.setBackgroundColor(loginDataManager.backgroundColor)
    }

    // ブラウザやストアが無い端末では開けない旨を表示する
    private fun openUri(uri: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.reference_no_browser, Toast.LENGTH_SHORT).show()
        }
    }

    // 保存先を選ぶ画面が無い端末では、書き出せない旨を表示する
    private fun launchPicker(launcher: ActivityResultLauncher<String>, fileName: String) {
        try {
            launcher.launch(fileName)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.setting_write_failed, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Adapts a Spinner's item-selected callback to a lambda that receives only the position; the
     * nothing-selected case is ignored.
     */
    private fun Spinner.onSelected(action: (Int) -> Unit) {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = action(position)
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    // 新しいマスターパスワードを2回入力させる（空欄や不一致ならダイアログを閉じない）
    private fun showMasterPasswordDialog() {
        val dialogBinding = AlertEditMasterPasswordBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.setting_master_password)
            .setView(dialogBinding.root)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        // The OK handler is replaced after show() because getButton returns null before the dialog
        // is shown, and a handler set this way does not close the dialog by itself, so only the
        // else branch dismisses it. Empty is checked first: with both fields empty the empty
        // message appears; with abc and abd the mismatch message appears.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val password = dialogBinding.editNewMasterPassword.text.toString()
            when {
                password.isEmpty() -> dialogBinding.inputNavigateText.setText(R.string.setting_master_password_empty)
                password != dialogBinding.editNewMasterPassword2.text.toString() ->
                    dialogBinding.inputNavigateText.setText(R.string.setting_master_password_mismatch)
                else -> {
                    loginDataManager.masterPassword = password
                    dialog.dismiss()
                    Toast.makeText(requireContext(), R.string.setting_master_password_changed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // 背景色の一覧から選んだ色を保存し、この画面にもすぐ反映する
    private fun showBackgroundColorDialog() {
        // The typed array is copied into a plain IntArray and recycled at once; an entry that is
        // not a colour becomes white.
        val colorArray = resources.obtainTypedArray(R.array.background_color_values)
        val colors = IntArray(colorArray.length()) { colorArray.getColor(it, Color.WHITE) }
        colorArray.recycle()
        val names = resources.getStringArray(R.array.background_color_names)
        val dialogBinding = AlertBackgroundColorBinding.inflate(layoutInflater)
        // Each row uses its position to index both names and colors, so background_color_names
        // must not be longer than background_color_values.
        dialogBinding.backgroundColorListView.adapter = object : ArrayAdapter<String>(requireContext(), 0, names) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = convertView?.let { RowBackgroundColorBinding.bind(it) }
                    ?: RowBackgroundColorBinding.inflate(layoutInflater, parent, false)
                row.backgroundColorName.text = names[position]
                row.backgroundColorRow.setBackgroundColor(colors[position])
                return row.root
            }
        }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.setting_color_select)
            .setView(dialogBinding.root)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        // A tap saves the colour, paints this screen at once instead of waiting for onStart, and
        // closes the dialog.
        dialogBinding.backgroundColorListView.setOnItemClickListener { _, _, position, _ ->
            loginDataManager.backgroundColor = colors[position]
            binding.settingView.setBackgroundColor(colors[position])
            dialog.dismiss()
        }
    }

    // 進捗ダイアログを表示しながらファイルを書き出し、終わったらメッセージを表示する
    private fun writeFile(doneMessage: Int, write: suspend () -> Unit) {
        // The user cannot dismiss the progress dialog; it closes only after write finishes or
        // fails.
        val progressDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.setting_writing)
            .setView(AlertProgressbarBinding.inflate(layoutInflater).root)
            .setCancelable(false)
            .show()
        // lifecycleScope is cancelled when the fragment is destroyed; CancellationException is
        // rethrown so that cancellation is not reported as a failed write, and in that case the
        // dismiss and toast steps are skipped.
        lifecycleScope.launch {
            val message = try {
                write()
                doneMessage
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                R.string.setting_write_failed
            }
            progressDialog.dismiss()
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }
}
