package app.ui3

import android.content.Context

suspend fun countCheckedCoroutine(viewModel: DragState, context: Context) {
    val pages = viewModel.pages()
    var checkedCount = 0
    var totalCount = 0
    pages.forEach { page ->
        page.circles.forEach { circle ->
            if (circle.isTouch.value) checkedCount++
            totalCount++
        }
    }
    // Advance only when at least half of all circles were touched
    val newCount = if (checkedCount >= totalCount / 2f)
        viewModel.count + 1
    else viewModel.count
    viewModel.updateCount(newCount, context)
}
