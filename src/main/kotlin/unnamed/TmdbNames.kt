package unnamed

// Names the first-commit TMDB code uses for library classes (app.moviebase tmdb-api stand-in and Ktor).
typealias HttpClient = io.ktor.client.HttpClient
typealias XS1 = app.moviebase.tmdb.Tmdb3
typealias DiscoverRequest = app.moviebase.tmdb.model.TmdbDiscover
typealias MovieDiscoverRequest = app.moviebase.tmdb.model.TmdbDiscover.Movie
typealias ShowDiscoverRequest = app.moviebase.tmdb.model.TmdbDiscover.Show
typealias DateRange = app.moviebase.tmdb.model.TmdbDiscoverTimeRange.Custom
