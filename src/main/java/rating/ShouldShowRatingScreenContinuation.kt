/*
 * Adapts the repository check into a suspend function of four arguments, so it can be passed
 * wherever such a function is expected; it adds no logic and returns the repository's answer
 * unchanged.
 */
package rating

import kotlinx.datetime.LocalDate

/**
 * The rating view model's combine step: whether the rating screen shows, from the app's start
 * count, the last rating's date, the start count at the last rating and the stars given then.
 */
class ShouldShowRatingScreenContinuation(
    private val ratingRepository: RatingRepository,
) : suspend (Long, LocalDate, Long, Int) -> Boolean {
    override suspend fun invoke(appStartCount: Long, lastRatingDate: LocalDate, lastStarts: Long, stars: Int): Boolean =
        ratingRepository.shouldShowRatingScreen(appStartCount, lastRatingDate, lastStarts, stars)
}
