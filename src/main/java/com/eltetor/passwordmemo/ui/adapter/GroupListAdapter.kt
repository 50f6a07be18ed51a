/*
 * Drives the group-editing list: rows are bound to GroupEntity objects through data binding, and a
 * name edit is judged when its field loses focus. The two callbacks hand renamed groups and drag
 * starts to the owner, which moves rows through moveItem and reads the public groups list to save
 * the order. submitList diffs incoming data against the current rows, so unchanged rows keep their
 * state.
 */
package com.eltetor.passwordmemo.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.eltetor.passwordmemo.data.GroupEntity
import com.eltetor.passwordmemo.databinding.RowGroupBinding

/**
 * グループ編集画面の一覧（row_group）
 * 名前はフォーカスが外れたときに保存し、空なら元の名前に戻す
 */
class GroupListAdapter(
    private val onNameChanged: (GroupEntity) -> Unit,
    private val onStartDrag: (RecyclerView.ViewHolder) -> Unit
) : RecyclerView.Adapter<GroupListAdapter.ViewHolder>() {
    /**
     * Live list that the owner reads to save the order and to delete; its entities are also the
     * objects the rows edit in place.
     */
    val groups = mutableListOf<GroupEntity>()

    class ViewHolder(val binding: RowGroupBinding) : RecyclerView.ViewHolder(binding.root) {
        // 編集を始めたときの名前
        var nameBeforeEdit = ""
    }

    /**
     * The old contents are copied first because the diff callback and the reuse lookup below both
     * need them after groups has been refilled.
     */
    fun submitList(list: List<GroupEntity>) {
        val old = groups.toList()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = list.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition].groupId == list[newPosition].groupId
            // Compares whole entities, so a renamed group with the same id counts as changed and
            // its row is rebound.
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == list[newPosition]
        })
        groups.clear()
        // 内容が同じ行は表示中のエンティティをそのまま使う（行が編集するのはそのエンティティ）
        list.mapTo(groups) { group -> old.find { it == group } ?: group }
        // Dispatched only after groups holds the new list, because the notifications make the
        // RecyclerView read from it.
        diff.dispatchUpdatesTo(this)
    }

    fun moveItem(from: Int, to: Int) {
        // Remove, then insert: moving from 0 to 2 in [A,B,C,D] gives [B,C,A,D], which is the move
        // notifyItemMoved(0, 2) reports.
        groups.add(to, groups.removeAt(from))
        notifyItemMoved(from, to)
    }

    override fun getItemCount() = groups.size

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(RowGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // Set once per holder, so it reads whichever entity is bound to the row at that moment
        // rather than one captured here.
        holder.binding.groupName.setOnFocusChangeListener { _, hasFocus ->
            val group = holder.binding.groupEntity ?: return@setOnFocusChangeListener
            when {
                // Gaining focus records the starting name for the checks that run when focus
                // leaves.
                hasFocus -> holder.nameBeforeEdit = group.name
                // 空の名前は保存せず、元の名前に戻す
                group.name.isEmpty() -> {
                    group.name = holder.nameBeforeEdit
                    holder.binding.groupEntity = group
                    holder.binding.executePendingBindings()
                }
                // An unchanged name is not reported, so tapping into a row and out again writes
                // nothing.
                group.name != holder.nameBeforeEdit -> onNameChanged(group)
            }
        }
        // 並び替えボタンを押したらドラッグを始める
        holder.binding.groupRearrangeButton.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) onStartDrag(holder)
            // Returning false leaves the touch to the button's own handling.
            false
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Bindings are applied at once so the row shows the new entity before it is laid out.
        holder.binding.groupEntity = groups[position]
        holder.binding.executePendingBindings()
    }
}
