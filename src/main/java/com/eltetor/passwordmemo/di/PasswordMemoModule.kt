/*
 * Supplies the Room database and its two DAOs to Hilt in the activity-retained component.
 * provideDatabase opens the file named by DATABASE_NAME, and its creation callback fills in the
 * group table. The DAO providers are unscoped, so each injection asks that one database for a DAO.
 */
package com.eltetor.passwordmemo.di

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.eltetor.passwordmemo.R
import com.eltetor.passwordmemo.data.GroupDao
import com.eltetor.passwordmemo.data.PasswordDao
import com.eltetor.passwordmemo.data.PasswordMemoRoomDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
object PasswordMemoModule {
    // データベースのファイル名（設定画面のバックアップもこのファイルを書き出す）
    const val DATABASE_NAME = "passwordmemo_database"

    /**
     * Scoped, so everything in one activity-retained component shares a single database object;
     * onCreate below runs only when the file is first created, not on each open.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideDatabase(@ApplicationContext context: Context): PasswordMemoRoomDatabase =
        Room.databaseBuilder(context, PasswordMemoRoomDatabase::class.java, DATABASE_NAME)
            .addCallback(object : RoomDatabase.Callback() {
                // 初回作成時に既定のグループ（グループ1）を作る
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // Group id 1 is the id the group screen refuses to delete and the default
                    // groupId of a new entry, so seeding it here gives new entries a group to
                    // point at.
                    db.execSQL(
                        "INSERT INTO groupdata (group_id, group_order, name) VALUES (?, ?, ?)",
                        arrayOf<Any>(1, 1, context.getString(R.string.default_group_name))
                    )
                }
            })
            .build()

    /**
     * Unscoped: every injection calls this again and gets its DAO from the shared database.
     */
    @Provides
    fun providePasswordDao(db: PasswordMemoRoomDatabase): PasswordDao = db.passwordDao()

    @Provides
    fun provideGroupDao(db: PasswordMemoRoomDatabase): GroupDao = db.groupDao()
}
