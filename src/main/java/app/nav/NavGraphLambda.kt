/*
 * Serves as one function object in two modes, picked by which secondary constructor built it. Kind
 * 0 receives a NavGraphBuilder and registers four routes (splash, menu, categories and content),
 * wiring each screen to action callbacks that share the view model, the nav controller, the
 * bottom-sheet flags and the ad holder. Kind 1 receives a DrawScope and paints one editor frame
 * into an offscreen layer: two bitmaps, the current stroke paths, selection handles and point
 * markers. The private constructor's fields are reused across modes, so their names fit kind 0 at
 * best, and each branch casts them back to what its constructor stored.
 */
package app.nav

import androidx.compose.runtime.internal.ComposableLambdaImpl
import android.app.Activity
import android.graphics.Paint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.ads.ActionDispatcher
import drawing.PathProperties
import editor.EditorActionSelect
import editor.EditorActionType
import main.MainViewModel
import points.PointItem
import ui.screens.CategoryScreen
import ui.screens.ItemListContent
import ui.screens.DetailScreen as MenuScreen
import ui.screens.ActionBarScreen as SplashScreen
import app.drawing2.Circle
import app.drawing2.Line
import app.ads.AdManagerHolder as ItemGroupSource
import utils.ImageSaver
import app.ui2.ViewLambda

/**
 * Fields are untyped slots; a kind 1 object, for instance, keeps its PathProperties in drawState
 * and its two paths in navController and imageList.
 */
class NavGraphLambda private constructor(
    val kind: Int,
    val recommendedList: Any?,
    val firstBitmap: Any?,
    val secondBitmap: Any?,
    val drawState: Any?,
    val navController: Any?,
    val imageList: Any?,
    val cardState: Any?,
    val itemGroups: Any?,
    val activity: Any?,
) : (Any?) -> Any {

    /**
     * Stores openBottomSheetContinue in firstBitmap, openBottomSheetDrawMode in secondBitmap,
     * isFinishShownAd in drawState and the NavHostController in cardState; the kind 0 branch reads
     * them back from those same slots.
     */
    constructor(
        openBottomSheetContinue: MutableState<Boolean>,
        openBottomSheetDrawMode: MutableState<Boolean>,
        navController: MainViewModel,
        imageList: ArrayList<Any?>,
        recommendedList: SnapshotStateList<String>,
        isFinishShownAd: MutableState<Boolean>,
        bottomSheetData: NavHostController,
        itemGroups: ItemGroupSource,
        activity: Activity,
    ) : this(0, recommendedList, openBottomSheetContinue, openBottomSheetDrawMode, isFinishShownAd, navController, imageList, bottomSheetData, itemGroups, activity)

    /**
     * Stores points in recommendedList, the two bitmaps in firstBitmap and secondBitmap,
     * pathProperties in drawState, the two paths in navController and imageList, the action type
     * in cardState, the lines in itemGroups and the radius states in activity.
     */
    constructor(
        layer2Bitmap: ImageBitmap?,
        resultBitmap: ImageBitmap?,
        pathProperties: PathProperties,
        backgroundGradientColors: Path,
        pathGradientColors: Path,
        drawor: EditorActionType,
        combinedPointRectangleDynamic: List<Line>,
        circle: List<State<Float>>,
        points: SnapshotStateList<PointItem>,
    ) : this(1, points, layer2Bitmap, resultBitmap, pathProperties, backgroundGradientColors, pathGradientColors, drawor, combinedPointRectangleDynamic, circle)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val builder = p1 as NavGraphBuilder
                // cardState holds the NavHostController passed as bottomSheetData, and it is
                // handed to many of the callbacks built below.
                val navHostController = cardState as NavHostController
                val toMenu = NavigationLambda(navHostController, 1)
                val splash = SplashScreen(toMenu)
                // The splash screen gets only a NavigationLambda of kind 1 built on the nav
                // controller.
                ImageSaver.composable(builder, "splash", null, ComposableLambdaImpl(1383193486, splash, true), 254)

                val viewModel = navController as MainViewModel
                val openBottomSheetDrawMode = secondBitmap as MutableState<Boolean>
                val itemGroupSource = itemGroups as ItemGroupSource
                val hostActivity = activity as Activity
                val isFinishShownAd = drawState as MutableState<Boolean>
                // The menu and category routes get matching sets of callbacks built with different
                // variant numbers, such as SheetAction 0 here and 1 for categories, or ResetAction
                // 0 and 1 versus 4 and 5.
                val menuSheetAction = SheetAction(viewModel, openBottomSheetDrawMode, itemGroupSource, hostActivity, isFinishShownAd, 0)
                val openBottomSheetContinue = firstBitmap as MutableState<Boolean>
                val menuReset = ResetAction(viewModel, navHostController, openBottomSheetContinue, 0)
                val menuResetBack = ResetAction(navHostController, viewModel, openBottomSheetContinue, 1)
                val menuShow = ShowAction(itemGroupSource, navHostController, viewModel, openBottomSheetDrawMode, 0)
                val menuStart = StartAction(viewModel, openBottomSheetContinue, openBottomSheetDrawMode, navHostController, 0)
                // The menu's interstitial callback is a ViewLambda of kind 1, while categories use
                // a NavigationLambda of kind 2 and content uses kind 0.
                val menuInterstitial = ViewLambda(navHostController, 1)
                val menuContinue = ContinueAction(viewModel, hostActivity)
                val menuDispatcher = ActionDispatcher(1, viewModel, hostActivity)
                val listImages = imageList as ArrayList<Any?>
                val listRecommended = recommendedList as SnapshotStateList<String>
                val menu = MenuScreen(
                    openBottomSheetContinue,
                    openBottomSheetDrawMode,
                    viewModel,
                    listImages,
                    listRecommended,
                    menuSheetAction,
                    menuReset,
                    menuResetBack,
                    menuShow,
                    menuStart,
                    menuInterstitial,
                    menuContinue,
                    menuDispatcher
                )
                ImageSaver.composable(builder, "menu", null, ComposableLambdaImpl(2102083768, menu, true), 254)

                val categorySheetAction = SheetAction(viewModel, openBottomSheetDrawMode, itemGroupSource, hostActivity, isFinishShownAd, 1)
                val categoryReset = ResetAction(viewModel, navHostController, openBottomSheetContinue, 4)
                val categoryResetBack = ResetAction(navHostController, viewModel, openBottomSheetContinue, 5)
                val categoryShow = ShowAction(itemGroupSource, navHostController, viewModel, openBottomSheetDrawMode, 1)
                val categoryStart = StartAction(viewModel, openBottomSheetContinue, openBottomSheetDrawMode, navHostController, 1)
                val categoryInterstitial = NavigationLambda(navHostController, 2)
                // The key is parsed as an Int from the path, so categories/3 yields a category_key
                // of 3.
                val categoryArguments = listOf(navArgument("category_key") { type = NavType.IntType })
                val category = CategoryScreen(
                    listImages,
                    openBottomSheetContinue,
                    openBottomSheetDrawMode,
                    viewModel,
                    categorySheetAction,
                    categoryReset,
                    categoryResetBack,
                    categoryShow,
                    categoryStart,
                    categoryInterstitial
                )
                ImageSaver.composable(builder, "categories/{category_key}", categoryArguments, ComposableLambdaImpl(424980352, category, true), 252)

                val contentInterstitial = NavigationLambda(navHostController, 0)
                val contentShare = ShareLambda(itemGroupSource, hostActivity, isFinishShownAd, 0)
                // All three segments are typed, so content/12/0/true yields save_id_key 12, index
                // 0 and is_draw_on_screen true.
                val contentArguments = listOf(
                    navArgument("save_id_key") { type = NavType.IntType },
                    navArgument("index") { type = NavType.IntType },
                    navArgument("is_draw_on_screen") { type = NavType.BoolType },
                )
                val content = ItemListContent(isFinishShownAd, contentInterstitial, contentShare, 0)
                ImageSaver.composable(
                    builder,
                    "content/{save_id_key}/{index}/{is_draw_on_screen}",
                    contentArguments,
                    ComposableLambdaImpl(1167072904, content, true),
                    252
                )
            }
            else -> {
                val drawScope2 = p1 as DrawScope
                val canvas = drawScope2.drawContext.canvas.nativeCanvas
                // Everything below is drawn into an offscreen layer on the native canvas, so an
                // erasing stroke's Clear blend removes pixels only from this layer before it is
                // composited back.
                val saveLayer = canvas.saveLayer(null, null)
                (firstBitmap as ImageBitmap?)?.let { layer2Bitmap ->
                    canvas.drawBitmap(layer2Bitmap.asAndroidBitmap(), 0f, 0f, Paint())
                }
                (secondBitmap as ImageBitmap?)?.let { resultBitmap ->
                    drawScope2.drawImage(resultBitmap)
                }
                // Path drawing by case: non-erasing mode 0 draws both paths in the stroke color;
                // erasing in any mode clears along the first path and skips the second; any other
                // mode without erase draws neither.
                val pathProperties = drawState as PathProperties
                if (pathProperties.mode == 0 || pathProperties.isErase) {
                    val isErase = pathProperties.isErase
                    // An erasing path clears the pixels under it instead of painting them.
                    drawScope2.drawPath(
                        path = navController as Path,
                        color = if (isErase) Color.Transparent else pathProperties.color,
                        style = Stroke(
                            width = pathProperties.strokeWidth,
                            cap = StrokeCap.Round,
                            join = StrokeJoin.Round
                        ),
                        blendMode = if (isErase) BlendMode.Clear else BlendMode.SrcOver
                    )
                }
                // The second path is drawn only in non-erasing mode 0, after the first, so it sits
                // on top.
                if (pathProperties.mode == 0 && !pathProperties.isErase) {
                    drawScope2.drawPath(
                        path = imageList as Path,
                        color = pathProperties.color,
                        style = Stroke(
                            width = pathProperties.strokeWidth,
                            cap = StrokeCap.Round,
                            join = StrokeJoin.Round
                        )
                    )
                }
                // Selection handles appear only when the current action type equals
                // EditorActionSelect.
                if ((cardState as EditorActionType) == EditorActionSelect) {
                    // Flattens the circles of all lines in list order; two lines with 2 and 3
                    // circles give indices 0 to 4.
                    val circles = (itemGroups as List<Line>).fold(mutableListOf<Circle>()) { acc, combinedPointRectangleDynamic ->
                        acc.addAll(combinedPointRectangleDynamic.circles)
                        acc
                    }
                    // Each radius comes from the radius list at the same index, so that list needs
                    // at least as many entries as there are circles; a touched circle gets one
                    // fixed color and the rest another.
                    circles.indices.forEach { index ->
                        drawScope2.drawCircle(
                            color = if (circles[index].isTouch.value) Color(4287224444L) else Color(4291195371L),
                            radius = (activity as List<State<Float>>)[index].value,
                            center = Offset(circles[index].point.x, circles[index].point.y)
                        )
                    }
                }
                (recommendedList as SnapshotStateList<PointItem>).forEach {
                    // Points are drawn last, over everything else in the layer, with alpha taken
                    // from each point's strokeWidth state.
                    drawScope2.drawCircle(
                        color = Color.Gray,
                        radius = it.radius,
                        center = Offset(it.xState.value, it.yState.value),
                        alpha = it.strokeWidth.value
                    )
                }
                // Restoring to the saved count pops the layer even if later drawing left extra
                // saves on the canvas.
                canvas.restoreToCount(saveLayer)
            }
        }
        return Unit
    }

}
