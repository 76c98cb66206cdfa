/*
 * Hilt module scoped to ViewModel components. It assembles an ImageRepository from a Room
 * ImageDatabase stored as image_db and a Gson-backed Retrofit client for RecommendedApi.
 */
package app.ui

import android.content.Context
import androidx.room.Room
import app.api.RecommendedApi
import app.data.ImageRepository
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import skywave.draw.food.database.ImageDatabase

@Module
@InstallIn(ViewModelComponent::class)
internal object ServiceModule {

    @Provides
    fun createService(@ApplicationContext context: Context): ImageRepository {
        // With destructive fallback, the tables are dropped and recreated when no migration covers
        // a schema version change, so stored rows are lost.
        val db = Room.databaseBuilder(context, ImageDatabase::class.java, "image_db")
            .fallbackToDestructiveMigration()
            .build()

        // The base URL comes from the recommended.url system property when it is set, otherwise
        // from a fixed default. Retrofit requires the URL to end in a slash.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("recommended.url") ?: "http://203.0.113.10:8080/recommended/")
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(RecommendedApi::class.java)

        return ImageRepository(
            db,
            retrofit
        )
    }

}
