/*
 * Starts observing one season of the view model's current media id.
 */
package unnamed

fun observeSeasonChange(
    observeTVSeason: ObserveTVSeason,
    viewModel: MediaInfoViewModel,
    season: Int
) {
    observeTVSeason.observe(
        Entry((viewModel.mediaIdState.value as Number).toInt(), season)
    )
}
