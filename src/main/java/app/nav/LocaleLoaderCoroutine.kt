/*
 * Requests locale data from the view model's item source API, keyed by this app's package name and
 * the device's default language, and hands the result to a ViewLambda through a ResultListener;
 * the api must be a RecommendedApi or the cast throws.
 */
package app.nav

import android.app.Activity
import app.api.RecommendedApi as LocaleApi
import callbacks.ResultListener
import main.MainViewModel
import app.ui2.ViewLambda
import java.util.Locale

/**
 * Запрос данных для пакета приложения и языка устройства
 */
suspend fun loadLocale(navController: MainViewModel, activity: Activity) {
    val packageName = activity.packageName
    val deviceLanguage = Locale.getDefault().language
    val callback = ViewLambda(navController, 9)
    val itemSource = navController.itemSource
    (itemSource.api as LocaleApi)
        .fetchLocale(
            packageName = packageName,
            deviceLanguage = deviceLanguage
        ).addListener(ResultListener(callback, 15))
}
