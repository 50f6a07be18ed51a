/*
 * A ListView-style adapter that shows each group's name in a drawer row, reading from a list that
 * setGroupList replaces as a whole.
 */
package com.eltetor.passwordmemo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.eltetor.passwordmemo.data.GroupEntity
import com.eltetor.passwordmemo.databinding.RowDrawerGroupBinding

/**
 * ドロワーのグループ一覧（グループの並び順）
 */
class DrawerGroupAdapter : BaseAdapter() {
    private var groupList: List<GroupEntity> = emptyList()

    /**
     * Keeps the caller's list itself, not a copy, and asks the list view to redraw all rows.
     */
    fun setGroupList(list: List<GroupEntity>) {
        groupList = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = groupList.size

    override fun getItem(position: Int): GroupEntity = groupList[position]

    /**
     * Uses the group's database id as the row id, so a click handler that receives an id gets the
     * groupId.
     */
    override fun getItemId(position: Int): Long = groupList[position].groupId

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused by binding to it; a new row is inflated only when no view is
        // offered.
        val binding = convertView?.let { RowDrawerGroupBinding.bind(it) }
            ?: RowDrawerGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.drawerTitle.text = groupList[position].name
        return binding.root
    }
}
