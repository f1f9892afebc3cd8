package app.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.SubjectSmall
import app.ui2.SubjectCard

/** A subject row with its type label (动画, 书籍, ...) over the card; a tap runs [onClick]. */
@Composable
fun subjectListItem(subject: SubjectSmall, onClick: () -> Unit, modifier: Modifier = Modifier, label: String? = null) {
    Column(modifier) {
        if (label != null) {
            Text(label, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
        }
        SubjectCard(subject) { onClick() }
    }
}
