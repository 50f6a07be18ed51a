/*
 * Edit screen for one password entry, used both to add an entry and to change one. The entry
 * arrives as a navigation argument and is copied into passwordEditData. It is edited through
 * two-way data binding, plus a group spinner fed from the activity-scoped PasswordListViewModel.
 * Saving stamps the date, converts the data to an entity and inserts or updates it through the
 * same view model, then navigates to the list. A dialog can fill the password field with a random
 * password built from SecureRandom.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.eltetor.passwordmemo.PasswordMemoDrawerActivity
import com.eltetor.passwordmemo.R
import com.eltetor.passwordmemo.data.GroupEntity
import com.eltetor.passwordmemo.databinding.AlertGeneratePasswordBinding
import com.eltetor.passwordmemo.databinding.FragmentInputPasswordBinding
import com.eltetor.passwordmemo.domain.login.LoginDataManager
import com.eltetor.passwordmemo.ui.PasswordEditData
import com.eltetor.passwordmemo.ui.viewmodel.PasswordListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class InputPasswordFragment : Hilt_InputPasswordFragment() {
    private lateinit var binding: FragmentInputPasswordBinding
    private val args: InputPasswordFragmentArgs by navArgs()
    /**
     * Activity-scoped, so this screen sees the same group list and writes through the same
     * instance as the list screen.
     */
    private val passwordListViewModel: PasswordListViewModel by activityViewModels()
    @Inject
    lateinit var loginDataManager: LoginDataManager
    // 編集中のデータ（FragmentInputPasswordBindingImpl が双方向にバインドする）
    lateinit var passwordEditData: PasswordEditData
    /**
     * Mirrors the spinner's adapter so a selected position maps back to a group; it stays empty
     * until groupList first emits.
     */
    private var groupList: List<GroupEntity> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // 参照画面の値を書き換えないようにコピーを編集する（再生成時は編集中の値を引き継ぐ）
        passwordEditData = savedInstanceState?.getSerializable(EDIT_DATA_KEY) as? PasswordEditData ?: args.editData.copy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps unsaved edits across recreation; onCreate reads them back under the same key
        // before falling back to the argument.
        outState.putSerializable(EDIT_DATA_KEY, passwordEditData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInputPasswordBinding.inflate(inflater, container, false)
        binding.fragment = this
        // Runs the bindings now so the fields already hold passwordEditData when the view is
        // returned.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = getString(R.string.input_password_title)
        (requireActivity() as? PasswordMemoDrawerActivity)?.let {
            // ドロワーメニューを無効化し、戻るボタンでは保存せずに前の画面へ戻る
            it.drawerMenuDisabled()
            it.toggle.setToolbarNavigationClickListener { findNavController().navigateUp() }
        }
        if (loginDataManager.displayBackgroundSwitchEnable) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // グループの選択肢（初期値はこのデータのグループ）
        binding.selectGroup.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // getOrNull ignores positions outside groupList, for example a callback fired
                // before the first list arrives.
                groupList.getOrNull(position)?.let { passwordEditData.groupId = it.groupId }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        viewLifecycleOwner.lifecycleScope.launch {
            passwordListViewModel.groupList.collect { list ->
                groupList = list
                // Each emission installs a new adapter built from the group names, in list order.
                binding.selectGroup.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, list.map { it.name }).also {
                    it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
                val position = list.indexOfFirst { it.groupId == passwordEditData.groupId }
                // indexOfFirst gives -1 when the entry's group is not in the list. In that case no
                // selection is set and the spinner keeps the new adapter's own position.
                if (position >= 0) binding.selectGroup.setSelection(position)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, which runs each time the screen becomes visible, so the current
        // color setting is used.
        binding.inputPasswordView.setBackgroundColor(loginDataManager.backgroundColor)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_input_password, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save_password) {
            savePassword()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // タイトルが空なら保存しない。id が 0 なら追加、それ以外は更新して一覧へ戻る
    private fun savePassword() {
        // 二度押しで、一覧へ遷移した後にもう一度保存しない
        if (findNavController().currentDestination?.id != R.id.inputPasswordFragment) return
        if (passwordEditData.title.isEmpty()) {
            Toast.makeText(requireContext(), R.string.input_title_empty, Toast.LENGTH_SHORT).show()
            return
        }
        // Replaces the date on every save with the current day, as year/month/day in the default
        // locale.
        passwordEditData.inputDate = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date())
        val entity = passwordEditData.toPasswordEntity()
        if (entity.id == 0L) {
            passwordListViewModel.insertPassword(entity)
        } else {
            passwordListViewModel.updatePassword(entity)
        }
        findNavController().navigate(InputPasswordFragmentDirections.actionInputPasswordFragmentToPasswordListFragment())
    }

    // パスワード生成ダイアログ（OK で生成したパスワードを入力欄に入れる）
    fun showGeneratePasswordDialog() {
        val dialogBinding = AlertGeneratePasswordBinding.inflate(layoutInflater)
        // Reads the picker, the checked kind and the lower-case switch at call time, so every
        // control change below regenerates with the current settings.
        val generate = {
            dialogBinding.generatePasswordText.setText(generatePassword(dialogBinding.passwordNumberPicker.value,
                dialogBinding.passwordKindMenu.checkedRadioButtonId, dialogBinding.lowerCaseOnly.isChecked))
        }
        dialogBinding.passwordNumberPicker.minValue = 4
        dialogBinding.passwordNumberPicker.maxValue = 32
        dialogBinding.passwordNumberPicker.value = 16
        dialogBinding.passwordNumberPicker.setOnValueChangedListener { _, _, _ -> generate() }
        dialogBinding.passwordKindMenu.setOnCheckedChangeListener { _, _ -> generate() }
        dialogBinding.lowerCaseOnly.setOnCheckedChangeListener { _, _ -> generate() }
        dialogBinding.generateButton.setOnClickListener { generate() }
        // Generates once up front so the dialog opens with a password at the default length of 16.
        generate()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.input_generate_password)
            .setView(dialogBinding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                passwordEditData.password = dialogBinding.generatePasswordText.text.toString()
                // The password was written straight into passwordEditData, so all bindings are
                // re-evaluated and applied at once to show it in the field.
                binding.invalidateAll()
                binding.executePendingBindings()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun generatePassword(length: Int, kindId: Int, lowerCaseOnly: Boolean): String {
        // 26 letters, or 52 when upper case is added.
        val letters = if (lowerCaseOnly) LOWER_CASE else LOWER_CASE + LOWER_CASE.uppercase()
        // Pool sizes are 10 for numbers; 36 or 62 for letters and numbers; and 63 or 89 with
        // symbols, since SYMBOLS holds 27 characters. Any other button id, including -1 when none
        // is checked, falls to letters and numbers.
        val chars = when (kindId) {
            R.id.radio_numbers -> NUMBERS
            R.id.radio_letters_numbers_symbols -> letters + NUMBERS + SYMBOLS
            else -> letters + NUMBERS
        }
        val random = SecureRandom()
        // Each position is drawn independently and uniformly from the pool; for length 16 over 62
        // characters that is 16 picks of nextInt(62).
        return (1..length).map { chars[random.nextInt(chars.length)] }.joinToString("")
    }

    companion object {
        private const val EDIT_DATA_KEY = "passwordEditData"
        private const val NUMBERS = "0123456789"
        private const val LOWER_CASE = "abcdefghijklmnopqrstuvwxyz"
        private const val SYMBOLS = "!#$%&()*+-./:;<=>?@[]^_{|}~"
    }
}
