/*
 * Declares the Retrofit endpoints: a GET of the recommended apps keyed by package and language,
 * and a form-encoded POST that records a view.
 */
package app.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The recommendation server: the apps recommended to a package in a language, and the views of that list. */
interface RecommendedApi {
    @GET("apps")
    suspend fun fetchLocale(@Query("package") packageName: String, @Query("lang") deviceLanguage: String): RecommendedApps

    @FormUrlEncoded
    @POST("views")
    suspend fun postView(@Field("package") packageName: String)
}

/** The server's answer: the package names of the recommended apps; a listener gets them (none when absent). */
class RecommendedApps(val apps: List<String>?) {
    fun addListener(listener: (Any?) -> Any?) {
        // Listeners get an empty list when the server left apps null, never null itself.
        listener(apps.orEmpty())
    }
}
