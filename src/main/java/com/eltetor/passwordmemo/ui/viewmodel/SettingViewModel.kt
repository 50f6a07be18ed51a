/*
 * Writes user data to a document Uri on Dispatchers.IO, either as a CSV of every password or as a
 * byte-for-byte copy of the database file. Both suspend functions let their exceptions propagate,
 * so the caller decides how to report a failure.
 */
package com.eltetor.passwordmemo.ui.viewmodel

import android.content.ContentResolver
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.eltetor.passwordmemo.data.PasswordMemoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject

@HiltViewModel
class SettingViewModel @Inject constructor(private val repository: PasswordMemoRepository) : ViewModel() {

    // 全パスワードをグループ名付きで CSV に書き出す（ヘッダー行＋1件1行）
    suspend fun outputCsv(contentResolver: ContentResolver, uri: Uri) = withContext(Dispatchers.IO) {
        // Group names come from one snapshot; a password whose group id is not in it gets an empty
        // group field.
        val groupNames = repository.groupList.first().associate { it.groupId to it.name }
        // 既存のファイルを選んだときに前の内容が後ろに残らないよう、切り詰めて開く（"w" は切り詰めない場合がある）
        val outputStream = contentResolver.openOutputStream(uri, "wt") ?: throw FileNotFoundException(uri.toString())
        // bufferedWriter encodes as UTF-8 without a byte order mark, and use closes the stream
        // even if a write throws.
        outputStream.bufferedWriter().use { writer ->
            writer.write(csvLine(CSV_HEADER))
            repository.getAllPasswords().forEach {
                writer.write(csvLine(listOf(it.title, it.account, it.password, it.url,
                    groupNames[it.groupId].orEmpty(), it.memo, it.inputDate)))
            }
        }
    }

    // データベースファイルを WAL のチェックポイント後にそのまま書き出す
    suspend fun backupDatabase(contentResolver: ContentResolver, uri: Uri, databaseFile: File) = withContext(Dispatchers.IO) {
        // WAL に残っている変更を本体のファイルへ書き込む（開いている Room と同じ WAL を使う接続で行う）
        SQLiteDatabase.openDatabase(databaseFile.path, null, SQLiteDatabase.OPEN_READWRITE or
                SQLiteDatabase.ENABLE_WRITE_AHEAD_LOGGING or SQLiteDatabase.NO_LOCALIZED_COLLATORS).use { db ->
            db.rawQuery("PRAGMA wal_checkpoint(FULL)", null).use { it.moveToFirst() }
        }
        // The copy runs after the checkpoint so that the file holds changes that were still in the
        // WAL; the checkpoint needs moveToFirst because rawQuery runs its statement only when the
        // cursor is first moved.
        val outputStream = contentResolver.openOutputStream(uri, "wt") ?: throw FileNotFoundException(uri.toString())
        outputStream.use { output -> databaseFile.inputStream().use { it.copyTo(output) } }
    }

    companion object {
        /**
         * The column order must match the field list that outputCsv writes for each password.
         */
        private val CSV_HEADER = listOf("title", "account", "password", "url", "group", "memo", "input date")

        // RFC 4180: カンマ・ダブルクォート・改行を含む項目はダブルクォートで囲み、中の " は "" にする
        private fun csvLine(fields: List<String>): String = fields.joinToString(",", postfix = "\r\n") {
            // Example: the field a,"b" is written as "a,""b""" while plain text is written
            // unchanged; each line ends with CRLF.
            if (it.any { c -> c == ',' || c == '"' || c == '\r' || c == '\n' }) "\"" + it.replace("\"", "\"\"") + "\"" else it
        }
    }
}
