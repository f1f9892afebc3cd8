/*
 * Draws the appearance rows of the settings screen from one snapshot of the stored values, and
 * writes each change to the settings store from a coroutine launched on the given scope. A row
 * either edits in place or sets a flag. The sliders edit in place and save when released; a flag
 * opens a dialog or sheet, which is drawn at the end of the same call while the flag is true. The
 * rows read only settings, never their own writes, so a saved choice appears once settings holds
 * it. PercentSlider and OptionDialog are shared by the two percent sliders and the three choice
 * dialogs.
 */
package app.ui2

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.material.icons.filled.ViewModule
import androidx.compose.material.icons.filled.Wallpaper
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.cache.SetFontScaleSettingAction
import app.cache.SetDefaultTabSettingAction
import app.compose.show
import app.compose.showRow
import app.ui.navItems
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import storage.dataStore
import storage.edit

/** The 深色模式 choices: stored value and label ("light", "dark", anything else follows the system). */
private val themeOptions = listOf("system" to "跟随系统", "light" to "浅色", "dark" to "深色")

/** The 收藏页样式 choices: grid (true) or list (false). */
private val styleOptions = listOf(true to "网格", false to "列表")

/**
 * The 界面 section: 深色模式, 字体大小, 背景图 (with its blur and glass sliders), 默认打开 and
 * 收藏页样式, with their dialogs and the image sheet. SettingsScreenContent passes the states
 * positionally: [wallpaperUri] is the stored wallpaper (null without one), [settings] the other
 * stored values (null until read), the flags open the dialogs, the image sheet and the folded
 * wallpaper options.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppearanceSettingsContent(
    wallpaperUri: MutableState<String?>,
    settings: MutableState<UserSettings?>,
    showThemeDialog: MutableState<Boolean?>,
    showDefaultTabDialog: MutableState<Boolean?>,
    showStyleDialog: MutableState<Boolean?>,
    showImageSheet: MutableState<Boolean?>,
    wallpaperOptionsShown: MutableState<Boolean?>,
    scope: CoroutineScope,
    app: App,
) {
    // Until the stored values are read, nothing is drawn: a null settings returns before any row,
    // dialog or sheet, so a flag that is already set shows nothing until then.
    val current = settings.value ?: return
    // Read during composition because the picker's result callback receives the context.
    val context = LocalContext.current

    // 深色模式
    SettingsItem(
        Icons.Filled.DarkMode,
        "深色模式",
        themeOptions.firstOrNull { it.first == current.theme }?.second ?: themeOptions[0].second,
    ) { showThemeDialog.value = true }

    // 字体大小: the slider follows the finger; the scale is stored when it is let go.
    val fontScale = remember(current.fontScale) { mutableFloatStateOf(current.fontScale) }
    // steps = 5 puts five stops between the ends, so the slider snaps to seven values 0.1 apart:
    // 0.8, 0.9 and so on up to 1.4. The slider state is keyed on the stored scale, so a new stored
    // value replaces any unsaved drag.
    ListItem(
        headlineContent = { show(SettingsSlots.fontSizeLabel) },
        supportingContent = {
            @Suppress("UNCHECKED_CAST")
            Slider(
                value = fontScale.floatValue,
                onValueChange = SliderValueChange(fontScale, 0) as (Float) -> Unit,
                valueRange = 0.8f..1.4f,
                steps = 5,
                onValueChangeFinished = {
                    scope.launch { app.cache.context.dataStore.edit(SetFontScaleSettingAction(fontScale.floatValue, null)) }
                },
            )
        },
        leadingContent = { Icon(Icons.Filled.TextFields, contentDescription = null) },
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    )

    // 背景图: without one the system picker opens; with one the sheet offers to change or remove it.
    @Suppress("UNCHECKED_CAST")
    val picker = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument(),
        ActionCallback(scope, context, app, 0) as (Uri?) -> Unit,
    )
    // The launcher is created on every composition, before any branch, so this row and the image
    // sheet below share the same picker.
    @Suppress("UNCHECKED_CAST")
    ListItem(
        headlineContent = { show(SettingsSlots.backgroundImageLabel) },
        leadingContent = { Icon(Icons.Filled.Wallpaper, contentDescription = null) },
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
        modifier = Modifier.clickable(onClick = ActionHandler(picker, wallpaperUri, showImageSheet, 2) as () -> Unit),
    )
    // The options row and its sliders exist only with a wallpaper. Removing the wallpaper drops
    // them, but wallpaperOptionsShown keeps its value for the next time one is set.
    if (wallpaperUri.value != null) {
        // The blur and glass sliders fold under one row; unfolding scrolls them into view.
        val requester = remember { BringIntoViewRequester() }
        @Suppress("UNCHECKED_CAST")
        ListItem(
            headlineContent = { show(SettingsSlots.blurDegreeLabel) },
            leadingContent = { show(SettingsSlots.blurOnIcon) },
            colors = ListItemDefaults.colors(containerColor = Color.Transparent),
            modifier = Modifier.clickable(onClick = ActionHandler(scope, wallpaperOptionsShown, requester, 1) as () -> Unit),
        )
        // The flag is nullable, and null counts as folded.
        if (wallpaperOptionsShown.value == true) {
            // The requester is attached to the whole column, so bringing it into view shows both
            // sliders together.
            Column(Modifier.bringIntoViewRequester(requester).padding(horizontal = 16.dp)) {
                // The released value goes to SaveBackgroundBlurJob, launched on scope; the glass
                // slider below sends its value to SaveNavBarBlurJob the same way.
                PercentSlider(current.backgroundBlur) { scope.launch(block = SaveBackgroundBlurJob(app, it)) }
                ListItem(
                    headlineContent = { show(SettingsSlots.transparencyLabel) },
                    leadingContent = { show(SettingsSlots.layersIcon) },
                    colors = ListItemDefaults.colors(containerColor = Color.Transparent),
                )
                PercentSlider(current.navBarBlur) { scope.launch(block = SaveNavBarBlurJob(app, it)) }
            }
        }
    }

    // 默认打开: one of the bottom bar's tabs, used at the next start.
    SettingsItem(
        Icons.Filled.Home,
        "默认打开",
        navItems.firstOrNull { it.route == current.defaultTab }?.label ?: current.defaultTab,
    ) { showDefaultTabDialog.value = true }

    // 收藏页样式
    SettingsItem(
        Icons.Filled.ViewModule,
        "收藏页样式",
        styleOptions.first { it.first == current.collectionGrid }.second,
    ) { showStyleDialog.value = true }

    // Null and false both keep the dialog closed. The flag is cleared before the save is launched,
    // so the dialog closes at once however long saveTheme takes.
    if (showThemeDialog.value == true) {
        OptionDialog(
            SettingsSlots.darkModeLabel,
            SettingsSlots.cancelPickerButton,
            themeOptions,
            current.theme,
            onSelect = { theme ->
                showThemeDialog.value = false
                scope.launch { saveTheme(app, theme) }
            },
            onDismiss = { showThemeDialog.value = false },
        )
    }
    // The options are the bottom bar's routes with their labels. A stored tab that matches no
    // route leaves every radio button empty, and the row above then shows the raw route.
    if (showDefaultTabDialog.value == true) {
        OptionDialog(
            SettingsSlots.defaultOpenLabel,
            SettingsSlots.cancelEditButton,
            navItems.map { it.route to it.label },
            current.defaultTab,
            onSelect = { route ->
                showDefaultTabDialog.value = false
                scope.launch { app.cache.context.dataStore.edit(SetDefaultTabSettingAction(route, null)) }
            },
            onDismiss = { showDefaultTabDialog.value = false },
        )
    }
    // The row above can use first without a fallback because a Boolean always matches one of the
    // two styleOptions. The flag is cast to MutableState<Any?> because that is the type
    // SaveCollectionStyleAction takes.
    if (showStyleDialog.value == true) {
        @Suppress("UNCHECKED_CAST")
        OptionDialog(
            SettingsSlots.collectPageStyleLabel,
            SettingsSlots.cancelButton,
            styleOptions,
            current.collectionGrid,
            // SaveCollectionStyleAction stores the style and closes the dialog (kind 0 grid, 1 list).
            onSelect = { grid -> (SaveCollectionStyleAction(scope, app, grid, showStyleDialog as MutableState<Any?>, if (grid) 0 else 1) as () -> Unit)() },
            onDismiss = { showStyleDialog.value = false },
        )
    }
    if (showImageSheet.value == true) {
        // Dismissing the sheet clears the flag. The sheet's actions get the same picker as the
        // wallpaper row, so changing the image goes through one launcher.
        ModalBottomSheet(onDismissRequest = { showImageSheet.value = false }) {
            @Suppress("UNCHECKED_CAST")
            show(ImageActionsLambda(picker, scope, app, showImageSheet as MutableState<Any?>, 2))
        }
    }
}

/** A 0..100 slider over [stored]; [onDone] gets the value when it is let go. */
@Composable
private fun PercentSlider(stored: Int, onDone: (Int) -> Unit) {
    // The local state is keyed on the stored value, so a drag stays local until release. On
    // release, toInt truncates: a release at 57.8 saves 57.
    val value = remember(stored) { mutableFloatStateOf(stored.toFloat()) }
    Slider(
        value = value.floatValue,
        onValueChange = { value.floatValue = it },
        valueRange = 0f..100f,
        onValueChangeFinished = { onDone(value.floatValue.toInt()) },
    )
}

/** One choice among [options] (value to label); [title] and [cancel] are the dialog's slots. */
@Composable
private fun <T> OptionDialog(
    title: Any,
    cancel: Any,
    options: List<Pair<T, String>>,
    selected: T,
    onSelect: (T) -> Unit,
    onDismiss: () -> Unit,
) {
    // Tapping outside and the single button both call onDismiss, so the button only cancels; a
    // choice is saved by tapping its row.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { show(title) },
        text = {
            Column {
                // The RadioButton has no click handler, so the whole row takes the tap. Selection
                // is plain equality with selected, so a value missing from options marks no row.
                options.forEach { (value, label) ->
                    ListItem(
                        headlineContent = { Text(label) },
                        leadingContent = { RadioButton(selected = value == selected, onClick = null) },
                        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
                        modifier = Modifier.selectable(value == selected, role = Role.RadioButton) { onSelect(value) },
                    )
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { showRow(cancel) } },
    )
}
