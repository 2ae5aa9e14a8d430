package decoder

/**
 * Handed to the favourites view model, which keeps it without calling it: the favourites list is
 * built by CombinedFavoritesFlow.
 */
class GetUiFavoritesUseCase
