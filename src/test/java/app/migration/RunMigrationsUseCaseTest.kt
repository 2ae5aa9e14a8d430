/*
 * Checks which steps each run use case picks from one unordered set, and in what order. Also
 * checks that toFailure keeps the step's version.
 */
package app.migration

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RunMigrationsUseCaseTest {
    private class Step(override val version: Int, override val isRequired: Boolean = false) : Migration {
        override suspend fun migrate() {}
    }

    /**
     * Unsorted, with required steps 1, 2 and 10 among optional 5, 7 and 9.
     */
    private val steps = setOf(Step(7), Step(2, isRequired = true), Step(9), Step(5), Step(1, isRequired = true), Step(10, isRequired = true))

    @Test
    fun runsPendingStepsAboveTheStoredVersionInOrder() = runBlocking {
        val ran = mutableListOf<Int>()
        RunMigrationsUseCase(steps).runMigrations(from = 2) { ran += it.version; true }
        // From 2, steps 5, 7 and 9 run in ascending order; step 10 is not in the expected list.
        assertEquals(listOf(5, 7, 9), ran)
    }

    @Test
    fun runsNothingOnceUpToDate() = runBlocking {
        val ran = mutableListOf<Int>()
        RunMigrationsUseCase(steps).runMigrations(from = 9) { ran += it.version; true }
        assertEquals(emptyList<Int>(), ran)
    }

    @Test
    fun universalMigrationsRunOnlyRequiredStepsUpToNine() = runBlocking {
        val ran = mutableListOf<Int>()
        RunUniversalMigrationsUseCase(steps).invoke { ran += it.version }
        // Only the required steps up to 9: 1 and 2, not 10.
        assertEquals(listOf(1, 2), ran)
    }

    @Test
    fun failureResultCarriesTheStepVersion() {
        val error = IllegalStateException("boom")
        // Equal to a Failure built by hand with version 7 and the same exception.
        assertEquals(MigrationResult.Failure(7, error), Step(7).toFailure(error))
    }
}
