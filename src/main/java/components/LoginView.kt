/*
 * Shows the sign-in form as a column: a two-tab row, then either a token field with a link button
 * or an email, password and captcha form, then any error and the sign-in button. Every form value
 * lives in a remembered state that the helper objects StateSetter, StateLambda, CaptchaLoader and
 * LoginLambda receive, so typed text and the chosen tab survive recomposition. The error and
 * loading states are shared among CaptchaLoader, LoginLambda and the button content.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.login.CaptchaLoader
import app.login.LinkLambda
import app.login.StateContentLambda
import app.login.LoginComposables
import app.login.LoginLambda
import app.login.StateLambda
import app.login.StateSetter
import com.prireren.ywylite.App

/**
 * Sign-in, in two tabs: "Token 登录" checks a pasted personal access token, "直接登录" signs in
 * with email, password and the captcha of the web root. [onLogin] gets the signed-in user.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LoginView(onLogin: (Any?) -> Unit, modifier: Modifier = Modifier) {
    // The app singleton supplies the scope and services handed to CaptchaLoader and LoginLambda.
    val app = App.instance
    // The context goes only to LinkLambda for the token tab's outlined button.
    val context = LocalContext.current
    // 0 is the token tab and 1 the account tab; TabRow, the choice of fields and the captcha
    // effect all key off it.
    val mode = remember { mutableIntStateOf(0) }
    // Unlike the other fields' plain Strings, the token is a TextFieldValue, so its field also
    // keeps the cursor and selection.
    val token = remember { mutableStateOf(TextFieldValue("")) }
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val captcha = remember { mutableStateOf("") }
    // loading and error are the same state objects LoginLambda receives; error is also handed to
    // CaptchaLoader.
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // These two counters are never shown; only a change in their value matters, as effect keys.
    val failedAttempts = remember { mutableIntStateOf(0) }
    val captchaTaps = remember { mutableIntStateOf(0) }
    // Null until a load finishes; the image box then stays empty but still takes taps.
    val captchaImage = remember { mutableStateOf<ImageBitmap?>(null) }

    // The captcha is drawn anew on the account tab, on a tap on it and after a failed sign-in.
    LaunchedEffect(mode.intValue, captchaTaps.intValue, failedAttempts.intValue) {
        // Compose cancels the running load and starts a new one whenever a key changes; it also
        // runs on first composition, while mode is still 0.
        CaptchaLoader(mode, captchaImage, app, error).load()
    }

    Column(
        modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // TabRow gets the selected index so its indicator sits under the current tab.
        TabRow(mode.intValue) {
            // StateLambda gets mode with 0 or 1; the unchecked casts let the helper objects stand
            // in for the onClick and text parameters.
            Tab(mode.intValue == 0, StateLambda(mode, 0) as () -> Unit, text = LoginComposables.tokenLambda as @Composable () -> Unit)
            Tab(mode.intValue == 1, StateLambda(mode, 1) as () -> Unit, text = LoginComposables.directLambda as @Composable () -> Unit)
        }
        if (mode.intValue == 0) {
            // StateSetter receives token as the state for this field's edits, with kind 0; the
            // account fields below use kinds 1 to 3.
            OutlinedTextField(
                token.value,
                StateSetter(token as MutableState<Any?>, 0),
                Modifier.fillMaxWidth(),
                label = LoginComposables.accessTokenLambda as @Composable () -> Unit,
                singleLine = true,
            )
            OutlinedButton(
                LinkLambda(context, 0) as () -> Unit,
                Modifier.fillMaxWidth(),
            ) {
                // The shared label lambda is called directly with the current composer and changed
                // flags 0.
                LoginComposables.accessTokenButtonLambda.invoke(this, currentComposer, 0)
            }
        } else {
            OutlinedTextField(
                email.value,
                StateSetter(email as MutableState<Any?>, 1),
                Modifier.fillMaxWidth(),
                label = LoginComposables.emailLambda as @Composable () -> Unit,
                singleLine = true,
            )
            OutlinedTextField(
                password.value,
                StateSetter(password as MutableState<Any?>, 2),
                Modifier.fillMaxWidth(),
                label = LoginComposables.passwordLambda as @Composable () -> Unit,
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
            )
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    captcha.value,
                    StateSetter(captcha as MutableState<Any?>, 3),
                    Modifier.weight(1f),
                    label = LoginComposables.codeLambda as @Composable () -> Unit,
                    singleLine = true,
                )
                // A fixed 120 by 40 dp box keeps the row steady whether or not an image is loaded;
                // taps go to StateLambda with captchaTaps.
                Box(
                    Modifier.size(120.dp, 40.dp).clickable(onClick = StateLambda(captchaTaps, 2) as () -> Unit),
                    contentAlignment = Alignment.Center,
                ) {
                    // Drawn only once captchaImage is set, scaled to fit the box.
                    captchaImage.value?.let { Image(it, "验证码", Modifier.fillMaxSize()) }
                }
            }
        }
        // An error from the captcha load or from sign-in shows above the button in the scheme's
        // error colour.
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // LoginLambda receives the states of both tabs together with mode.
        Button(
            // The sign-in runs in the app's scope: the stored token already brings the signed-in
            // view in while the rest of the session is still being stored.
            LoginLambda(app.scope, app, onLogin, loading, error, mode, token, email, password, captcha, failedAttempts) as () -> Unit,
            Modifier.fillMaxWidth(),
        ) {
            // StateContentLambda reads loading to choose the button's content; it is invoked
            // directly in the button's RowScope.
            StateContentLambda(loading, 0).invoke(this, currentComposer, 0)
        }
    }
}
