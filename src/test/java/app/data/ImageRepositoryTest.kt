package app.data

import app.ui.ServiceModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageRepositoryTest {
    private fun open() = ServiceModule.createService(RuntimeEnvironment.getApplication())

    @Test
    fun progressIsKeptByPictureInTheDatabase() {
        val repository = open()
        assertNull(repository.savedStep(7))
        repository.saveProgress(7, 3)
        repository.saveProgress(8, 0)
        repository.saveProgress(7, 5)

        val reopened = open()
        assertEquals(5, reopened.savedStep(7))
        assertEquals(0, reopened.savedStep(8))
        reopened.clearProgress(7)
        assertNull(reopened.savedStep(7))
        assertEquals(0, open().savedStep(8))
        assertEquals(listOf("image_db"), RuntimeEnvironment.getApplication().databaseList().filter { !it.endsWith("-journal") && !it.endsWith("-wal") && !it.endsWith("-shm") })
    }
}
