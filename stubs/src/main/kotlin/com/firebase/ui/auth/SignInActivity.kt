// Stand-in for FirebaseUI's sign-in screen (not served): a name, an email and "Sign in", which signs
// the FirebaseAuth stand-in in as that user and returns RESULT_OK; back returns RESULT_CANCELED.
package com.firebase.ui.auth

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.util.UUID

class SignInActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = EditText(this).apply { hint = "Name"; inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME }
        val email = EditText(this).apply { hint = "Email"; inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS }
        val signIn = Button(this).apply { text = "Sign in" }
        signIn.setOnClickListener {
            val address = email.text.toString().trim()
            // Equal emails in any letter case always give the same uid here, while Firebase
            // assigns uids itself instead of deriving them from the address.
            val uid = UUID.nameUUIDFromBytes(address.lowercase().toByteArray()).toString()
            FirebaseAuth.getInstance().signIn(FirebaseUser(uid, name.text.toString().trim(), address))
            setResult(RESULT_OK)
            finish()
        }
        val padding = (24 * resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(name)
            addView(email)
            addView(signIn)
        })
    }
}
