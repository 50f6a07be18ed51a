/*
 * Shows the groups for editing: rows can be renamed in place, reordered by dragging their button,
 * swiped away to be deleted after a confirmation, and added with the floating button. The adapter
 * reports renames to the view model, and the touch helper moves rows in the adapter during a drag
 * and saves the adapter's whole list as the order when the drag ends. Rows come from the view
 * model's groupList flow, collected while the view is at least started.
 */
package com.eltetor.passwordmemo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.eltetor.passwordmemo.PasswordMemoDrawerActivity
import com.eltetor.passwordmemo.R
import com.eltetor.passwordmemo.databinding.FragmentGroupListBinding
import com.eltetor.passwordmemo.domain.login.LoginDataManager
import com.eltetor.passwordmemo.ui.adapter.GroupListAdapter
import com.eltetor.passwordmemo.ui.viewmodel.GroupListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class GroupListFragment : Hilt_GroupListFragment() {
    /**
     * Assigned in onCreateView; the adapter and touch callbacks that read it run only while a view
     * exists.
     */
    private lateinit var binding: FragmentGroupListBinding
    private val viewModel: GroupListViewModel by viewModels()
    @Inject
    lateinit var loginDataManager: LoginDataManager

    /**
     * Refers to itemTouchHelper, which is declared after it; this works because the lambda reads
     * that field only when a drag starts, after both fields are set.
     */
    private val adapter: GroupListAdapter = GroupListAdapter(
        onNameChanged = { viewModel.updateGroup(it) },
        onStartDrag = {
            // 並び順と一緒に行の名前も保存されるので、編集中の名前を先に確定する（空なら元の名前に戻る）
            binding.groupListView.findFocus()?.clearFocus()
            itemTouchHelper.startDrag(it)
        })

    // 並び替えボタンでドラッグ、左右のスワイプで削除
    private val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        // A drag that ends where it began leaves this false and saves nothing.
        private var moved = false

        override fun isLongPressDragEnabled() = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
            moved = true
            return true
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // ドラッグが終わったら並び順を保存する
            if (moved) {
                moved = false
                // Passes the adapter's live list, not a copy.
                viewModel.updateGroupOrder(adapter.groups)
            }
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The swiped row stays off screen until confirmDelete deletes the group or rebinds the
            // row with notifyItemChanged.
            confirmDelete(viewHolder.bindingAdapterPosition)
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGroupListBinding.inflate(inflater, container, false)
        binding.groupListViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = getString(R.string.group_list_title)
        (requireActivity() as? PasswordMemoDrawerActivity)?.let {
            // ドロワーメニューを無効化し、戻るボタンで一覧画面へ戻る
            it.drawerMenuDisabled()
            it.toggle.setToolbarNavigationClickListener { findNavController().navigateUp() }
        }
        // 画面のキャプチャやバックグラウンド時の表示を防止する
        if (loginDataManager.displayBackgroundSwitchEnable) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        binding.groupListView.adapter = adapter
        // The helper outlives the view, so it is attached again to each new view of this fragment.
        itemTouchHelper.attachToRecyclerView(binding.groupListView)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops when the view drops below STARTED and starts again later, and
                // each emission is diffed into the current rows.
                viewModel.groupList.collect { adapter.submitList(it) }
            }
        }
        binding.groupFab.setOnClickListener {
            // The new row appears when groupList emits again.
            viewModel.insertGroup(getString(R.string.new_group_name))
        }
    }

    override fun onStart() {
        // Read on each start, so a colour changed elsewhere shows when the screen comes back.
        super.onStart()
        // テーマカラー（背景色）をセットする
        binding.groupListFragmentView.setBackgroundColor(loginDataManager.backgroundColor)
    }

    // 削除の確認。グループ1は削除できない。キャンセルしたら行を元に戻す
    private fun confirmDelete(position: Int) {
        val group = adapter.groups[position]
        // The row is rebound so it slides back into place.
        if (group.groupId == 1L) {
            Toast.makeText(requireContext(), R.string.group_delete_refused, Toast.LENGTH_SHORT).show()
            adapter.notifyItemChanged(position)
            return
        }
        // Cancelling and dismissing both rebind the swiped row so it comes back; confirming asks
        // the view model to delete the group.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.group_delete_title)
            .setMessage(getString(R.string.group_delete_message, group.name))
            .setPositiveButton(R.string.group_delete_button) { _, _ -> viewModel.deleteGroup(group) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> adapter.notifyItemChanged(position) }
            .setOnCancelListener { adapter.notifyItemChanged(position) }
            .show()
    }
}
