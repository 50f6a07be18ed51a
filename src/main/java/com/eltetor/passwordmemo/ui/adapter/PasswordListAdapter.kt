/*
 * Shows entries in a RecyclerView with one extra footer row after them, and lets an entry row be
 * dragged by its rearrange button. During a drag the item touch callback moves entities within
 * passwordList; when the row is let go, the whole reordered list is reported through onRearranged.
 * Clicks report the entity at the row's current position. memoVisible and textSize are fixed at
 * construction, so changing them takes a new adapter.
 */
package com.eltetor.passwordmemo.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.eltetor.passwordmemo.data.PasswordEntity
import com.eltetor.passwordmemo.databinding.RowFooterBinding
import com.eltetor.passwordmemo.databinding.RowPasswordBinding

/**
 * パスワード一覧（最後に fab に隠れないためのフッター行を1つ付ける）
 */
class PasswordListAdapter(
    private val memoVisible: Boolean,
    private val textSize: Float,
    private val onItemClick: (PasswordEntity) -> Unit,
    private val onRearranged: (List<PasswordEntity>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own copy of the last list given, reordered in place by drags.
     */
    private var passwordList: MutableList<PasswordEntity> = mutableListOf()
    /**
     * Set by any move and cleared when the drag ends, so a drag that changes nothing reports no
     * order.
     */
    private var moved = false

    class PasswordViewHolder(val binding: RowPasswordBinding) : RecyclerView.ViewHolder(binding.root)
    class FooterViewHolder(binding: RowFooterBinding) : RecyclerView.ViewHolder(binding.root)

    // rearrange_button のドラッグで行を並び替える
    val touchHelperCallback = object : ItemTouchHelper.Callback() {
        /**
         * Only entry rows can be dragged, and only up or down; the footer gets 0 and never moves,
         * and no swipe direction is enabled.
         */
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            if (viewHolder is PasswordViewHolder) makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) else 0

        /**
         * Drags start only from the rearrange button's touch listener, never from a long press on
         * the row.
         */
        override fun isLongPressDragEnabled(): Boolean = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // Refusing the footer as a target keeps it last and keeps both positions inside
            // passwordList.
            if (target !is PasswordViewHolder) return false
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            // Moving from 3 to 1 in [A,B,C,D] removes D and inserts it at 1, giving [A,D,B,C].
            passwordList.add(to, passwordList.removeAt(from))
            notifyItemMoved(from, to)
            moved = true
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        // ドラッグを終えたら並び順を保存する
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Runs when the dragged row settles; a copy is passed so later drags do not change the
            // list the receiver holds.
            if (moved) {
                moved = false
                onRearranged(passwordList.toList())
            }
        }
    }
    private val itemTouchHelper = ItemTouchHelper(touchHelperCallback)

    @SuppressLint("NotifyDataSetChanged")
    fun setPasswordList(list: List<PasswordEntity>) {
        // Copied, so drags reorder this adapter's list and not the caller's.
        passwordList = list.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * One more than the entries, for the footer; an empty list still shows the footer alone.
     */
    override fun getItemCount(): Int = passwordList.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position < passwordList.size) VIEW_TYPE_PASSWORD else VIEW_TYPE_FOOTER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_PASSWORD) {
            PasswordViewHolder(RowPasswordBinding.inflate(inflater, parent, false))
        } else {
            FooterViewHolder(RowFooterBinding.inflate(inflater, parent, false))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows have nothing to bind.
        if (holder !is PasswordViewHolder) return
        val entity = passwordList[position]
        holder.binding.passwordEntity = entity
        // The memo line is hidden when memos are turned off or the memo is empty.
        holder.binding.memoView.visibility = if (memoVisible && entity.memo.isNotEmpty()) View.VISIBLE else View.GONE
        holder.binding.titleView.textSize = textSize
        holder.binding.memoView.textSize = textSize
        holder.binding.root.setOnClickListener {
            // The position is read at click time because the row may have moved since binding; a
            // row with no position (-1) fails the range check.
            val current = holder.bindingAdapterPosition
            if (current in passwordList.indices) onItemClick(passwordList[current])
        }
        // Set again on each bind and tied to this holder, so the drag always starts for the row
        // the button belongs to.
        holder.binding.rearrangeButton.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) itemTouchHelper.startDrag(holder)
            false
        }
        holder.binding.executePendingBindings()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Drag handling is attached to whichever RecyclerView this adapter is set on.
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    companion object {
        private const val VIEW_TYPE_PASSWORD = 0
        private const val VIEW_TYPE_FOOTER = 1
    }
}
