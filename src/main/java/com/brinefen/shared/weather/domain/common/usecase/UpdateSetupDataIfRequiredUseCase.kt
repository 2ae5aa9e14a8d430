/*
 * Contract for a suspending operation that takes no arguments and is invoked like a function.
 */
package com.brinefen.shared.weather.domain.common.usecase

interface UpdateSetupDataIfRequiredUseCase {
    suspend operator fun invoke()
}
