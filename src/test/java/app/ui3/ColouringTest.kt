/*
 * Drives the colouring screen end to end under Robolectric with native graphics. It reaches the
 * screen through the menu, the step guide and a tap on the finished picture, then reads results
 * straight from the remembered DragState and its colour layer bitmap. Each test builds a fresh
 * activity and Screen, so no drawing carries over between tests. Gallery saves are caught by an
 * in-memory stream registered for the first inserted image row. The storage-permission tests lower
 * SDK_INT by reflection, and restoreSdk puts it back after every test.
 */
package app.ui3

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import skywave.draw.food.MainActivity
import skywave.draw.food.Screen
import standin.compose.UiNode
import androidx.compose.ui.geometry.Offset
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColouringTest {
    /**
     * setup() runs the activity through create, start and resume, so the compose tree exists
     * before Screen wraps it.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val screen = Screen(activity).also { it.waitFor(5000) }
    /**
     * Receives the bytes of any picture written to the row registered in expectGallerySave, and
     * savedPng decodes them from here.
     */
    private val gallery = ByteArrayOutputStream()
    /**
     * Read before any test changes it, so restoreSdk can put the real level back.
     */
    private val sdk = Build.VERSION.SDK_INT

    /**
     * Three tests set SDK_INT to 32 through reflection; without this, the lowered level would stay
     * in the static field after the test.
     */
    @After
    fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)

    /** Menu → picture → guide to its end → a tap on the finished picture opens the colouring. */
    private fun openColouring(): DragState {
        screen.openPicture("pizza_02")
        screen.tap("Step-by-step guide")
        repeat(8) { screen.tap("ic_next") }
        screen.tap("pizza_02")
        // Polls at most 100 times with a 20 ms sleep, about two seconds, while the loading text
        // shows; if it never goes, the !! below fails instead of hanging.
        repeat(100) { if (screen.shows("loading")) Thread.sleep(20).also { screen.waitFor(0) } }
        return screen.remembered<DragState>()!!
    }

    private fun stroke(y: Float) {
        // A missing palette button means the drawing tools are not showing and a drag would not
        // draw, so the test fails here with the whole screen text as its message.
        check(screen.shows("ic_palette")) { screen.text() }
        // Three points on one horizontal line from x 40 to x 280 at height y, so pixels such as
        // (40, y) and (160, y) lie on the stroke.
        screen.drag(listOf(40f, y, 160f, y, 280f, y))
    }

    /**
     * Goes through the state on every call, so checks after Undo, Redo or the eraser see the
     * current pixels.
     */
    private fun layer(state: DragState): Bitmap = state.colourLayer!!.bitmap

    private fun savedPng(): Bitmap {
        val bytes = gallery.toByteArray()
        // An empty buffer means no write reached the registered row, so the message lists the
        // recent toasts and the screen text.
        check(bytes.isNotEmpty()) { "nothing saved; toasts " + screen.newToasts() + "\n" + screen.text() }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    private fun expectGallerySave() {
        // Robolectric hands this stream to whoever opens the external image row with id 1, so the
        // save must insert its picture as that first row for the bytes to land in gallery.
        shadowOf(activity.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery)
    }

    @Test
    fun theToolsColourInTwoColoursAndBrushesUndoRedoAndErase() {
        val state = openColouring()
        // The picture's colouring drawable is kept in the saved state under res_id_coloring.
        assertEquals(skywave.draw.food.R.drawable.pizza_02_coloring, state.savedState["res_id_coloring"])
        screen.tap("OK")
        screen.tap("ic_palette")
        screen.tap("colour #FFF44336")
        stroke(60f)
        screen.tap("ic_palette")
        screen.tap("colour #FF2196F3")
        // Width 40 and the textured brush are chosen after the first stroke, so only paths[1]
        // records size 40 and brush type 1, while the first stroke keeps the first colour at (160,
        // 60).
        screen.tap("Width")
        screen.tap("40")
        screen.tap("ic_brush")
        screen.tap("ic_brush_textured")
        stroke(200f)
        assertEquals(0xFFF44336.toInt(), layer(state).getPixel(160, 60))
        assertEquals(0xFF2196F3.toInt(), layer(state).getPixel(40, 200))
        assertEquals(40f to 1, state.paths[1].style.let { it.size to it.type })

        screen.tap("Undo")
        // Undo takes the second stroke off the layer, leaving transparent 0 at (40, 200), and Redo
        // paints it back.
        assertEquals(0, layer(state).getPixel(40, 200))
        screen.tap("Redo")
        assertEquals(0xFF2196F3.toInt(), layer(state).getPixel(40, 200))
        // With the eraser on, a stroke over the first line clears (160, 60) back to 0.
        screen.tap("ic_eraser_off")
        stroke(60f)
        assertEquals(0, layer(state).getPixel(160, 60))
    }

    /** One black stroke on the opened colouring, then Save. */
    private fun strokeAndSave(): DragState {
        val state = openColouring()
        screen.tap("OK")
        stroke(60f)
        expectGallerySave()
        // The save button opens a prompt, and only its Save button starts the write.
        screen.tap("ic_save")
        screen.tap("Save")
        return state
    }

    @Test
    fun savingPutsThePictureInTheGalleryAndKeepsTheProgress() {
        val state = strokeAndSave()

        // Exactly one insert is expected, into the external images table, as PNG.
        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI to "image/png", insert.uri to insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals(0xFF000000.toInt(), savedPng().getPixel(160, 60))
        // At this API level the message is Photo saved; the permission path below API 33 shows a
        // different text.
        assertEquals(listOf("Photo saved"), screen.newToasts())
        val progress = screen.remembered<main.MainViewModel>()!!
        // The progress is written later than the save, so the test waits until an index exists; it
        // equals the number of guide pages.
        screen.waitUntil { progress.savedIndex(state.saveId) != null }
        assertEquals(state.guidePages.size, progress.savedIndex(state.saveId))
        // A private copy is also written to filesDir as coloring<saveId>.png, holding the same
        // stroke.
        assertEquals(0xFF000000.toInt(), BitmapFactory.decodeFile(java.io.File(activity.filesDir, "coloring${state.saveId}.png").path).getPixel(160, 60))
    }

    @Test
    fun sharingSendsAnAddressThatReadsBackThePicture() {
        val state = strokeAndSave()
        screen.tap("ic_share")

        val sent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        @Suppress("DEPRECATION")
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared address serves JPEG, which is lossy, so the stroke is checked as a red
        // channel under 64 rather than an exact black.
        assertEquals("image/jpeg", activity.contentResolver.getType(uri))
        val shared = activity.contentResolver.openInputStream(uri)!!.use(BitmapFactory::decodeStream)
        // The shared picture has the layer's full width.
        assertEquals(layer(state).width, shared.width)
        assertTrue(Color.red(shared.getPixel(160, 60)) < 64)
    }

    @Test
    fun twoFingersZoomAndMoveThePictureOneDrawsOnItAndThePreviewSlides() {
        val state = openColouring()
        // The fingers move from (100, 200) and (200, 200) to (60, 220) and (260, 220). Their
        // distance grows from 100 to 200, giving scale 2, and their midpoint moves from (150, 200)
        // to (160, 220), giving pan (10, 20).
        screen.pinch(listOf(100f, 200f, 200f, 200f, 60f, 220f, 260f, 220f))
        val zoom = screen.remembered<j7.ZoomState>()!!
        assertEquals(2f, zoom.scale.value)
        assertEquals(Offset(10f, 20f), zoom.pan.value)
        // Two fingers only move the view, so no path is added.
        assertTrue(state.paths.isEmpty())
        // With scale 2 and pan (10, 20), screen row 120 lands at (120 − 20) / 2 = 50 in the layer
        // and screen x 160 at 75. So (70, 50) lies on the stroke, and row 120 of the layer stays
        // empty.
        stroke(120f)
        assertEquals(0xFF000000.toInt(), layer(state).getPixel(70, 50))
        assertEquals(0, layer(state).getPixel(70, 120))

        var preview: UiNode? = null
        // The preview is the node whose data is this very layer bitmap, matched by identity.
        screen.root.walk { if (it.data === layer(state)) preview = it }
        assertEquals("Image", preview!!.kind)
        // While closed, the dump has no offset row; the expand arrow slides the preview to x
        // offset 96, and a second tap slides it back.
        assertTrue(screen.text(), !screen.text().contains("Row {offset"))
        screen.tap("ic_expand_arrow")
        assertTrue(screen.text(), screen.text().contains("Row {offset 96,0}"))
        screen.tap("ic_expand_arrow")
        assertTrue(screen.text(), !screen.text().contains("Row {offset"))
    }

    @Test
    fun theBrushAndWidthCardsShowTheirPreviews() {
        openColouring()
        // Counts drawn canvases after the first LazyRow, one per card preview: two for brushes and
        // fifteen for widths.
        fun cardsDrawn() = screen.text().substringAfter("LazyRow").lines().count { it.trim() == "Canvas <drawn>" }
        screen.tap("ic_brush")
        assertEquals(2, cardsDrawn())
        // The brush cards are closed first, so the count after LazyRow sees only the width cards.
        screen.tap("backdrop")
        screen.tap("Width")
        assertEquals(15, cardsDrawn())
    }

    @Test
    fun leavingAsksFirstAndCancelKeepsThePicture() {
        val state = openColouring()
        stroke(60f)
        screen.tap("ic_close")
        // Cancel clears the exit dialog and keeps the one path, while Leave returns to a route
        // starting with menu.
        screen.tap("Cancel")
        assertNull(state.exitDialog.value)
        assertEquals(1, state.paths.size)
        screen.tap("ic_close")
        screen.tap("Leave")
        screen.waitFor(100)
        assertTrue(screen.route(), screen.route()!!.startsWith("menu"))
    }

    @Test
    fun belowApi33SavingWaitsForTheStoragePermission() {
        val state = openColouring()
        stroke(60f)
        // The level is lowered only after opening and drawing, so just the save runs below API 33.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        expectGallerySave()
        screen.tap("ic_save")
        screen.tap("Save")
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // Nothing is written before the permission answer arrives.
        assertEquals(0, gallery.size())

        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The answer is delivered by hand, and only then is the picture written, with its own
        // toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(0xFF000000.toInt(), savedPng().getPixel(160, 60))
        assertEquals(listOf("Picture saved to the gallery"), screen.newToasts())
    }

    @Test
    fun belowApi33ARefusalSavesNothing() {
        val state = openColouring()
        stroke(60f)
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        expectGallerySave()
        screen.tap("ic_save")
        screen.tap("Save")
        val request = shadowOf(activity).lastRequestedPermission
        // A refusal writes nothing, shows Permission denied and returns the editor to DrawAction.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(0, gallery.size())
        assertEquals(listOf("Permission denied"), screen.newToasts())
        assertEquals(app.editor.action.DrawAction, state.editorAction.value)
    }

    @Test
    fun belowApi33TheRationaleComesFirstAndCancelGivesUp() {
        openColouring()
        stroke(60f)
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        // With the rationale flag set, an explanation dialog comes before any request; its
        // negative button gives up without requesting and shows the same refusal toast.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
        screen.tap("ic_save")
        screen.tap("Save")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("To save your picture to the gallery, the app needs permission to write to storage.", shadowOf(dialog).message.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        screen.waitFor(0)
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertEquals(listOf("Permission denied"), screen.newToasts())
    }
}
