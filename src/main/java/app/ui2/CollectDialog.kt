@file:JvmName("SettingsKt")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.ScreenContentLambda

/**
 * The collect dialog of a subject: status chips, tags (all / mine, with a custom tag added in a
 * second dialog), comment and a 0-10 rating (CollectForm). Confirm (CollectConfirmButton)
 * passes (status, comment, rating, tags) to [onSave] as CollectConfirmAction makes them; for a subject
 * already collected ([status] not null) "取消收藏" passes status 0, which takes it out
 * (CollectDismissButtons). [rating], [comment] and [tags] are the stored values, [suggestions] the
 * subject's tags; [onDismiss] closes the dialog.
 */
@Composable
fun showCollectDialog(
    status: Int?,
    rating: Int,
    comment: String?,
    tags: List<*>,
    suggestions: List<*>,
    onDismiss: () -> Unit,
    onSave: (Int, String?, Int?, List<String>?) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    val pickedTags = remember { (tags as List<String>).toMutableStateList() }
    // A subject not yet collected starts on the first status chip.
    val statusFilter = remember { mutableIntStateOf(status ?: CollectionScreens.tabs.first().first) }
    // 0 shows the picked tags ("我的"), 1 every tag of the subject ("all").
    val categoryFilter = remember { mutableIntStateOf(0) }
    val tagsExpanded = remember { mutableStateOf(false) }
    val showAddTag = remember { mutableStateOf(false) }
    val commentText = remember { mutableStateOf(comment ?: "") }
    val ratingState = remember { mutableIntStateOf(rating) }
    val ratingEdited = remember { mutableStateOf(false) }
    val tagInput = remember { mutableStateOf(TextFieldValue("")) }
    // The dialog's buttons close it by clearing this flag; the caller hears that as onDismiss.
    val open = remember { mutableStateOf(true) }
    LaunchedEffect(open.value) { if (!open.value) onDismiss() }

    @Suppress("UNCHECKED_CAST")
    val allTags = suggestions as List<String>
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            CollectConfirmButton(rating, ratingEdited, commentText, open, ratingState, statusFilter, onSave, pickedTags)
                .invoke(currentComposer, 0)
        },
        dismissButton = { CollectDismissButtons(status != null, onSave, open) },
        title = { SubjectPageSlots.collectAndRateLabel.invoke(currentComposer, 0) },
        text = {
            CollectForm(
                pickedTags, statusFilter, categoryFilter, tagsExpanded, allTags, showAddTag, commentText,
                ratingState, ratingEdited,
            )
        },
    )
    if (showAddTag.value) {
        AlertDialog(
            onDismissRequest = { showAddTag.value = false },
            confirmButton = { ScreenContentLambda(pickedTags, tagInput, showAddTag, 2).invoke(currentComposer, 0) },
            dismissButton = {
                TextButton({ showAddTag.value = false }) { SubjectPageSlots.cancelAddButton.invoke(this, currentComposer, 0) }
            },
            title = { SubjectPageSlots.addTagLabel.invoke(currentComposer, 0) },
            text = {
                OutlinedTextField(
                    tagInput.value,
                    { tagInput.value = it },
                    label = { SubjectPageSlots.tagNameLabel.invoke(currentComposer, 0) },
                    singleLine = true,
                )
            },
        )
    }
}
