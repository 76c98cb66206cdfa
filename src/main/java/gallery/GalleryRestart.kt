/*
 * Holds every argument of one menu composition plus its two changed-flag words, so that Compose
 * can call invoke later to compose that group again. invoke ignores its second argument. It hands
 * the stored fields back in their original order, with the composer cast from Any?.
 */
package gallery

import androidx.compose.runtime.Composer
import actions.ImageAction
import actions.ModeAction
import actions.ModeChange
import actions.RecommendAction
import actions.SheetAction
import app.util2.MiscUtils
import callbacks.StateCallback
import nav.PageHandler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The restart lambda of MiscUtils.drawImageGallery: composes the menu again with the same arguments.
 */
class GalleryRestart(
    val openBottomSheetContinue: MutableState<Any?>,
    val openBottomSheetDrawMode: MutableState<Any?>,
    val viewModel: GalleryViewModel?,
    val listImages: ArrayList<*>,
    val listRecommended: SnapshotStateList<*>,
    val onImageClick: ImageAction?,
    val onContinue: SheetAction?,
    val onDismissContinue: SheetAction?,
    val onModeSelected: ModeAction?,
    val onModeChanged: ModeChange?,
    val onStateAction: StateCallback?,
    val onRecommendedClick: RecommendAction?,
    val pageHandler: PageHandler?,
    val changed: Int,
    val changed1: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // changed or 1 sets bit 0 of the first flags word, which Compose reads as a forced call,
        // so the body is not skipped; changed1 is passed as stored.
        MiscUtils.drawImageGallery(
            openBottomSheetContinue, openBottomSheetDrawMode, viewModel, listImages, listRecommended, onImageClick,
            onContinue, onDismissContinue, onModeSelected, onModeChanged, onStateAction, onRecommendedClick, pageHandler,
            composer as Composer, changed or 1, changed1
        )
        // Unit fills the Any? return of the (Any?, Any?) -> Any? function type.
        return Unit
    }
}
