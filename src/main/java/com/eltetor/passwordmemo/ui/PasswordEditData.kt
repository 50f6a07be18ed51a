/*
 * Carries one entry between screens as a Serializable data class, with groupId defaulting to 1.
 */
package com.eltetor.passwordmemo.ui

import com.eltetor.passwordmemo.data.PasswordEntity
import java.io.Serializable

/**
 * 一覧・参照・入力画面の間で受け渡す1件分のデータ（id が 0 なら新規）
 */
data class PasswordEditData(
    var id: Long = 0,
    var title: String = "",
    var account: String = "",
    var password: String = "",
    var url: String = "",
    var groupId: Long = 1,
    var memo: String = "",
    var inputDate: String = ""
) : Serializable {
    /**
     * Fields are passed by position, so their order must match the PasswordEntity constructor.
     */
    fun toPasswordEntity() = PasswordEntity(id, title, account, password, url, groupId, memo, inputDate)
}
