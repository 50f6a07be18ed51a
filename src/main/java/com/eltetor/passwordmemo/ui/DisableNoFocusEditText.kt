/*
 * An EditText that drops its focus when the soft keyboard is closed with the back key or the
 * editor action is Done, so a focus-change listener on it sees the edit end.
 */
package com.eltetor.passwordmemo.ui

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

/**
 * キーボードを閉じたとき（戻るキー・完了）にフォーカスを外す EditText
 */
class DisableNoFocusEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Acts only on the key release, and still returns the parent's result so the keyboard
        // closes as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onEditorAction(actionCode: Int) {
        super.onEditorAction(actionCode)
        // The parent handles the action first; any action other than Done leaves focus where it
        // is.
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            clearFocus()
        }
    }
}
