/*
 * Loads the week's airing list in a LaunchedEffect keyed on a retry counter, then shows an error
 * view, a loading view or the list. ErrorView's retry increments the counter, and that restarts
 * the effect, which clears the error before it fetches again. days keeps the last successful list
 * across failures.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.model.CalendarDay
import app.model.SubjectSmall
import app.ui.ComposeContentLambda
import com.prireren.ywylite.App
import components.ErrorView
import components.LoadingView
import kotlinx.coroutines.CancellationException

/**
 * 每日放送: the week's airing subjects, a header per weekday (ComposeContentLambda kind 1) over its
 * subjects (ListContentBuilder kind 1); a tap opens the subject, the bar (PageContentLambda mode
 * 4) leads to search.
 */
@Composable
fun CalendarScreen(
    onSubjectClick: (Int) -> Unit,
    onNavigateToSearch: () -> Unit,
) {
    val app = App.instance
    val days = remember { mutableStateOf<List<CalendarDay>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // This is read only as the effect's key, so a change such as 0 to 1 cancels the running load
    // and starts a new one.
    val retryKey = remember { mutableIntStateOf(0) }
    LaunchedEffect(retryKey.intValue) {
        error.value = null
        try {
            days.value = app.api.getCalendar()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a retry or leaving the screen stops the coroutine
            // instead of being shown as an error.
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: "加载失败"
        }
    }
    // Remembered per onSubjectClick so that the rows get the same lambda across recompositions.
    val onClick: (SubjectSmall) -> Unit = remember(onSubjectClick) { { subject -> onSubjectClick(subject.id) } }
    Scaffold(
        containerColor = Color.Transparent,
        topBar = { PageContentLambda(onNavigateToSearch, 4).invoke(currentComposer, 0) },
    ) { padding ->
        val week = days.value
        val failure = error.value
        // The error is checked first. After a failed retry, days may still hold an older week, but
        // the error view is shown instead.
        when {
            failure != null -> ErrorView(failure, { retryKey.intValue++ }, Modifier.padding(padding))
            week == null -> LoadingView(Modifier.padding(padding))
            else -> LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                for (day in week) {
                    // The header keys come from each weekday's en name, so those names must differ
                    // across the days in week.
                    stickyHeader(key = "weekday_" + day.weekday.en) {
                        ComposeContentLambda(1, day).invoke(currentComposer, 0)
                    }
                    ListContentBuilder(day, 1, onClick).invoke(this)
                }
            }
        }
    }
}
